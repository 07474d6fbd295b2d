/*
 * Spinner adapter over repair order reasons: each row shows a reason's text, and getItem returns
 * the RepairOrderReasonVO itself with its position as the id. A row is inflated once and reused
 * through its view tag. setReasons replaces the list and notifies the spinner so it redraws with
 * the new entries.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonVO;

import java.util.List;

public final class ReasonSpinnerAdapter extends BaseAdapter {
    List<RepairOrderReasonVO> reasons;
    LayoutInflater inflater;
    Context context;

    public ReasonSpinnerAdapter(Context context, List<RepairOrderReasonVO> reasons) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.reasons = reasons;
    }

    public final void setReasons(List<RepairOrderReasonVO> reasons) {
        this.reasons = reasons;
        this.notifyDataSetChanged();
    }

    /**
     * A null list counts as empty, so the spinner shows no rows instead of failing.
     */
    public final int getCount() {
        return this.reasons != null?this.reasons.size():0;
    }

    public final Object getItem(int position) {
        // No null check here; a position is only valid while reasons is non-null, and in that case
        // getCount has reported at least position + 1 entries.
        return this.reasons.get(position);
    }

    public final long getItemId(int position) {
        return (long)position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
    	 ReasonViewHolder holder = null;
         if (view == null) {
             holder = new ReasonViewHolder(this);
             view = LayoutInflater.from(this.context).inflate(R.layout.repair_reason_spinner_item, null);
             holder.reasonView = (TextView) view.findViewById(R.id.tv_repair_reason_spinner_item);
             view.setTag(holder);
         }
         else {
             holder = (ReasonViewHolder) view.getTag();
         }
         // Text is rebound on each call because a recycled row may still show the reason of an
         // earlier position.
         holder.reasonView.setText(this.reasons.get(position).getReason());
         // The bound reason stays on the holder so code holding the row view can read it back from
         // the tag.
         holder.reason = reasons.get(position);
         return view;	
    }
}
