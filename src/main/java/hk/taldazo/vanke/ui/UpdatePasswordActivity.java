/*
 * Lets a logged-in user change the password. onCreate binds views and listeners only when the
 * login state is not 0; otherwise it just starts LoginActivity and leaves every view field unset.
 * The update button checks the old and new passwords, then runs UpdatePasswordTask with the
 * account, the old password and the new password. The finish layout's login button opens
 * LoginActivity with the account as an extra.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.TextUtil;

public class UpdatePasswordActivity extends BaseActivity implements
		OnClickListener {
	private EditText pastPasswordEdit;
	EditText newPasswordEdit;
	private Button updateButton;
	ProgressDialog progressDialog;
	/**
	 * Read from preferences in onCreate when logged in; otherwise it stays null.
	 */
	String account;

	LinearLayout updateLayout, finishLayout;
	TextView finishAccountText;
	private EditText telEdit,codeEdit;

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.bt_update_password) {
			String pastPassword = pastPasswordEdit.getText().toString()
					.trim();
			String newPassword = newPasswordEdit.getText().toString()
					.trim();
			// The input is trimmed, then the old password must pass isValidPassword and equal the
			// password stored in preferences. Failing either check shows the same past-password
			// error before the new password is looked at.
			if (TextUtil.isValidPassword(pastPassword) && pastPassword.equals(app.preferences.getPassword(""))) {
				if (TextUtil.isValidPassword(newPassword)) {
					UpdatePasswordTask task = new UpdatePasswordTask(this);
					// The three strings go to the task in the order account, old password, new
					// password.
					task.execute(account, pastPassword, newPassword);
				} else {
					app.showToast(R.string.msg_new_password_err);
				}
			} else {
				app.showToast(R.string.msg_past_password_err);
			}
		} else if (v.getId() == R.id.back_but
				|| v.getId() == R.id.finish_back_but) {
			super.onBackPressed();
		} else if (v.getId() == R.id.bt_login) {
			Intent intent = new Intent();
			intent.putExtra("account", account);
			intent.setClass(UpdatePasswordActivity.this, LoginActivity.class);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_password);
		if (app.getLoginState() != 0) {
			account = app.preferences.getUserName("");
			telEdit = (EditText) findViewById(R.id.et_telnumber);
			codeEdit = (EditText) findViewById(R.id.et_code);
			pastPasswordEdit = (EditText) findViewById(R.id.et_past_password);
			newPasswordEdit = (EditText) findViewById(R.id.et_new_password);
			updateButton = (Button) findViewById(R.id.bt_update_password);

			findViewById(R.id.back_but).setOnClickListener(this);
			findViewById(R.id.finish_back_but).setOnClickListener(this);
			findViewById(R.id.bt_login).setOnClickListener(this);
			updateButton.setOnClickListener(this);

			progressDialog = new ProgressDialog(this);
			progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			updateLayout = (LinearLayout) findViewById(R.id.layout_update_password);
			finishLayout = (LinearLayout) findViewById(R.id.layout_update_password_finish);
			finishAccountText = (TextView) findViewById(R.id.tv_update_password_finish_account);
		} else {
			// No listeners were set in this branch, so onClick can't fire while this screen stays
			// open under LoginActivity.
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		}
	}

}
