/*
 * Runs a phone registration screen built from three panels in one layout: the verify panel (phone
 * number plus SMS code), the spread panel (password) and the finish panel. The get-code button
 * checks the number and starts a send-code task. The verify button checks the number and code and
 * starts an auth task. The spread button checks the password and starts a bind task with the user
 * token, phone and password. Back handling either swaps the spread panel back to the verify panel
 * or leaves the screen, and a warning dialog is shown first when any input still holds text.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

//接受验证ui
public class SpreadVerificationActivity extends BaseActivity implements
		View.OnClickListener {

	//保存输入的手机号，密码，验证码
	EditText telNumberInput, codeInput;
	private EditText passwordInput;
	Button verifyButton, getCodeButton;
	ProgressDialog progressDialog;
	LinearLayout verifyLayout;
	RelativeLayout spreadLayout;
	LinearLayout finishLayout;
	LinearLayout getCodeMessageLayout;
	TextView getCodeTelNumberView;
	private Button spreadButton;
	SpreadVerificationCountDownTimer spreadHelper;
	private final int retryLimit = 3;
	boolean codeSent = false;

	// 手机号和验证码都填写后才允许提交验证
	static void updateVerifyButton(SpreadVerificationActivity activity) {
		// Both fields are trimmed, so whitespace-only input counts as blank. The enabled state is
		// clickable with no pressed look, and the disabled state is not clickable with the pressed
		// look, which matches the initial state set in onCreate.
		if (TextUtil.isNotBlank(activity.telNumberInput.getText().toString().trim())
				&& TextUtil.isNotBlank(activity.codeInput.getText().toString().trim())) {
			activity.verifyButton.setClickable(true);
			activity.verifyButton.setPressed(false);
		} else {
			activity.verifyButton.setClickable(false);
			activity.verifyButton.setPressed(true);
		}
	}

	@Override
	public void onBackPressed() {
		// 如果这时候是在注册页面了的话，就是返回到验证窗口
		if (spreadLayout.getVisibility() == View.VISIBLE) {
			verifyLayout.setVisibility(View.VISIBLE);
			spreadLayout.setVisibility(View.GONE);
			finishLayout.setVisibility(View.GONE);
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// The phone is checked in two steps, blank first and then format, so each failure gets its
		// own toast and no task is started.
		if (v.getId() == R.id.bt_get_code) { //获取验证码
			String phone = telNumberInput.getText().toString().trim();
			if (TextUtil.isBlank(phone)) {
				this.app.showToast(R.string.msg_no_telnumber_err);
				return;
			}
			if (!TextUtil.isMobile(phone)) {
				this.app.showToast(R.string.msg_nofit_telnumber_err);
				return;
			}
			// The task receives two strings, the trimmed phone and the fixed word "authenticate".
			new SpreadVerificationSendCodeTask(SpreadVerificationActivity.this)
					.execute(new String[] { phone, "authenticate" });
		} else if (v.getId() == R.id.bt_verifica) { //提交验证码
			DateUtil.hideKeyboard(this);
			String tel = telNumberInput.getText().toString().trim();
			String password = passwordInput.getText().toString().trim();
			String code = codeInput.getText().toString().trim();
			// Unlike get-code, there is no separate blank check here; a failed format check or
			// code check shows a toast and returns before the auth task starts.
			if (!TextUtil.isMobile(tel)) {
				this.app.showToast(R.string.msg_register_nofit_telnumber);
				return;
			}
			if (!TextUtil.isValidCode(code)) {
				this.app.showToast(R.string.msg_register_nofit_code);
				return;
			}
			new SpreadVerificationAuthTask(SpreadVerificationActivity.this)
					.execute(new String[] { tel, code });
		} else if (v.getId() == R.id.bt_spread) { //注册按钮，提交密码
			DateUtil.hideKeyboard(this);
			String tel = telNumberInput.getText().toString().trim();
			String pw = passwordInput.getText().toString().trim();
			if (!TextUtil.isValidPassword(pw)) {
				this.app.showToast(R.string.msg_new_password_err);
				return;
			}
			// The phone is read again from the verify panel's field, so the number entered there
			// is the one bound with the new password and the app's user token.
			new SpreadVerificationBindTask(SpreadVerificationActivity.this)
					.execute(new String[] { this.app.getUserToken(), tel, pw });
		} else if (v.getId() == R.id.bt_login) { // 登录按钮，直接进入首页
			Intent intent = new Intent();
			intent.putExtra("source", "login");
			intent.setClass(SpreadVerificationActivity.this,
					HomeActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.bt_tomyhouseinfo) { //进入我的房屋信息
			Intent intent = new Intent();
			intent.setClass(SpreadVerificationActivity.this,
					MyHouseInfoActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.back_but) { //返回按钮
			String tel = telNumberInput.getText().toString().trim();
			String password = passwordInput.getText().toString().trim();
			String code = codeInput.getText().toString().trim();
			// Any single non-blank field is enough to show the dialog, for example only a code
			// "1234" typed; the return keeps the screen open, and the dialog takes over from
			// there.
			if (!TextUtil.isBlank(tel) || !TextUtil.isBlank(password) || !TextUtil.isBlank(code)){			
				PlusPostWarnDialog dialog = new PlusPostWarnDialog(SpreadVerificationActivity.this, "您注册还没成功，确认要返回吗？");
				dialog.show();
				return;
			}			
			// With all three fields blank, the screen goes through the same onBackPressed rule, so
			// it may only swap panels rather than close.
			onBackPressed();
		}else if (v.getId() == R.id.register_back_but){
			// Returns to the verify panel the same way onBackPressed does, but without ever
			// finishing the activity.
			verifyLayout.setVisibility(View.VISIBLE);
			spreadLayout.setVisibility(View.GONE);
			finishLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.finish_back_but){
			onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spread);
				
		telNumberInput = (EditText) this.findViewById(R.id.et_telnumber);
		passwordInput = (EditText) this.findViewById(R.id.et_password);
		codeInput = (EditText) this.findViewById(R.id.et_code);
		verifyButton = (Button) this.findViewById(R.id.bt_verifica);
		getCodeButton = (Button) this.findViewById(R.id.bt_get_code);
		spreadButton = (Button) this.findViewById(R.id.bt_spread);

		this.findViewById(R.id.bt_login).setOnClickListener(this);
		this.findViewById(R.id.bt_tomyhouseinfo).setOnClickListener(this);
		this.findViewById(R.id.back_but).setOnClickListener(this);
		this.findViewById(R.id.register_back_but).setOnClickListener(this);
		this.findViewById(R.id.finish_back_but).setOnClickListener(this);
		
		verifyButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		spreadButton.setOnClickListener(this);

		// Starting state: get-code is usable right away, while verify stays disabled until the
		// phone and code are both filled.
		getCodeButton.setClickable(true);
		getCodeButton.setPressed(false);
		verifyButton.setClickable(false);
		verifyButton.setPressed(true);
		
		this.verifyLayout = (LinearLayout) this
				.findViewById(R.id.layout_spread_verify);
		this.spreadLayout = (RelativeLayout) this
				.findViewById(R.id.layout_spread);
		this.finishLayout = (LinearLayout) this.findViewById(R.id.layout_spread_finish);
		this.getCodeMessageLayout = (LinearLayout) this
				.findViewById(R.id.layout_get_ccode_mgs);
		this.getCodeTelNumberView = (TextView) this
				.findViewById(R.id.tv_get_code_telnumber);
		// A spinner-style progress dialog and the countdown helper are each created once and kept
		// on fields; neither is shown or started here.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.spreadHelper = new SpreadVerificationCountDownTimer(this);

		telNumberInput
				.addTextChangedListener(new SpreadVerificationPhoneWatcher(this));
		codeInput
				.addTextChangedListener(new SpreadVerificationCodeWatcher(this));
		// The code field gets two watchers, and both receive every change to it; the phone field
		// gets its own watcher.
		codeInput
				.addTextChangedListener(new SpreadVerificationInputWatcher(this));
	}
}
