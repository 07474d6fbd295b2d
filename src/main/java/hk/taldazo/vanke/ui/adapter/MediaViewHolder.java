/*
 * Caches one media cell's image, selection marker and file path for MediaSelectAdapter.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;

public final class MediaViewHolder {
	public ImageView imageView;
	public ImageView selectedView;
	public String path;
	final MediaSelectAdapter adapter;

	public MediaViewHolder(MediaSelectAdapter adapter) {
		this.adapter = adapter;
	}
}
