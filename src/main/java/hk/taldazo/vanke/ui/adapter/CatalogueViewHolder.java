/*
 * Caches one folder row's cover, info and path views and the folder path last bound to it.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class CatalogueViewHolder {
	public ImageView cover;
	public TextView info;
	public TextView path;
	public String filePath;
    final MediaCatalogueAdapter adapter;

    public CatalogueViewHolder(MediaCatalogueAdapter adapter) {
        this.adapter = adapter;
    }
}
