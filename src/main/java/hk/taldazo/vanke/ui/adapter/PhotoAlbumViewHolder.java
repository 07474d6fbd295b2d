package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;

/**
 * @Description: 照片墙图片列表项的View持有者
 * @FileName: PhotoAlbumViewHolder.java
 * @Encoding: UTF-8
 * 
 */
public final class PhotoAlbumViewHolder {
	/** 所属对象 */
	final PhotoAlbumAdapter adapter;
	/**
	 * The only view in an album row. It is set once when the row is inflated.
	 */
	public ImageView image;

	public PhotoAlbumViewHolder(PhotoAlbumAdapter adapter) {
		this.adapter = adapter;
	}
}
