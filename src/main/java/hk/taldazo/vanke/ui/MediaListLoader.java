package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.util.FileScanner;
import hk.taldazo.vanke.util.ScanFilter;

/**
 * Scans folders only when none are held yet. It always sends message 1 so the handler shows and
 * caches the list.
 */
public final class MediaListLoader implements Runnable, ScanFilter {
	
	final MediaSelectActivity activity;
	
	public MediaListLoader(MediaSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// 文件夹列表为空时扫描所有文件夹，完成后通知界面
		if (activity.mediaFolders == null || activity.mediaFolders.size() <= 0) activity.mediaFolders = FileScanner.listFolders(this);
		Message msg = activity.handler.obtainMessage();
		msg.what = 1;
		activity.handler.sendMessage(msg);
	}

}
