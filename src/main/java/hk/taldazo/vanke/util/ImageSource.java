package hk.taldazo.vanke.util;

/**
 * 图片来源
 */
public enum ImageSource {

	/**
	 * 网络
	 */
	WEB,
	/**
	 * sdcard
	 */
	SD_CARD,
	/**
	 * ContentProvider
	 */
	CONTENT_PROVIDER,
	/**
	 * assets
	 */
	ASSETS,
	/**
	 * drawable
	 */
	DRAWABLE;
}
