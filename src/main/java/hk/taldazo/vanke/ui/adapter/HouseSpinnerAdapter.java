/*
 * Spinner adapter that shows each KeyValue's key as a row label and stores that entry's value on
 * the row's HouseViewHolder. A row is inflated once, then reused through its view tag, so only the
 * label and value are rebound on later calls. setItems swaps the list and tells the spinner to
 * redraw.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.KeyValue;

import java.util.List;

public final class HouseSpinnerAdapter extends BaseAdapter {
    /**
     * Zero means the layout's own size is kept; enlargeText sets 18, which
     * TextView.setTextSize(float) reads as scaled pixels.
     */
    float textSize;
    List<KeyValue> items;
    Context context;

    /**
     * Leaves items and context null: the count is 0 until setItems, and building a row needs a
     * context, which only the other constructor sets.
     */
    public HouseSpinnerAdapter() {
        super();
        this.textSize = 0.0F;
    }

    public HouseSpinnerAdapter(Context context, List<KeyValue> items) {
        super();
        this.textSize = 0.0F;
        this.items = items;
        this.context = context;
    }

    public final void enlargeText() {
        this.textSize = 18.0F;
    }

    public final void setItems(List<KeyValue> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public final int getCount() {
        return this.items != null?this.items.size():0;
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0L;
    }

    public final View getView(int position, View view, ViewGroup parent) {
         HouseViewHolder holder = null;
        if (view == null) {
            holder = new HouseViewHolder(this);
            view = LayoutInflater.from(this.context).inflate(R.layout.menu_spinner_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_house_name);
        
        
            // Size is applied only when a row is first inflated, so rows created before
            // enlargeText keep their earlier size when recycled.
            if(this.textSize > 0.0F) {
                holder.nameView.setTextSize(this.textSize);
            }
            view.setTag(holder);
        }
        else {
            holder = (HouseViewHolder) view.getTag();
        }
        holder.nameView.setText(this.items.get(position).getKey());
         // Rebound on every call, so a recycled row always carries the value of the entry now
         // shown in it.
         holder.value = this.items.get(position).getValue();
        return view;
    }   
}
