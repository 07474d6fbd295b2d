package hk.taldazo.vanke.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;

import hk.taldazo.vanke.R;

public final class ImageLoaderUtils {

	public final static int maxCacheSize = (int) (Runtime.getRuntime()
			.maxMemory() / 8);

	/**
	 * 图片显示参数
	 */
	static e_2 displayOptions = new e_2().a(Bitmap.Config.RGB_565)
			.a(com.b.a.b.a.g.EXACTLY).a().a(true).c(R.drawable.img_load_failure);

	/**
	 * 解析图片Uri
	 * 
	 * @param imageSource
	 * @param sourceUrl
	 * @return
	 */
	private static String resolveUri(ImageSource imageSource, String sourceUrl) {
		String url = sourceUrl;
		if (imageSource.equals(ImageSource.WEB)) {
			if (url.indexOf("http://") == -1) {
				url = "http://" + url;
			}
		} else if (imageSource.equals(ImageSource.SD_CARD)) {
			String uri = url;
			if (uri.indexOf("/") != 0) {
				uri = "/" + uri;
			}
			if (uri.indexOf("file://") == -1) {
				url = "file://" + uri;
			}
		} else if (imageSource.equals(ImageSource.CONTENT_PROVIDER)) {
			if (url.indexOf("content://") == -1) {
				url = "content://" + url;
			}
		} else if (imageSource.equals(ImageSource.ASSETS)) {
			if (url.indexOf("assets://") == -1) {
				url = "assets://" + url;
			}
		} else if (imageSource.equals(ImageSource.DRAWABLE)) {
			if (url.indexOf("drawable://") == -1) {
				url = "drawable://" + url;
			}
		}
		return url;
	}

	/**
	 * 初始化图片加载库
	 * 
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	public static void initImageLoader(Context context) {
		com.b.a.b.g config = new com.b.a.b.h(
				context).a().b().c()
				.a(new com.b.a.a.a.b.c())
				.a(maxCacheSize)
				.a(com.b.a.b.a.m.LIFO).d();
		f_2.a().a(config);
	}

	/**
	 * 显示网络图片
	 * 
	 * @param url
	 * @param imageLoader
	 * @param resLoading
	 */
	public static void displayImage(String url, ImageView imageLoader,
			int resLoading) {
		ImageSource imageSource = ImageSource.WEB;
		if (url != null && url.indexOf("http://") == -1) {
			imageSource = ImageSource.SD_CARD;
		}
		try {
			if (resLoading != 0) {
				int res = resLoading;
				displayOptions.a(res).b(res);
			} else {
				displayOptions.a(0).b(0);
			}
			f_2.a().a(resolveUri(imageSource, url),
					imageLoader, displayOptions.b());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void displayImage(String url, ImageView imageLoader,
			d_2 options) {
		displayImage(url, imageLoader, options, null, null);
	}

	public static void displayImage(String url, ImageView imageLoader,
			d_2 options, com.b.a.b.a.e listener, com.b.a.b.a.f progressListener) {
		try {
			ImageSource imageSource = ImageSource.WEB;
			if (url != null && url.indexOf("http://") == -1) {
				imageSource = ImageSource.SD_CARD;
			}
			if (options == null) {
				int res = 0;
				displayOptions.a(res).b(res);
				f_2.a().a(
						resolveUri(imageSource, url), imageLoader,
						displayOptions.b(), listener);
			} else {
				f_2.a().a(
						resolveUri(imageSource, url), imageLoader, options,
						listener, progressListener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
