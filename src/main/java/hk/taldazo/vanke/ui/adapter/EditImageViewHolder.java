/*
 * Caches one edit-box image cell's ImageView and its path, tied to the EditImageAdapter that built
 * it.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;

public final class EditImageViewHolder {

	final EditImageAdapter adapter;
	public ImageView imageView;
	public String path;

	public EditImageViewHolder(EditImageAdapter editimageadapter) {
		adapter = editimageadapter;
	}
}
