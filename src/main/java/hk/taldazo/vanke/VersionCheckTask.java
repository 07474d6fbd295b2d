/*
 * Checks for an app update off the main thread and reports to the handler it was given. A reply
 * goes as what 0, carrying the response, the caller's code and the installed version, and can be
 * delayed. Any exception sends what 1 instead.
 */
package hk.taldazo.vanke;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.UpdateVersionRespVO;

final class VersionCheckTask  implements Runnable {
	final VankeClubApplication app;
	private final Handler handler;
	private final int what;
	private final int delay;
	VersionCheckTask(VankeClubApplication app, Handler handler,
			int what, int delay){
		this.app = app;
		this.handler = handler;
		this.what = what;
		this.delay = delay;
	}
	public final void run() {
		try {
			// Without a network nothing is posted, so the handler gets no reply at all.
			if (app.isNetworkAvailable()) {
				PackageManager manager = app.getPackageManager();
				PackageInfo info = manager.getPackageInfo(
						app.getPackageName(), 0);
				int currentVersion = info.versionCode;
				UpdateVersionRespVO rVO = VankeApi.getInstance()
						.updateVersion("zaijiali",
								"Android");
				Message msg = handler.obtainMessage();
				msg.what = 0;
				// Forwards the caller's code in arg1 and the installed versionCode in arg2, so the
				// receiver can compare against the server's version number.
				msg.arg1 = what;
				msg.arg2 = currentVersion;
				msg.obj = rVO;
				// A delay of 0 or less sends at once.
				if (delay <= 0)
					handler.sendMessage(msg);
				else
					handler.sendMessageDelayed(msg, delay);

			}
		} catch (Exception e) {
			Message msg = handler.obtainMessage();
			msg.what = 1;
			handler.sendMessage(msg);
			e.printStackTrace();
		}
	}
}
