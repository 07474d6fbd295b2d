/*
 * Walks a user through a password reset in three stacked layouts: a verify step that requests a
 * code for a phone number and checks it, a reset step that takes the new password, and a finish
 * step with a login button. Each network step is a new task built with this activity and executed
 * with an array of strings, and the get-code and verify buttons both pass "setpw" as the last
 * argument. Before the verify and reset tasks start, the phone number, code and password are
 * trimmed and checked locally, and back steps from the reset layout to the verify layout rather
 * than leaving.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.TextUtil;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity implements
		View.OnClickListener
{
	// 电话号码输入框
	EditText telEdit;

	// 验证码输入框
	EditText codeEdit;

	// 密码输入框
	private EditText passwordEdit;

	// 重置密码按钮
	Button resetButton;

	// 获取验证码按钮
	Button getCodeButton;

	// 等待对话框
	ProgressDialog progressDialog;

	// 计时器
	ResetPasswordCountDownTimer countdownTimer;

	// 是否发送验证码
	boolean codeSent = false;

	// 验证区域
	LinearLayout verifyLayout;

	// 重置密码区域
	LinearLayout resetLayout;
	
	// 完成区域
	LinearLayout finishLayout;
	
	// 验证码信息发送成功提示
	LinearLayout codeMessageLayout;
	
	// 电话号码区域
	TextView     telNumberText;
	
	// 完成区域标题包含的电话号码
	TextView     finishAccountText;

	@Override
	public void onBackPressed()
	{
		// From the reset step, back shows the verify step and hides the other two; in any other
		// state, the finish step included, it leaves the screen.
		if (this.resetLayout.getVisibility() == View.VISIBLE)
		{
			this.verifyLayout.setVisibility(View.VISIBLE);
			this.resetLayout.setVisibility(View.GONE);
			this.finishLayout.setVisibility(View.GONE);
		}
		else
		{
			super.onBackPressed();
		}
	}

	/**
	 * 接收所有按钮的点击事件
	 */
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.bt_get_code)
		{
			String tel = telEdit.getText().toString().trim();

			// A blank number does nothing and shows no toast; the mobile-number format is not
			// checked on this path, unlike the other two submit buttons.
			if (!TextUtil.isBlank(tel))
			{
				new ResetPasswordSendCodeTask(this).execute(new String[] { tel, "setpw" });
			}
		}
		else if (v.getId() == R.id.bt_reset_password)
		{
			DateUtil.hideKeyboard(this);
			String tel = telEdit.getText().toString().trim();
			String password = passwordEdit.getText().toString().trim();

			// Phone format is checked before password rules, so only the first failing check shows
			// a toast.
			if (!TextUtil.isMobile(tel))
			{
				this.app.showToast(R.string.msg_telnumber_err);
			}
			else if (!TextUtil.isValidPassword(password))
			{
				this.app.showToast(R.string.msg_password_err);
			}
			else
			{
				new ResetPasswordVerifyTask(this)
						.execute(new String[] { tel, password });
			}
		}
		else if (v.getId() == R.id.back_but
				|| v.getId() == R.id.reset_back_but
				|| v.getId() == R.id.finish_back_but)
		{
			onBackPressed();
		}
		else if (v.getId() == R.id.bt_verifica)
		{
			DateUtil.hideKeyboard(this);
			
			String tel = telEdit.getText().toString().trim();
			String code = codeEdit.getText().toString().trim();

			if (!TextUtil.isMobile(tel))
			{
				this.app.showToast(R.string.msg_telnumber_err);
			}
			else if (!TextUtil.isValidCode(code))
			{
				this.app.showToast(R.string.msg_code_err);
			}
			else
			{
				// The task gets the phone number, the code and the same "setpw" string the
				// get-code call uses.
				new ResetPasswordSubmitTask(this)
						.execute(new String[] { tel, code, "setpw" });
			}
		}
		else if (v.getId() == R.id.bt_login)
		{
			Intent intent = new Intent();
			// The trimmed phone number travels as the "account" extra to the login screen.
			intent.putExtra("account", this.telEdit.getText().toString().trim());
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_password);

		telEdit = (EditText) findViewById(R.id.et_telnumber);
		codeEdit = (EditText) findViewById(R.id.et_code);
		passwordEdit = (EditText) findViewById(R.id.et_new_password);
		resetButton = (Button) findViewById(R.id.bt_reset_password);
		getCodeButton = (Button) findViewById(R.id.bt_get_code);

		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.reset_back_but).setOnClickListener(this);
		findViewById(R.id.finish_back_but).setOnClickListener(this);
		findViewById(R.id.bt_verifica).setOnClickListener(this);
		findViewById(R.id.bt_login).setOnClickListener(this);

		resetButton.setClickable(false);
		resetButton.setPressed(true);

		resetButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		countdownTimer = new ResetPasswordCountDownTimer(this);

		verifyLayout = (LinearLayout) findViewById(R.id.layout_reset_password_verify);
		resetLayout = (LinearLayout) findViewById(R.id.layout_reset_password);
		finishLayout = (LinearLayout) findViewById(R.id.layout_reset_password_finish);
		codeMessageLayout = (LinearLayout) findViewById(R.id.layout_get_ccode_mgs);
		telNumberText = (TextView) findViewById(R.id.tv_get_code_telnumber);
		finishAccountText = (TextView) findViewById(R.id.tv_reset_password_finish_account);

		codeEdit.addTextChangedListener(new ResetPasswordInputWatcher(
				ResetPasswordActivity.this));
	}
}
