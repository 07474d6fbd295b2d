/*
 * Caches the cover, title, model, area, price and three label views of one listing row for reuse.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class HouseViewHolder2 {
	ImageView cover;
	TextView title;
	TextView model;
	TextView area;
	TextView price;
	TextView label1;
	TextView label2;
	TextView label3;
    final HouseListAdapter2 adapter;

    HouseViewHolder2(HouseListAdapter2 adapter) {
        this.adapter = adapter;
    }
}
