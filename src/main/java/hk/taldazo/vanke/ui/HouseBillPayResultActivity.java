/*
 * Shows the outcome of a house-bill payment. onCreate reads a PayOrderReqVO from the intent, wires
 * four navigation buttons and at once queues PayRunnable on the app's task loader. The result is
 * delivered to the PayResultHandler in handler, which is built with this activity. Every button,
 * and the hardware back key, opens another screen instead of finishing this one.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.PayOrderReqVO;

public class HouseBillPayResultActivity extends BaseActivity implements OnClickListener{
	/**
	 * Read from the "PayOrderReqVO" extra and not null-checked here.
	 */
	PayOrderReqVO payOrder;
	ImageView statusImage;
	TextView resultText;
	Button payLogButton;
	Button repayButton;
	Button queryBillButton;
	Button homeButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housebill_payresult);
		payOrder = (PayOrderReqVO) getIntent().getSerializableExtra("PayOrderReqVO");
		statusImage = (ImageView) findViewById(R.id.iv_housebill_pay_status);
		resultText = (TextView) findViewById(R.id.tv_housebill_pay_result);
		payLogButton = (Button) findViewById(R.id.bt_housebill_back_paylog);
		repayButton = (Button) findViewById(R.id.bt_housebill_back_repay);
		queryBillButton = (Button) findViewById(R.id.bt_housebill_back_querybill);
		homeButton = (Button) findViewById(R.id.bt_housebill_back_home);
		payLogButton.setOnClickListener(this);
		repayButton.setOnClickListener(this);
		queryBillButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		// Queued on every onCreate, so a recreated activity, for instance after a rotation, queues
		// it again.
		app.getTaskLoader().execute(new PayRunnable(this));
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.bt_housebill_back_paylog){
			startActivity(new Intent(this, HouseBillLogActivity.class));
		}else if (view.getId() == R.id.bt_housebill_back_repay) {
			startActivity(new Intent(this, HouseBillPayActivity.class));

		} else if (view.getId() == R.id.bt_housebill_back_querybill) {
			startActivity(new Intent(this, HouseBillActivity.class));
		} else if (view.getId() == R.id.bt_housebill_back_home) {
			Intent intent = new Intent(this, HomeActivity.class);
			// HomeActivity is opened with a "source" extra set to "login".
			intent.putExtra("source", "login");
			startActivity(intent);
		}
	}
	
	final Handler handler = new PayResultHandler(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes back, so this activity stays on the stack beneath the new
		// HouseBillActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(this, HouseBillActivity.class));
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
