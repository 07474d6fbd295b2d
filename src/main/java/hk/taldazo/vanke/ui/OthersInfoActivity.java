/*
 * Shows another user's profile for the "account" extra: head image, sex icon, nickname, classes
 * and signature. onCreate shows a loading dialog and then queues FetchOthersInfoTask on the app
 * task loader.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;

/**
 * 他人信息界面
 */
public class OthersInfoActivity extends BaseActivity implements View.OnClickListener{
	
	ImageView headImage;
	ImageView sexImage;
	TextView nickNameText;
	TextView classesText;
	TextView signatureText;
	
	ProgressDialog progressDialog;

	String account;
	
	Handler handler = new OthersInfoHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_others_info);
		account = this.getIntent().getStringExtra("account");
		// With a null or empty account only a toast is shown: the views stay unbound, the back
		// button gets no listener and nothing is fetched.
		if (account == null || account.equals("")) {
			this.app.showToast("信息错误!");
			return;
		}
		headImage = (ImageView) findViewById(R.id.img_head_portrait);
		sexImage = (ImageView) findViewById(R.id.iv_sex);
		nickNameText = (TextView) findViewById(R.id.tv_nick_name);
		classesText = (TextView) findViewById(R.id.tv_classes);
		signatureText = (TextView) findViewById(R.id.tv_signature);
		findViewById(R.id.back_but).setOnClickListener(this);
		progressDialog = app
				.createProgressDialog(this, "加载中...");
		progressDialog.show();
		FetchOthersInfoTask fetchInfoTask = new FetchOthersInfoTask(this);
		app.getTaskLoader().execute(fetchInfoTask);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			this.onBackPressed();
		}
		
	}

}
