/*
 * Feeds a role picker three fixed rows: row 0 is a prompt and rows 1 and 2 are the two selectable
 * role labels. Each getView call builds a new LinearLayout holding one bold TextView and ignores
 * convertView, so no row is recycled.
 */
package hk.taldazo.vanke.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AddTenantRoleAdapter extends BaseAdapter {
	final AddTenantActivity activity;

	AddTenantRoleAdapter(AddTenantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		// Fixed at three to match the three text branches in getView; raising it without adding a
		// branch gives rows with no text.
		return 3;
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
		if(position == 0) textView.setText("请选择角色");
		else if(position == 1) textView.setText("住户");
		else if(position == 2) textView.setText("成员");
		linearLayout.addView(textView);
		return linearLayout;
	}
}
