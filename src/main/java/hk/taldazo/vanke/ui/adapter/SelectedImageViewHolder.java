/*
 * Row cache for SelectedImageAdapter holding the image view and the path last loaded into it.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;

public final class SelectedImageViewHolder{
    public ImageView imageView;
    public String path;
    final SelectedImageAdapter adapter;

    public SelectedImageViewHolder(SelectedImageAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
