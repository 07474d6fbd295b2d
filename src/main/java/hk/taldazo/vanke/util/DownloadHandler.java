/*
 * Drives the download notification and the end of a download from messages: what 1 builds the
 * notification and stores arg1 as the total, what 2 updates the percentage and progress bar from
 * arg2, what 3 opens the downloaded package for install, and what 4 and 5 show a toast and stop
 * the service. All updates use notification id 0 and state kept on the DownloadService, so message
 * 1 must arrive before any message 2 or 3.
 */
package hk.taldazo.vanke.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import hk.taldazo.vanke.R;

import java.io.File;

final class DownloadHandler extends Handler {

	final DownloadService service;

	DownloadHandler(DownloadService downloadservice) {
		super();
		service = downloadservice;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1: {
			DownloadService.notifyId = message.arg1;	
			service.notificationManager = (NotificationManager) service.app
					.getSystemService(Context.NOTIFICATION_SERVICE);
			service.notification = new Notification();
			service.notification.icon = R.drawable.ic_launcher;
			service.notification.tickerText = "在家里新版本安装包下载";
			service.notification.contentView = new RemoteViews(
					service.app.getPackageName(), R.layout.download_view);
			service.notificationManager.notify(0, service.notification);
			break;
		}
		// The percent is 100 * arg2 / total in integer math, with the multiplication first so the
		// result is not truncated to 0; e.g. a total of 2000 and arg2 of 500 give 25%.
		case 2: {
			service.notification.contentView
					.setTextViewText(
							R.id.download_view_text,
							(new StringBuilder())
									.append((100 * message.arg2)
											/ DownloadService.notifyId)
									.append("%").toString());
			service.notification.contentView.setProgressBar(
					R.id.download_view_progress, DownloadService.notifyId,
					message.arg2, false);
			service.notificationManager.notify(0, service.notification);
			break;
		}
		case 3: {
			// FLAG_ACTIVITY_NEW_TASK is required because the install screen is started from a
			// Service, not from an Activity.
			Uri uri = Uri.fromFile(new File(service.apkPath));
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			service.startActivity(intent);
			service.notificationManager.cancel(0);
			service.stopSelf();
			break;
		}
		case 4: {
			service.app.showToast("");
			service.stopSelf();
			break;
		}
		case 5: {
			service.app.showToast("");
			service.stopSelf();
			break;
		}
		}
	}
}
