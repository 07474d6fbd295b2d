/*
 * Supplies the rows of the tenant lease-length picker. Row 0 is a prompt asking the user to choose
 * a duration, and rows 1 to 12 give lease lengths in months. Each row is a new bold text view
 * inside a horizontal layout.
 */
package hk.taldazo.vanke.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TenantMonthAdapter extends BaseAdapter {
	final AddTenantActivity activity;

	TenantMonthAdapter(AddTenantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		// One prompt row plus twelve month options.
		return 13;
	}

	@Override
	public final Object getItem(int arg0) {
		// No data object exists behind a row. The row's position is its value: position 3 means
		// three months.
		return null;
	}

	@Override
	public final long getItemId(int arg0) {
		return arg0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final View getView(int arg0, View arg1, ViewGroup arg2) {
		// The recycled view is not used, and a fresh row is built on every call.
		LinearLayout linearLayout = new LinearLayout(activity);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 10, 10);
		TextView textView = new TextView(activity);
		textView.setTextSize(16);
		textView.setTextColor(0xff323232);
		textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textView.setLayoutParams(layoutParams);
		
		// Position 0 is the prompt row. Every other position displays its own number followed by
		// the month suffix.
		if (arg0 == 0) {
			textView.setText("请选择租赁的时间");
		} else {
			textView.setText(arg0 + "个月");
		}
		
		linearLayout.addView(textView);

		return linearLayout;
	}
}
