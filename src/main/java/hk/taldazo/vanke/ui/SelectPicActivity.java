package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import hk.taldazo.vanke.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照(type="camera")或从相册选择(type="photo")一张图片, 交给 PhotoPreviewActivity 预览/旋转后返回.
 * The result carries file_path (the image to use) and original_file_path (the source), plus
 * PORTRAIT_FILE_PATH when the caller asked with SET_PORTRAIT. Cancelled at any step returns nothing.
 */
public class SelectPicActivity extends BaseActivity {

	private final int requestCamera = 1;
	private final int requestPhoto = 2;
	private final int requestPreview = 3;

	/**
	 * 拍照时相机写入的文件
	 */
	String cameraFilePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			cameraFilePath = savedInstanceState.getString("cameraFilePath");
			return;
		}
		if ("camera".equals(getIntent().getStringExtra("type"))) {
			File file = new File(FileUtils.getSaveDir(this), "IMG_" + System.currentTimeMillis() + ".jpg");
			cameraFilePath = file.getPath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			startActivityForResult(intent, requestCamera);
		} else {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, requestPhoto);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("cameraFilePath", cameraFilePath);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			finish();
			return;
		}
		if (requestCode == requestPreview) {
			// 预览界面返回的 intent 带 file_path 和 original_file_path
			if (getIntent().getStringExtra("SET_PORTRAIT") != null) {
				data.putExtra("PORTRAIT_FILE_PATH", data.getStringExtra("file_path"));
			}
			setResult(RESULT_OK, data);
			finish();
			return;
		}
		String path = cameraFilePath;
		if (requestCode == requestPhoto) {
			path = copyToCache(data.getData());
			if (path == null) {
				finish();
				return;
			}
		}
		// "send original" returns this intent as it is, so file_path starts as the source itself;
		// "done" replaces it with the rotated copy.
		Intent intent = new Intent(this, PhotoPreviewActivity.class);
		intent.putExtra("from_page", "SelectPicActivity");
		intent.putExtra("original_file_path", path);
		intent.putExtra("file_path", path);
		startActivityForResult(intent, requestPreview);
	}

	/**
	 * 将选中的图片(file 或 content uri)复制到图片缓存目录
	 */
	private String copyToCache(Uri uri) {
		try {
			File file = File.createTempFile("cc_" + System.currentTimeMillis() + "_", ".jpg",
					new File(FileUtils.getImageCacheDir(this)));
			InputStream in = getContentResolver().openInputStream(uri);
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
			} finally {
				in.close();
				out.close();
			}
			return file.getPath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
