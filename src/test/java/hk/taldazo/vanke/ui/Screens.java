package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.network.VankeApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;

import standin.VankeServer;

/**
 * For the screen tests: users of the backend stand-in, logged in; typing, tapping, toasts and the next screen;
 * text on screen; fragments hosted on their own; pictures; the message tables.
 */
public final class Screens {

	private Screens() {
	}

	static VankeClubApplication app() {
		return (VankeClubApplication) RuntimeEnvironment.getApplication();
	}

	/** The phone's device id, which the login and register screens require (Robolectric has none). */
	public static void giveTheDeviceAnId() {
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
	}

	/** Registers the phone with the stand-in (password secret8, nickname 住户 + last 4 digits) and returns its userId. */
	static String register(String phone) {
		return VankeApi.getInstance().register(phone, "secret8", "住户" + phone.substring(7), "device-1").getUserId();
	}

	/** Registers the phone as register does and logs in through the app's own automatic login. */
	public static VankeClubApplication login(String phone) {
		return login(phone, "secret8", "住户" + phone.substring(7));
	}

	/** Registers the phone with this password and nickname and logs in through the app's own automatic login. */
	public static VankeClubApplication login(String phone, String password, String nickname) {
		VankeApi.getInstance().register(phone, password, nickname, "device-1");
		VankeClubApplication app = app();
		app.preferences.setUserName(phone);
		app.preferences.setPassword(password);
		assertTrue(app.login());
		Wait.until(() -> app.getLoginState() == 1 && phone.equals(app.getUserAccount()));
		return app;
	}

	/** Types the account and password into the login screen and taps log in. */
	public static void submitLogin(Activity login, String account, String password) {
		type(login, R.id.et_account, account);
		type(login, R.id.et_password, password);
		tap(login, R.id.bt_login);
	}

	/**
	 * Empties the message tables: the database outlives a test (DaoManager keeps it), while the stand-ins
	 * give the same message ids again after each reset.
	 */
	public static void clearMessages() {
		DaoManager.getMessageDao().executeUpdate("delete from message_info");
		DaoManager.getMessageDao2().executeUpdate("delete from im_message");
		DaoManager.getDialogueDao().executeUpdate("delete from im_dialogue");
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Waits until the latest toast says this. */
	public static void toasted(String text) {
		Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The screen this activity started: its class name and the intent. */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String target(Intent intent) {
		return intent.getComponent().getClassName();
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

	/** Taps the row at this position once the list has laid it out. */
	static void tapRow(AdapterView<?> list, int position) {
		Wait.untilLater(() -> list.getChildCount() > position - list.getFirstVisiblePosition());
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
				list.getItemIdAtPosition(position));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Hosts a fragment on its own, in a support-v4 FragmentActivity, and returns it. */
	static <T extends Fragment> T host(T fragment) {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		return fragment;
	}

	/** Mounts the emulated SD card and returns a folder on it (made if missing). */
	static File folder(String path) {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File(Environment.getExternalStorageDirectory(), path);
		dir.mkdirs();
		return dir;
	}

	/**
	 * A JPEG of w x h noise, left half reddish and right half bluish; at camera sizes big enough (over 20 KB)
	 * for the media scanner to count it.
	 */
	static File jpeg(File dir, String name, int w, int h) throws IOException {
		Random random = new Random(name.hashCode());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int noise = random.nextInt(128) << 16 | random.nextInt(128) << 8 | random.nextInt(128);
				bitmap.setPixel(x, y, (x < w / 2 ? 0xFF800000 : 0xFF000080) | noise);
			}
		}
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}
}
