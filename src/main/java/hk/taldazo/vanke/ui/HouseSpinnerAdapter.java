/*
 * Adapts a list of houses to spinner rows, each showing community name, building and number in the
 * inflated menu_spinner_item layout. Rows are recycled through a HouseSpinnerViewHolder kept in
 * the view's tag, which also holds the house last bound to that row.
 */
package hk.taldazo.vanke.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.HouseInfo;

import java.util.List;

final class HouseSpinnerAdapter extends BaseAdapter {
	final SelectCommunityActivity activity;
	// 上下文
	Context context;
	List<HouseInfo> houses;

	public HouseSpinnerAdapter(SelectCommunityActivity activity,
			Context context, List houses) {
		this.activity = activity;
		this.houses = houses;
		this.context = context;
	}

	public int getCount() {
		int i;
		// A null list counts as empty, so the spinner asks getView for no rows of it.
		if (this.houses != null)
			i = this.houses.size();
		else
			i = 0;
		return i;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		HouseSpinnerViewHolder holder;
		if (convertView == null) {
			holder = new HouseSpinnerViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.menu_spinner_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_house_name);
			convertView.setTag(holder);
		} else
			holder = (HouseSpinnerViewHolder) convertView.getTag();
		holder.house = houses.get(position);
		// The label is name, space, building, dash, number; for example Park, 3 and 1201 give
		// "Park 3-1201".
		holder.nameView.setText(houses.get(position).getCommunityName() + " "
				+ houses.get(position).getBuilding() + "-"
				+ houses.get(position).getNumber());
		return convertView;
	}
}
