package hk.taldazo.vanke.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import hk.taldazo.vanke.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件操作
 */
public final class FileUtils {

	/**
	 * 上传前压缩图片的临时目录
	 */
	public static String getImageCacheDir(Context context) {
		return getDir(context, "cache");
	}

	/**
	 * 保存图片的目录
	 */
	public static String getSaveDir(Context context) {
		return getDir(context, "images");
	}

	/**
	 * On the SD card under the application's folder (default_application_sdpath) when it is
	 * mounted, otherwise in the app's private files. Created if missing.
	 */
	private static String getDir(Context context, String name) {
		File dir;
		if (StorageUtils.isSdCardMounted()) {
			dir = new File(Environment.getExternalStorageDirectory(),
					context.getString(R.id.default_application_sdpath) + "/" + name);
		} else {
			dir = new File(context.getFilesDir(), name);
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getPath();
	}

	/**
	 * 读取图片文件; null when the file cannot be decoded
	 */
	public static Bitmap decodeBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/**
	 * 以JPEG格式写入文件
	 */
	public static void saveBitmap(Bitmap bitmap, File file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} finally {
			out.close();
		}
	}

	/**
	 * 旋转图片, 返回新图片
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
