/*
 * Lists unpaid property bills, each row with a checkbox, month and amount after a yuan sign, and
 * keeps a position-to-checked map that starts all false. setBills swaps the list, resets the map
 * and refreshes. getSelectedBills walks the map and returns the bills whose entry is true. Row
 * checkboxes only show the map's value. getCheckedStates returns the map itself, so changes made
 * through it are what getView and getSelectedBills read.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillVO;
import hk.taldazo.vanke.util.DateUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UnpaidHouseBillAdapter extends BaseAdapter {
	
	LayoutInflater inflater = null;
	Context context;
	List<UnpaidHouseBillVO> bills;
	/**
	 * Keyed by list position, not by bill, so it only matches the list it was last initialized
	 * with.
	 */
	private HashMap<Integer, Boolean> checkedStates;
	/**
	 * Cleared and refilled on each getSelectedBills call, so a list returned earlier changes with
	 * later calls.
	 */
	private List<UnpaidHouseBillVO> selectedBills;
	VankeClubApplication app;
	
	public UnpaidHouseBillAdapter(Context context, List<UnpaidHouseBillVO> bills, VankeClubApplication app) {
		this.context = context;
		this.bills = bills;
		this.app = app;
		checkedStates = new HashMap<Integer, Boolean>();
		selectedBills = new ArrayList<UnpaidHouseBillVO>();
		inflater = LayoutInflater.from(context);
		initCheckedStates();
	}
	
	/**
	 * Marks every current position unchecked; keys left from a longer earlier list are dropped.
	 */
	public void initCheckedStates(){
		checkedStates.clear();
		if(bills!=null){
			for(int i=0;i<bills.size();i++){
				checkedStates.put(i, false);
			}
		}
	}

	public void setBills(List<UnpaidHouseBillVO> bills){
		this.bills = bills;
		initCheckedStates();
		notifyDataSetChanged();
	}
	
	public HashMap<Integer, Boolean> getCheckedStates(){
		return checkedStates;
	}
	
	/** 
	 * 获取选中的账单Item
	 */
	public List<UnpaidHouseBillVO> getSelectedBills(){
		// An empty map, from a null or empty bill list, returns null rather than an empty list.
		if(checkedStates.isEmpty()){
			return null;
		}
		selectedBills.clear();
        // HashMap iteration order is not guaranteed to follow position order; checked {0:false,
        // 1:true, 2:true} yields bills 1 and 2 in whatever order the map gives.
        Iterator<Map.Entry<Integer, Boolean>> iter = checkedStates.entrySet().iterator();
        while(iter.hasNext()){
       	 Map.Entry<Integer, Boolean> tmpCurEntry = iter.next();
       	 int position = tmpCurEntry.getKey();
       	 boolean checked = tmpCurEntry.getValue();
       	 if(checked){
       		selectedBills.add(bills.get(position));
       	 }
        }
		
		return selectedBills;
	}
	
	@Override
	public int getCount() {
		return (bills!=null && bills.size()>0)?bills.size():0;
	}

	@Override
	public Object getItem(int position) {
		return (bills!=null && bills.size()>0)?bills.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		// IDs are positions, so they follow a bill only while the list order stays the same.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final UnpaidHouseBillViewHolder holder;
		if (convertView == null) {
			holder = new UnpaidHouseBillViewHolder(this);
			convertView = inflater.inflate(R.layout.adapter_housebill_pay_item, null);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb_housebill_pay_item);
			holder.timeView = (TextView)convertView.findViewById(R.id.tv_housebill_pay_item_time);
			holder.moneyView = (TextView)convertView.findViewById(R.id.tv_housebill_pay_item_money);
			convertView.setTag(holder);
		}else {
			holder = (UnpaidHouseBillViewHolder) convertView.getTag();
		}
		
		final UnpaidHouseBillVO bill = bills.get(position);
		
		if(bill!=null){
			// setChecked needs a non-null Boolean; initCheckedStates puts one for every position
			// each time the list is set.
			holder.checkBox.setChecked(checkedStates.get(position));
			holder.timeView.setText(DateUtil.format(new Timestamp(bill.getBegin_date()), "yyyy-MM"));
			holder.moneyView.setText("￥"+bill.getMoney());
		
		}

		return convertView;
	}

}
