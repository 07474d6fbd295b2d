/*
 * Keeps the cached media folder catalogue fresh. It rescans all folders and saves the result when
 * no stamped cache exists or the cached one is older than five minutes.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.util.ScanFilter;
import hk.taldazo.vanke.util.FileScanner;
import hk.taldazo.vanke.util.Stamped;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.List;

final class LoadCityListTask implements Runnable {

	final LauncherActivity activity;
	
	LoadCityListTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// 检查缓存
		Stamped stamped = VankeFileCache.loadMediaCatalogue();
		// A stamp of zero or less is treated the same as having no cache.
		if (stamped == null || stamped.time <= 0L) {
			// 未找到缓存的文件夹目录，启动多媒体文件扫描
			List<FolderInfo> folders = FileScanner.listFolders((ScanFilter) null);
			if (folders != null) VankeFileCache.saveMediaCatalogue(folders);
		} else {
			// 找到之前缓存的文件夹目录，检查其有效期
			if (System.currentTimeMillis() - stamped.time > 300000L) {
				// 缓存已过有效期，启动多媒体文件扫描
				List<FolderInfo> folders = FileScanner.listFolders((ScanFilter) null);
				if (folders != null) VankeFileCache.saveMediaCatalogue(folders);
			}
		}
	}
	
}
