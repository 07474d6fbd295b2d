package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.util.FileScanner;
import hk.taldazo.vanke.util.ScanFilter;

/**
 * Scans the folders again, replacing a stale cached list, then sends message 1 so the handler
 * shows and caches the list.
 */
public final class MediaListLoader implements Runnable, ScanFilter {
	
	final MediaSelectActivity activity;
	
	public MediaListLoader(MediaSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// 扫描所有文件夹，完成后通知界面
		activity.mediaFolders = FileScanner.listFolders(this);
		Message msg = activity.handler.obtainMessage();
		msg.what = 1;
		activity.handler.sendMessage(msg);
	}

}
