/*
 * Lets a verified user choose unpaid house bills and start an Alipay payment. onResume shows a
 * loading dialog, drops the old bill list, resets the total to zero and, for verified users only,
 * queues UnpaidBillsRunnable on the app's task loader. Row clicks go to BillSelectListener.
 * Submitting needs a non-blank billNo and the Alipay button checked, and then queues
 * ValidateBillsRunnable behind a validating dialog. Background results come back through the
 * PayHandler held in handler.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillVO;
import hk.taldazo.vanke.network.vo.house.ValidateBillVO;
import hk.taldazo.vanke.ui.adapter.UnpaidHouseBillAdapter;
import hk.taldazo.vanke.util.TextUtil;

import java.math.BigDecimal;
import java.util.List;

public class HouseBillPayActivity extends BaseActivity implements OnClickListener, OnCheckedChangeListener {
	private final String className = HouseBillPayActivity.class.getName();
	
    ProgressDialog loadingDialog;
	ProgressDialog validatingDialog;
	private TextView addressText;
	private ListView unpaidListView;
	/**
	 * Set to null on every onResume before the reload task is queued.
	 */
	List<UnpaidHouseBillVO> unpaidBills;
	private RadioGroup payTypeGroup;
	private RadioButton alipayButton;
	List<ValidateBillVO> validateBills;
	TextView totalText;
	
	BigDecimal totalAmount;
	
	UnpaidHouseBillAdapter billAdapter;
	/**
	 * Submit treats a null or blank value as no bill chosen.
	 */
	String billNo;
    
	public HouseBillPayActivity(){}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housebill_pay);
		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.bt_housebill_pay_submit).setOnClickListener(this);
		loadingDialog = VankeClubApplication
				.createProgressDialog(HouseBillPayActivity.this,getString(R.string.pull_to_refresh_refreshing_label));
		validatingDialog = VankeClubApplication
				.createProgressDialog(HouseBillPayActivity.this,getString(R.string.proccess_housebill_pay_validate_text));
		addressText = (TextView) findViewById(R.id.tv_housebill_unpaidlist_address);
		unpaidListView = (ListView) findViewById(R.id.housebill_unpaid_listview);
		totalText = (TextView) findViewById(R.id.tv_housebill_unpaidlist_total);
		payTypeGroup = (RadioGroup) findViewById(R.id.housebill_paytype_radio_group);
		payTypeGroup.setOnCheckedChangeListener(this);
		alipayButton = (RadioButton) findViewById(R.id.rBtn_housebill_paytype_alipay);
		
		billAdapter = new UnpaidHouseBillAdapter(this, unpaidBills,app);
		// The address line joins community name, building and number with single spaces, so
		// app.getCurrentHouse() must already be non-null when this screen opens.
		addressText.setText(app.getCurrentHouse().getCommunityName()+" "+app.getCurrentHouse().getBuilding()
				+" "+app.getCurrentHouse().getNumber());
		// Item clicks go to BillSelectListener, which is given this activity.
		unpaidListView.setAdapter(billAdapter);
		unpaidListView.setOnItemClickListener(new BillSelectListener(this));
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.back_but) {
			// Back opens HouseBillActivity as a new screen instead of finishing this one.
			startActivity(new Intent(this, HouseBillActivity.class));

		} else if (view.getId() == R.id.bt_housebill_pay_submit) {
			if (TextUtil.isBlank(billNo)) {
				// The toast asks the user to choose an unpaid bill first.
				app.showToast("请选择未交费单！");
			} else {
				// Only Alipay can proceed. Any other checked button, or none at all, gives the
				// choose-a-payment-method toast.
				if (alipayButton.isChecked()) {
					// The dialog stays up until the handler receives message two or three.
					validatingDialog.show();
					app.getTaskLoader().execute(new ValidateBillsRunnable(this));
        		} else {
        			app.showToast("请选择支付方式！");
				}
				
			}
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(checkedId == R.id.rBtn_housebill_paytype_alipay 
				|| checkedId == R.id.rBtn_housebill_paytype_unionpay
				||checkedId == R.id.rBtn_housebill_paytype_weixinpay 
				||checkedId == R.id.rBtn_housebill_paytype_tenpay){
		}
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        // The dialog is shown on every resume, including returns from the payment result screens.
        loadingDialog.show();
        unpaidBills = null;

        // Unverified users get no fetch, so the dialog is cancelled straight away.
        if (app.isVerified()) {
            app.getTaskLoader().execute(new UnpaidBillsRunnable(this));
        } else {
        	if (loadingDialog.isShowing()) {
        		loadingDialog.cancel();
			}
        }
        // The total restarts at zero on each resume; concatenating the BigDecimal gives "￥0".
        totalAmount = new BigDecimal("0");
        totalText.setText("￥"+totalAmount);
        // Checked rows are cleared so that the selection matches the zero total; this is skipped
        // while the adapter is empty.
        if(billAdapter != null && billAdapter.getCount() > 0){
        	billAdapter.initCheckedStates();
        }
    }
	
	/**
	 * A field initializer, so the handler exists from construction, before onCreate, and is bound
	 * to this activity instance.
	 */
	final Handler handler = new PayHandler(this);
}
