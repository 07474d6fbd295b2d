package hk.taldazo.vanke.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.VankeApi;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For the forum screen tests: users of the backend stand-in, waiting out the screens' delayed messages, text on screen. */
final class ForumScreens {

	private ForumScreens() {
	}

	/** Registers the phone with the stand-in (nickname 住户 + last 4 digits) and returns its userId. */
	static String register(String phone) {
		return VankeApi.getInstance().register(phone, "secret8", "住户" + phone.substring(7), "device-1").getUserId();
	}

	/** Registers the phone and logs in through the app's own automatic login. */
	static VankeClubApplication login(String phone) {
		VankeClubApplication app = (VankeClubApplication) RuntimeEnvironment.getApplication();
		register(phone);
		app.preferences.setUserName(phone);
		app.preferences.setPassword("secret8");
		app.login();
		until(() -> app.getLoginState() == 1);
		return app;
	}

	/** Hosts a post list on its own, in a support-v4 FragmentActivity, and returns it. */
	static PostListFragment openList(PostListFragment list) {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		return list;
	}

	/** The row of a list that shows this text. */
	static View row(ViewGroup list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (shows(list.getChildAt(i), text)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row shows " + text);
	}

	/** Runs the main looper, its clock moving with real time (the screens post their results delayed), until the condition holds. */
	static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met within 15 s");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Whether a shown TextView (or Button) under root has exactly this text. */
	static boolean shows(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return true;
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (shows(group.getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}
}
