/*
 * Caches one gallery cell's ImageView and the path it shows, tied to the GalleryAdapter that built
 * it.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;

public final class GalleryViewHolder {

	final GalleryAdapter adapter;
	public ImageView image;
	public String path;

	public GalleryViewHolder(GalleryAdapter galleryadapter) {
		adapter = galleryadapter;

	}
}
