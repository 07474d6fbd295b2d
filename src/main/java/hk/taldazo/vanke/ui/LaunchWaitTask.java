/*
 * Re-checks the login state every 2 seconds. It sends message 1 as soon as the state is 1, or
 * message 0 once startCount reaches 3 without a login.
 */
package hk.taldazo.vanke.ui;

final class LaunchWaitTask implements Runnable {

	final LauncherActivity activity;
	
	LaunchWaitTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.startCount++;
		if (activity.app.getLoginState() == 1) {
			activity.handler.sendEmptyMessage(1);
		} else if (activity.startCount < 3) {
			activity.handler.postDelayed(this, 2000L);
		} else {
			activity.handler.sendEmptyMessage(0);
		}
	}
	
}
