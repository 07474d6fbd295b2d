package hk.taldazo.vanke.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.taldazo.vanke.R;

public final class ImageLoaderUtils {

	/**
	 * One eighth of the heap limit, in bytes; a 256 MB limit gives 32 MB for the memory cache.
	 */
	public final static int maxCacheSize = (int) (Runtime.getRuntime()
			.maxMemory() / 8);

	/**
	 * 图片显示参数
	 */
	static DisplayImageOptions.Builder displayOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY).cacheInMemory(true).cacheOnDisk(true).showImageOnFail(R.drawable.img_load_failure);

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
			if (url.indexOf("http://") == -1 && url.indexOf("https://") == -1) {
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
		// Uses three loader threads at NORM_PRIORITY - 2 and keeps one cached size per image in
		// memory. Disk file names are MD5-hashed, and LIFO order loads the most recently requested
		// images first.
		com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(
				context).threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.memoryCacheSize(maxCacheSize)
				.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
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
		// A null url stays WEB, and resolveUri then throws NullPointerException on it; the catch
		// below logs this and leaves the view as it was.
		if (url != null && url.indexOf("http://") == -1 && url.indexOf("https://") == -1) {
			imageSource = ImageSource.SD_CARD;
		}
		try {
			// displayOptions is one builder shared by all calls, so the placeholders are set on
			// every call; passing 0 clears any left by an earlier call.
			if (resLoading != 0) {
				int res = resLoading;
				displayOptions.showImageOnLoading(res).showImageForEmptyUri(res);
			} else {
				displayOptions.showImageOnLoading(0).showImageForEmptyUri(0);
			}
			ImageLoader.getInstance().displayImage(resolveUri(imageSource, url),
					imageLoader, displayOptions.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void displayImage(String url, ImageView imageLoader,
			DisplayImageOptions options) {
		displayImage(url, imageLoader, options, null, null);
	}

	public static void displayImage(String url, ImageView imageLoader,
			DisplayImageOptions options, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener, com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener progressListener) {
		try {
			ImageSource imageSource = ImageSource.WEB;
			if (url != null && url.indexOf("http://") == -1 && url.indexOf("https://") == -1) {
				imageSource = ImageSource.SD_CARD;
			}
			// Without caller options, the shared builder is used with its placeholders cleared.
			// progressListener is passed on only in the other branch.
			if (options == null) {
				int res = 0;
				displayOptions.showImageOnLoading(res).showImageForEmptyUri(res);
				ImageLoader.getInstance().displayImage(
						resolveUri(imageSource, url), imageLoader,
						displayOptions.build(), listener);
			} else {
				ImageLoader.getInstance().displayImage(
						resolveUri(imageSource, url), imageLoader, options,
						listener, progressListener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
