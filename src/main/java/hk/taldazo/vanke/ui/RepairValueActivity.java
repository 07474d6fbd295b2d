/*
 * Collects a star rating and a text review for the repair order passed in the "repairValueOrder"
 * extra and submits them through a task queued on the application's task loader. The order id is
 * read once in onCreate, while content and level are captured only when submit is tapped, so the
 * submit task sees the values from that moment.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.view.EditTextCountable;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

/**
 * 新建预约评论页面
 */
public class RepairValueActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Holds 1, the same value RepairOrderInfoActivity checks as requestCodeComment.
	 */
	static int requestCode = 1;
	
	ProgressDialog progressDialog;
	
	RatingBar ratingBar;
	TextView  levelText;
	
	private EditTextCountable contentEdit;

	// 订单id
	String   orderId;
	// 评价内容
	String   content;
	// 评价等级
	int level;
	
	private final int submitCode = 2;
	
	RepairOrderVO repairOrder;
	
	final Handler handler = new RepairValueHandler(this);
	
	@Override
	public void onBackPressed()
	{
		// 提示用户是否确认退出
		PlusPostWarnDialog warnDialog = new PlusPostWarnDialog(RepairValueActivity.this, "评论还未提交，是否确认退出？");
		// Back never closes the screen directly; it always opens this confirmation dialog.
		warnDialog.show();
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.back_but)
		{
			onBackPressed();
		}
		else if (v.getId() == R.id.btn_repair_value_submit)
		{
			this.content = this.contentEdit.getContent().toString();
			// 获取等级
			this.level = (int) ratingBar.getRating();	
			progressDialog.show();
			app.getTaskLoader().execute(new RepairValueSubmitter(RepairValueActivity.this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_value);
		
		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.btn_repair_value_submit).setOnClickListener(this);
		
		// 获取订单id
		Intent intent = getIntent();
		this.repairOrder = (RepairOrderVO) intent.getSerializableExtra("repairValueOrder");
		// The extra has to be present, since the id is read from it straight away.
		this.orderId = this.repairOrder.getId();
		
		ratingBar = (RatingBar) findViewById(R.id.rb_repair_level);
		levelText = (TextView) findViewById(R.id.tv_repair_level_text);
		contentEdit = (EditTextCountable) findViewById(R.id.repair_value_edittext_countable);
		
		progressDialog = VankeClubApplication.createProgressDialog(RepairValueActivity.this, "评价中...");
		
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(RepairValueActivity.this));
	}
}
