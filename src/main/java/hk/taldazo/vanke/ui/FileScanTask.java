/*
 * Worker that lists the media files in one folder path and sends them to the media select handler
 * as message 2. There they replace the shown items and close the progress dialog.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.data.model.MediaFile;
import hk.taldazo.vanke.util.Marker;
import hk.taldazo.vanke.util.FileScanner;

import java.io.File;
import java.util.List;

final class FileScanTask implements Runnable, Marker {
	
	final MediaSelectActivity activity;
	
	String path;
	
	public FileScanTask(MediaSelectActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	public final void run() {
		// A null or empty path sends no message at all.
		if (path != null && !path.equals("")) {
			List<MediaFile> mediaFiles = FileScanner.listFiles(new File(path));
			Message msg = activity.handler.obtainMessage();
			msg.what = 2;
			msg.obj = mediaFiles;
			activity.handler.sendMessage(msg);
		}
	}
	
}
