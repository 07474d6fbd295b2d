/*
 * Feeds an ExpandableListView with property bills. Each HouseBillListVO is a group row showing
 * month, amount and paid state, and its HouseBillInfoList entries are child rows with a bill name
 * and fee. Group and child views are inflated once and reused through holder tags. setBills swaps
 * the list and refreshes. A null or empty list gives zero groups, and a group whose info list is
 * null or empty gives zero children.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.house.HouseBillInfoListVO;
import hk.taldazo.vanke.network.vo.house.HouseBillListVO;
import hk.taldazo.vanke.util.DateUtil;

import java.sql.Timestamp;
import java.util.List;

/**
 * 小区物业账单适配器类
 */
public final class HouseBillExpandableAdapter extends BaseExpandableListAdapter {
	
	Context context;
	List<HouseBillListVO> bills;
	VankeClubApplication app;
	
	public HouseBillExpandableAdapter(Context context, List<HouseBillListVO> bills, VankeClubApplication app) {
		this.context = context;
		this.bills = bills;
		this.app = app;
	}
	
	public void setBills(List<HouseBillListVO> bills){
		this.bills = bills;
		notifyDataSetChanged();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null when the group has no info list; otherwise childPosition must be below that
		// list's size, or get throws.
		if(bills.get(groupPosition).getHouseBillInfoList()!=null && bills.get(groupPosition).getHouseBillInfoList().size()>0){
			return bills.get(groupPosition).getHouseBillInfoList().get(childPosition);
		}
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child and group IDs are simply positions, unique only within their group or list.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		final HouseBillChildViewHolder holder;
		if (convertView == null) {
			holder = new HouseBillChildViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_housebill_expandablelist_item, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.housebill_expandablelist_item_name);
			holder.moneyView = (TextView)convertView.findViewById(R.id.housebill_expandablelist_item_money);
			convertView.setTag(holder);
		}else{
			holder = (HouseBillChildViewHolder) convertView.getTag();
		}

		// Relies on the list view asking only for child positions below getChildrenCount, which is
		// 0 when the info list is null or empty.
		HouseBillInfoListVO houseBillInfoList = bills.get(groupPosition).getHouseBillInfoList().get(childPosition);
		// A null entry inside the info list sets no text, so a recycled row keeps what it showed
		// before.
		if (houseBillInfoList != null) {
			holder.nameView.setText(houseBillInfoList.getBillName());
			holder.moneyView.setText(houseBillInfoList.getBillFee());
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		if (bills.get(groupPosition).getHouseBillInfoList() != null
				&& bills.get(groupPosition).getHouseBillInfoList().size() > 0) {
			return bills.get(groupPosition).getHouseBillInfoList().size();
		}
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Null or empty lists give null; a non-empty list with an out-of-range position throws
		// from get.
		if(bills != null && bills.size()>0){
			return bills.get(groupPosition);
		}
		return null;
	}

	@Override
	public int getGroupCount() {
		if(bills != null && bills.size()>0){
			return bills.size();
		}
		return 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final HouseBillGroupViewHolder holder;
		if (convertView == null) {
			holder = new HouseBillGroupViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_housebill_expandablelist_title, null);
			holder.timeView = (TextView) convertView.findViewById(R.id.housebill_expandablelist_title_time);
			holder.moneyView = (TextView) convertView.findViewById(R.id.housebill_expandablelist_title_money);
			holder.payView = (TextView) convertView.findViewById(R.id.housebill_expandablelist_title_pay);
			holder.titleLayout = (RelativeLayout)convertView.findViewById(R.id.rl_housebill_expandablelist_title);
			convertView.setTag(holder);
		}else {
			holder = (HouseBillGroupViewHolder) convertView.getTag();
		}
		
		final HouseBillListVO houseBill = bills.get(groupPosition);
		if(houseBill!=null){
			// Paid 1 shows the paid string in light green and 0 the unpaid string in light yellow;
			// any other value leaves the pay view as the recycled row had it.
			if(houseBill.getPaid()==1){
				holder.payView.setText(R.string.tv_housebill_paid_text);
				holder.payView.setTextColor(context.getResources().getColor(R.color.light_green));
			}else if (houseBill.getPaid()==0) {
				holder.payView.setText(R.string.tv_housebill_unpaid_text);
				holder.payView.setTextColor(context.getResources().getColor(R.color.light_yellow));
			}
			
			// begin_date goes through Timestamp as epoch milliseconds and is shown in yyyy-MM
			// form.
			holder.timeView.setText(DateUtil.format(new Timestamp(houseBill.getBegin_date()), "yyyy-MM"));
			holder.moneyView.setText(houseBill.getMoney());
		}
		
		// Both branches set a background, so a recycled title never keeps the expanded look of the
		// group it showed before.
		if(isExpanded){
			holder.titleLayout.setBackgroundResource(R.drawable.housebill_list_select_group);
		}else{
			holder.titleLayout.setBackgroundResource(R.drawable.title_backdrop);
		}
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets child rows take clicks and selection.
		return true;
	}

}
