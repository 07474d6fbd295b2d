/*
 * Shows one finished house-bill payment in detail. onCreate reads a serialized HouseBillLogVO from
 * the launching intent under the key "HouseBillLogVO". It copies the seller, amount, payer,
 * payment method, trade numbers and creation time into text views, picks the result label from the
 * trade result string, and inflates one row per BillLogVO into a vertical list. The back button
 * hands off to onBackPressed.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.BillLogVO;
import hk.taldazo.vanke.network.vo.house.HouseBillLogVO;
import hk.taldazo.vanke.util.DateUtil;

import java.sql.Timestamp;

public class HouseBillLogInfoActivity extends BaseActivity implements OnClickListener{
	/**
	 * Stays null when the intent carried no such extra; every view then keeps the text from the
	 * layout.
	 */
	private HouseBillLogVO houseBillLog;
	private TextView sellerText;
	private TextView amountText;
	private LinearLayout payInfoList;
	private TextView payerText;
	private TextView paymentMethodText;
	private TextView tradeTypeText;
	private TextView createDateText;
	private TextView tradeNoText;
	private TextView outTradeNoText;
	private TextView resultText;
	
	public HouseBillLogInfoActivity() {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housebill_log_info);
		// The cast expects the extra to be a HouseBillLogVO; any other Serializable stored under
		// this key throws ClassCastException here.
		houseBillLog = (HouseBillLogVO) getIntent()
				.getSerializableExtra("HouseBillLogVO");
		findViewById(R.id.back_but).setOnClickListener(this);
		sellerText = (TextView) findViewById(R.id.tv_housebill_payinfo_seller);
		amountText = (TextView) findViewById(R.id.tv_housebill_payinfo_amount);
		payInfoList = (LinearLayout) findViewById(R.id.ll_housebill_payinfo_list);
		payerText = (TextView) findViewById(R.id.tv_housebill_payinfo_payment_payer);
		paymentMethodText = (TextView) findViewById(R.id.tv_housebill_payinfo_payment_method);
		tradeTypeText = (TextView) findViewById(R.id.tv_housebill_payinfo_trade_type);
		createDateText = (TextView) findViewById(R.id.tv_housebill_payinfo_trade_createdate);
		tradeNoText = (TextView) findViewById(R.id.tv_housebill_payinfo_trade_no);
		outTradeNoText = (TextView) findViewById(R.id.tv_housebill_payinfo_out_trade_no);
		resultText = (TextView) findViewById(R.id.tv_housebill_payinfo_result);
		if(houseBillLog != null){
			sellerText.setText(houseBillLog.getSeller_name());
			amountText.setText(String.valueOf(houseBillLog.getTotal_fee()));
			payerText.setText(houseBillLog.getBuyer_email());
			paymentMethodText.setText(houseBillLog.getPayment_method());
			tradeTypeText.setText(houseBillLog.getTrade_type());
			// getCreateDate is used as epoch milliseconds and shown to the minute, with no
			// seconds, in the device's default time zone.
			createDateText.setText(DateUtil.format(new Timestamp(houseBillLog.getCreateDate()),"yyyy-MM-dd HH:mm"));
			tradeNoText.setText(houseBillLog.getTrade_no());
			outTradeNoText.setText(houseBillLog.getOut_trade_no());
			// Only the exact lowercase strings "success" and "fail" change the label, and only
			// success also turns it green. Comparing from the literal side means a null result
			// falls through both branches and leaves the layout's default text.
			if("success".equals(houseBillLog.getTradeResult())){
				resultText.setText(R.string.tv_housebill_log_pay_success);
				resultText.setTextColor(getResources().getColor(R.color.green));
			}else if("fail".equals(houseBillLog.getTradeResult())){
				resultText.setText(R.string.tv_housebill_log_pay_fail);
			}
			// The list is emptied first, so it only ever holds rows for this log's bills.
			payInfoList.removeAllViews();
			if(houseBillLog.getHouseBills() != null && houseBillLog.getHouseBills().size() > 0){
				for(BillLogVO billModel : houseBillLog.getHouseBills()){
					// Each row is inflated with a null parent, so addView gives it the
					// LinearLayout's default layout params rather than any set in the row layout's
					// root.
					View view = View.inflate(this, R.layout.housebill_loginfo_list_item, null);
					TextView timeText = (TextView) view.findViewById(R.id.housebill_loginfo_item_time);
					TextView moneyText = (TextView) view.findViewById(R.id.housebill_loginfo_item_money);
					// The detail text goes into the row's time view, and the money value is shown
					// unformatted through String.valueOf.
					timeText.setText(billModel.getDetailInfo());
					moneyText.setText(String.valueOf(billModel.getMoney()));
					payInfoList.addView(view);
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.back_but) {
			onBackPressed();
		}
	}

}
