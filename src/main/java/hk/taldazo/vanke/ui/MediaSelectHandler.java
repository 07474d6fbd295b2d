/*
 * Main-thread handler for media selection messages. Message 0 adds one scanned folder, 1 installs
 * the complete folder list and caches it, 2 replaces the shown files of one folder and closes the
 * progress dialog, and 3 refreshes the selected strip from the adapter's selected paths.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.data.model.MediaFile;
import hk.taldazo.vanke.ui.adapter.MediaSelectAdapter;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.List;

final class MediaSelectHandler extends Handler {

	final MediaSelectActivity activity;
	
	MediaSelectHandler(MediaSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			// 收到单个扫描到的文件夹
			Object obj = msg.obj;
			if (obj != null) {
				// 更新界面 添加到已扫描结果中
				activity.catalogAdapter.addFolder(((FolderInfo) obj));
			}
		} else if (msg.what == 1) {
			// 收到扫描全部完成
			activity.catalogAdapter.setFolders(activity.mediaFolders);
			// The complete list replaces the incremental items and is saved to the catalogue cache
			// that MediaSelectActivity checks.
			VankeFileCache.saveMediaCatalogue(activity.mediaFolders);
		} else if (msg.what == 2) {
			// 收到一个文件夹内的所有文件
			activity.progressDialog.cancel();
			Object obj = msg.obj;
			if (obj != null) {
				// This cast is unchecked, and the file scan task puts a List of MediaFile here.
				List<MediaFile> mediaFiles = (List<MediaFile>) obj;
				// 更新界面 替换到已扫描结果中
				activity.mediaAdapter.setItems(mediaFiles);
			}
		} else if (msg.what == 3) {
			// selectedPaths is a static field of MediaSelectAdapter, so every adapter instance
			// shares the same selection.
			activity.selectedAdapter.setPaths(MediaSelectAdapter.selectedPaths);
		}
	}
	
}
