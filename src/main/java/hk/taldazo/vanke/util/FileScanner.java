package hk.taldazo.vanke.util;

import android.os.Environment;

import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.data.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 扫描SD卡上的图片文件夹和图片. What counts as an image is ImageFileUtils.isImageFile.
 */
public final class FileScanner {

	/**
	 * Every folder under the SD card, hidden ones (name starting with a dot) excepted, that holds
	 * at least one image, with its newest image as cover. Null when no SD card is mounted.
	 */
	public static List<FolderInfo> listFolders(ScanFilter filter) {
		if (!StorageUtils.isSdCardMounted()) {
			return null;
		}
		List<FolderInfo> folders = new ArrayList<FolderInfo>();
		scan(Environment.getExternalStorageDirectory(), folders);
		return folders;
	}

	private static void scan(File dir, List<FolderInfo> folders) {
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		File cover = null;
		int count = 0;
		for (File child : children) {
			if (child.isDirectory()) {
				if (!child.getName().startsWith(".")) {
					scan(child, folders);
				}
			} else if (ImageFileUtils.isImageFile(child)) {
				count++;
				if (cover == null || child.lastModified() > cover.lastModified()) {
					cover = child;
				}
			}
		}
		if (count > 0) {
			FolderInfo folder = new FolderInfo();
			folder.name = dir.getName();
			folder.count = count;
			folder.path = dir.getPath();
			folder.coverPath = cover.getPath();
			folders.add(folder);
		}
	}

	/**
	 * 文件夹内的图片, 新的在前
	 */
	public static List<MediaFile> listFiles(File dir) {
		List<MediaFile> files = new ArrayList<MediaFile>();
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isFile() && ImageFileUtils.isImageFile(child)) {
					files.add(new MediaFile(child.getPath(), child.lastModified()));
				}
			}
		}
		Collections.sort(files);
		return files;
	}
}
