/*
 * Reports whether external storage is mounted for reading and writing; a read-only mount reports
 * MEDIA_MOUNTED_READ_ONLY and so gives false.
 */
package hk.taldazo.vanke.util;

import android.os.Environment;

/**
 * 文件操作
 */
public class StorageUtils {

	public static final String tag = StorageUtils.class.getSimpleName();

	/**
	 * 判断SD卡是否可用和是否已挂载
	 * 
	 * @return boolean
	 */
	public static boolean isSdCardMounted() {
		boolean flag = false;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			flag = true;
		}
		return flag;
	}
}
