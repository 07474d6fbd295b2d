/*
 * Shows an untitled, non-cancelable prompt with two buttons. Cancel sends a back press to the
 * parent activity when one is set. Without a parent activity, cancel re-checks the stored radio
 * button and closes the dialog. The login button starts LoginActivity from the dialog's context
 * and then closes the dialog.
 */
package hk.taldazo.vanke.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.ui.LoginActivity;

/**
 * 未登录时的提示弹窗
 *
 */
public final class LoginWarnDialog extends Dialog implements View.OnClickListener {

	/**
	 * 父页面
	 */
	private Activity activity;

	/**
	 * 单选按钮。取消时在没有父页面的情况下重新选中它。
	 */
	private RadioButton radioButton;

	public LoginWarnDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_login_warn);
		// Because the dialog is not cancelable, neither the back key nor a tap outside dismisses
		// it.
		setCancelable(false);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		findViewById(R.id.but_cancle).setOnClickListener(this);
		findViewById(R.id.but_in_login).setOnClickListener(this);
	}

	/**
	 * 设置父页面
	 * 
	 * @param activity
	 *            父页面
	 */
	public final void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 设置单选按钮。取消时在没有父页面的情况下重新选中它。
	 * 
	 * @param b
	 *            取消时要选中的单选按钮
	 */
	public final void setRadioButton(RadioButton b) {
		this.radioButton = b;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.but_cancle) {
			if (activity != null) {
				activity.onBackPressed();
			} else {
				// With no parent activity, any radio button set earlier is checked again before
				// closing; a null button is skipped.
				if (radioButton != null)
					radioButton.setChecked(true);
				cancel();
			}
		} else if (v.getId() == R.id.but_in_login) {
			Intent intent = new Intent();
			intent.setClass(getContext(), LoginActivity.class);
			getContext().startActivity(intent);
			cancel();
		}
	}
}
