package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 点击联系电话：打开拨号界面并填好号码
 */
final class PhoneClickListener implements View.OnClickListener {

	final Activity activity;

	private final String phone;

	PhoneClickListener(Activity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		activity.startActivity(intent);
	}
}
