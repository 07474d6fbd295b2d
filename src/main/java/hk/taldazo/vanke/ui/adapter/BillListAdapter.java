/*
 * Adapter that shows a list of BillVO entries, one inflated bill_list_item row each. getView
 * reuses a row's PostItemViewHolder through the view tag, so findViewById runs once per inflated
 * row. Each holder field fills one bill text view: the month string, then total, kilowatt,
 * electricity, ton and water as decimal text.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.BillVO;

import java.util.List;

public final class BillListAdapter extends BaseAdapter {
	Context context;
	List<BillVO> bills;

	public BillListAdapter(Context context, List<BillVO> bills) {
		this.bills = bills;
		this.context = context;
	}

	@Override
	public final int getCount() {
		// A null bill list counts as empty, so getView is never asked for a row.
		return bills != null ? bills.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PostItemViewHolder holder;

		// A new row is inflated without a parent, and its six text views are looked up once and
		// stored in a holder tag for reuse.
		if (convertView == null) {
			holder = new PostItemViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.bill_list_item, null);
			holder.titleView = ((TextView) convertView.findViewById(R.id.tv_bill_date));
			holder.contentView = ((TextView) convertView.findViewById(R.id.tv_bill_total));
			holder.timeView = ((TextView) convertView.findViewById(R.id.tv_bill_kilowatt));
			holder.authorView = ((TextView) convertView.findViewById(R.id.tv_bill_electricity));
			holder.commentCountView = ((TextView) convertView.findViewById(R.id.tv_bill_ton));
			holder.unreadView = ((TextView) convertView.findViewById(R.id.tv_bill_water));
			convertView.setTag(holder);
		} else {
			// A recycled row brings its holder, so only the texts below change.
			holder = (PostItemViewHolder) convertView.getTag();
		}

		// Holder field names differ from the data they show: titleView shows the bill month,
		// contentView the total, timeView kilowatts, authorView electricity, commentCountView tons
		// and unreadView water.
		BillVO bill = this.bills.get(position);
		holder.titleView.setText(bill.getBillStrMonth());
		holder.contentView.setText(String.valueOf(bill.getTotal()));
		holder.timeView.setText(String.valueOf(bill.getKilowatt()));
		holder.authorView.setText(String.valueOf(bill.getElectricity()));
		holder.commentCountView.setText(String.valueOf(bill.getTon()));
		holder.unreadView.setText(String.valueOf(bill.getWater()));
		return convertView;
	}
}
