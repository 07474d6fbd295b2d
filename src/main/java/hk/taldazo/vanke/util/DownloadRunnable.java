/*
 * Runs the download on a worker thread, clearing the app's download result first so that it reads
 * false until NetUtil.downloadFile returns its own result.
 */
package hk.taldazo.vanke.util;

final class DownloadRunnable implements Runnable {

	final DownloadStarter starter;

	DownloadRunnable(DownloadStarter downloadstarter) {
		starter = downloadstarter;
	}

	public final void run() {
		starter.service.app.setDownloadResult(false);
		starter.service.app.setDownloadResult(NetUtil.downloadFile(starter.service.url,
                starter.service.apkPath, starter.service.handler));
	}
}
