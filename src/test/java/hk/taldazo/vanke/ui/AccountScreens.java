package hk.taldazo.vanke.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;

import standin.VankeServer;

/** For the account screen tests: accounts on the backend stand-in, typing, toasts and the next screen. */
final class AccountScreens {

	private AccountScreens() {
	}

	static VankeClubApplication app() {
		return (VankeClubApplication) RuntimeEnvironment.getApplication();
	}

	/** The phone's device id, which the login and register screens require (Robolectric has none). */
	static void giveTheDeviceAnId() {
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
	}

	/** An account on the stand-in, made as the register screen makes one. */
	static void register(String phone, String password) {
		VankeApi.getInstance().register(phone, password, "住户" + phone.substring(7), "device-1");
	}

	/** Registers the phone and logs in with the app's own automatic login. */
	static VankeClubApplication login(String phone, String password) {
		register(phone, password);
		VankeClubApplication app = app();
		app.preferences.setUserName(phone);
		app.preferences.setPassword(password);
		app.login();
		Wait.until(() -> app.getLoginState() == 1);
		return app;
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Waits until the latest toast says this. */
	static void toasted(String text) {
		Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The screen this activity started: its class name and the intent. */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/** Like Wait.until, but lets the main looper's clock run too, for delayed posts. */
	static void untilLater(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The stand-in's account with this phone, or null. */
	static JSONObject account(String phone) {
		for (Object o : VankeServer.table("accounts")) {
			if (phone.equals(((JSONObject) o).getString("telnumber"))) {
				return (JSONObject) o;
			}
		}
		return null;
	}
}
