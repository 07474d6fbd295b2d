/*
 * Lists payment records. Each row shows a HouseBillLogVO's subject, amount after a yuan sign,
 * creation date and trade result, and a tap opens that record through HouseBillLogClickListener.
 * Rows are built once and reused via a holder tag. The status view's own colors are captured from
 * the first inflated row and restored on every row that is not a failure, so a recycled row does
 * not keep the failure color.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.house.HouseBillLogVO;
import hk.taldazo.vanke.util.DateUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

public final class HouseBillLogAdapter extends BaseAdapter {
	
	Context context;
	List<HouseBillLogVO> logs;
	VankeClubApplication app;
	/**
	 * Set once from the first row built; every later row reuses the same ColorStateList as its
	 * non-failure color.
	 */
	private ColorStateList defaultStatusColors;
	
	public HouseBillLogAdapter(Context context, List<HouseBillLogVO> logs, VankeClubApplication app) {
		this.context = context;
		this.logs = logs;
		this.app = app;
	}
	
	public void setLogs(List<HouseBillLogVO> logs){
		this.logs = logs;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so getView's logs.get is never reached.
		return logs!=null?logs.size():0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final HouseBillLogViewHolder holder;
		if (convertView == null) {
			holder = new HouseBillLogViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_housebill_loglist_item, null);
			holder.subjectView = (TextView)convertView.findViewById(R.id.tv_housebill_loglist_subject);
			holder.amountView = (TextView)convertView.findViewById(R.id.tv_housebill_loglist_amount);
			holder.timeView = (TextView)convertView.findViewById(R.id.tv_housebill_loglist_time);
			holder.statusView = (TextView)convertView.findViewById(R.id.tv_housebill_loglist_status);
			if (defaultStatusColors == null) {
				defaultStatusColors = holder.statusView.getTextColors();
			}
			convertView.setTag(holder);
		}else {
			holder = (HouseBillLogViewHolder) convertView.getTag();
		}
		
		final HouseBillLogVO log = logs.get(position);
		
		holder.subjectView.setText(log.getSubject());
		holder.amountView.setText("￥"+String.valueOf(log.getTotal_fee()));
		
		// 获取当年年份
		int currentYear=Calendar.getInstance().get(Calendar.YEAR);
		// createDate is read as epoch milliseconds; in yyyy-MM-dd form the first four characters
		// are the year.
		String createDateFmt = DateUtil.format(new Timestamp(log.getCreateDate()), "yyyy-MM-dd");
		// The parsed year decides the display: a record from the current year shows as MM-dd,
		// since substring(5) drops the year and its dash, and any other year shows the full
		// yyyy-MM-dd.
		int cdYear=Integer.valueOf(createDateFmt.substring(0, 4));
		if(currentYear!=cdYear){
			holder.timeView.setText(createDateFmt);
		}else{
			holder.timeView.setText(createDateFmt.substring(5));
		}
		
		// Only success and fail set a status text, and only fail uses a highlight color; other
		// results show no status text in the layout's default color.
		if("success".equals(log.getTradeResult())){
			holder.statusView.setText(R.string.tv_housebill_log_pay_success);
			holder.statusView.setTextColor(defaultStatusColors);
		}else if ("fail".equals(log.getTradeResult())) {
			holder.statusView.setText(R.string.tv_housebill_log_pay_fail);
			holder.statusView.setTextColor(context.getResources().getColor(R.color.light_yellow));
		}else {
			holder.statusView.setText("");
			holder.statusView.setTextColor(defaultStatusColors);
		}
		
		// A new listener is set on each bind, so a recycled row opens the record it now shows
		// rather than the one it was built for.
		convertView.setOnClickListener(new HouseBillLogClickListener(this, log));
		
		return convertView;
	}

}
