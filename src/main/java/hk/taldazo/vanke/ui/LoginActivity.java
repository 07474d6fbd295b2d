/*
 * Login screen that checks the typed account and password, then either shows an UpdateDialog when
 * the app is not ready and a last account is known, or starts a LoginTask with the account,
 * password and device id. Links lead to registration, password reset and a tourist mode. The
 * "account" intent extra decides what the back button does.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lormelix.http.DeviceUtil;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.UpdateDialog;

/**
 * 登录页
 * 
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	@SuppressWarnings("unused")
	private final String tag = LoginActivity.class.getName();

	private EditText accountEdit;
	private EditText passwordEdit;
	private Button loginButton;

	String account;

	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		account = getIntent().getStringExtra("account");

		accountEdit = (EditText) findViewById(R.id.et_account);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		loginButton = (Button) findViewById(R.id.bt_login);
		loginButton.setOnClickListener(this);
		findViewById(R.id.back_but).setOnClickListener(this);

		findViewById(R.id.tv_in_register).setOnClickListener(this);
		findViewById(R.id.tv_in_reset_password).setOnClickListener(this);
		findViewById(R.id.tv_in_tourist).setOnClickListener(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_login) {
			String username = accountEdit.getText().toString().trim();
			String password = passwordEdit.getText().toString().trim();
			// 检查用户名
			if (!TextUtil.matchesDigitLength(username, 1, 11)) {
				app.showToast(getString(R.string.msg_login_err));
				return;
			}
			// 检查用户密码
			if (!TextUtil.isValidPassword(password)) {
				app.showToast(getString(R.string.msg_login_err));
				return;
			}
			// Whenever this branch applies no login request is sent; the dialog gets the previous
			// user name and the last account.
			if (!app.appReady && app.lastAccount != null) {
				new UpdateDialog(this, app.preUserName,
						app.lastAccount, 0).show();
			} else {
				String devId = DeviceUtil.getDeviceId(this);
				// A null or empty device id blocks login with its own toast.
				if (devId == null || devId.equals("")) {
					app.showToast(getString(R.string.msg_deviceid_empty));
					return;
				}
				LoginTask task = new LoginTask(this);
				// LoginTask receives username, password and device id in this order.
				task.execute(new String[] { username, password, devId });
			}
		} else if (v.getId() == R.id.tv_in_register) {
			Intent intent = new Intent();
			intent.setClass(this, RegisterActivity.class);
			startActivity(intent);
			// Registration finishes this screen, while reset password keeps it, so back returns
			// here.
			this.finish();
		} else if (v.getId() == R.id.tv_in_reset_password) {
			Intent intent = new Intent();
			intent.setClass(this, ResetPasswordActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.back_but) {
			// With no account extra this is an ordinary back; with one, HomeActivity opens with
			// source "logout" and this screen closes.
			if (TextUtil.isBlank(account)) {
				this.onBackPressed();
			} else {
				Intent intent = new Intent();
				intent.putExtra("source", "logout");
				intent.setClass(this, HomeActivity.class);
				startActivity(intent);
				this.finish();
			}

		} else if (v.getId() == R.id.tv_in_tourist) {// 游客模式
			Intent intent = new Intent();
			// Tourist mode goes to community selection when no current house is set, else straight
			// to the home screen.
			if (app.getCurrentHouse() == null) {
				// 选择小区
				intent.setClass(this, SelectCommunityActivity.class);
			} else {
				// 转到主页
				intent.setClass(this, HomeActivity.class);
			}
			startActivity(intent);
			this.finish();
		}
	}
}
