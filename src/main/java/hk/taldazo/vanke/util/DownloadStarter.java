/*
 * Queues a DownloadRunnable for its service on the app's task loader, instead of downloading on
 * the calling thread.
 */
package hk.taldazo.vanke.util;

final class DownloadStarter implements Runnable {

	final DownloadService service;

	DownloadStarter(DownloadService downloadservice) {
		service = downloadservice;
	}

	public final synchronized void run() {
		service.app.getTaskLoader().execute(new DownloadRunnable(this));
	}
}
