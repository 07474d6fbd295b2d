/*
 * Per-row cache for HouseSpinnerAdapter that holds the label view, found once at inflation, and
 * the value of the KeyValue last bound to that row.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.TextView;

public final class HouseViewHolder {
    TextView nameView;
    public Object value;
    final HouseSpinnerAdapter adapter;

    public HouseViewHolder(HouseSpinnerAdapter adapter) {
        super();
        this.adapter = adapter;   	 
    }
}
