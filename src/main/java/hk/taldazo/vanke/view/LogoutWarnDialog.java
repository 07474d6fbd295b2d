/*
 * Shows a non-cancelable prompt with two buttons. Each button opens a screen and then closes both
 * the dialog and the owning activity. Cancel goes to HomeActivity, and the login button goes to
 * LoginActivity.
 */
package hk.taldazo.vanke.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.ui.HomeActivity;
import hk.taldazo.vanke.ui.LoginActivity;

/**
 * 注销弹窗页面
 * 
 */
public final class LogoutWarnDialog extends Dialog implements
		View.OnClickListener {

	/**
	 * 父页面
	 */
	Activity activity;

	public LogoutWarnDialog(Activity activity) {
		// The activity serves as the dialog's context and is also the one finished after
		// navigating.
		super(activity);
		this.activity = activity;
		setCancelable(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_logout_warn);
		findViewById(R.id.but_cancle).setOnClickListener(this);
		findViewById(R.id.but_in_login).setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.but_cancle) {
			Intent intent = new Intent();
			intent.setClass(activity, HomeActivity.class);
			// Each intent gets FLAG_ACTIVITY_NEW_TASK, and the activity is finished right after
			// the target screen is started.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			cancel();
			activity.finish();
		} else if (v.getId() == R.id.but_in_login) {
			Intent intent = new Intent();
			intent.setClass(activity, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			cancel();
			activity.finish();
		}
	}
}
