/*
 * Opens the login screen and finishes the launcher activity, so back navigation does not return to
 * it.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;

final class GoToLoginTask implements Runnable {

	final LauncherActivity activity;
	
	GoToLoginTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Intent gotoLogin = new Intent(activity, LoginActivity.class);
		activity.startActivity(gotoLogin);
		activity.finish();
	}
	
}
