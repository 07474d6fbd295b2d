/*
 * Supplies 13 spinner rows, each built on demand. Row 0 is a prompt asking for the lease extension
 * time, and rows 1 to 12 read as that many months. getItem returns null, so callers work from the
 * position alone.
 */
package hk.taldazo.vanke.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TenantInfoLeaseAdapter extends BaseAdapter {
	final TenantInfoActivity activity;

	TenantInfoLeaseAdapter(TenantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return 13;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new layout is built on every call and convertView is never reused.
		LinearLayout itemLayout = new LinearLayout(
				activity);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
		LinearLayout.LayoutParams layoutParams_item = new LinearLayout.LayoutParams(
				-1, -2);
		layoutParams_item.setMargins(0, 10, 10, 10);
		TextView textView = new TextView(activity);
		textView.setTextSize(16F);
		textView.setTextColor(0xff323232);
		// Style 1 is Typeface.BOLD.
		textView.setTypeface(Typeface.defaultFromStyle(1));
		textView.setLayoutParams(layoutParams_item);
		if (position == 0) {
			textView.setText("请选择延长租赁的时间");
		} else {
			// For example, position 3 shows 3 followed by the month suffix.
			textView.setText((new StringBuilder())
					.append(position).append("个月")
					.toString());
		}
		itemLayout.addView(textView);
		return itemLayout;
	}
}
