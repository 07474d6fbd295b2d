package hk.taldazo.vanke.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;

import org.robolectric.RuntimeEnvironment;

/** For the house and bill screen tests: a resident of the backend stand-in logged in, and text on screen. */
final class HouseScreens {

	private HouseScreens() {
	}

	/** Registers the phone with the stand-in and logs in through the app's own automatic login. */
	static VankeClubApplication login(String phone) {
		VankeClubApplication app = (VankeClubApplication) RuntimeEnvironment.getApplication();
		VankeApi.getInstance().register(phone, "secret8", "住户" + phone.substring(7), "device-1");
		app.preferences.setUserName(phone);
		app.preferences.setPassword("secret8");
		app.login();
		Wait.until(() -> app.getLoginState() == 1);
		return app;
	}

	/** The shown TextView (or Button) under root whose text is exactly this; null if none. */
	static TextView find(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return (TextView) root;
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static boolean shows(View root, String text) {
		return find(root, text) != null;
	}

	/** The row of a list (its child of the list view) that shows this text. */
	static View row(ViewGroup list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (shows(list.getChildAt(i), text)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row shows " + text);
	}
}
