package hk.taldazo.vanke.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import hk.taldazo.vanke.R;

/**
 * 放弃未提交内容的确认弹窗：确认时关闭页面，取消时留在页面
 * 
 */
public final class PlusPostWarnDialog extends Dialog implements View.OnClickListener {

	/**
	 * 父页面
	 */
	private final Activity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            父页面
	 * @param message
	 *            提示内容，为 null 时用默认提示
	 */
	public PlusPostWarnDialog(Activity activity, String message) {
		super(activity);
		this.activity = activity;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_plus_post_warn);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		if (message != null) {
			((TextView) findViewById(R.id.tv_dialog_plus_post_warm)).setText(message);
		}
		findViewById(R.id.but_cancle).setOnClickListener(this);
		findViewById(R.id.but_confirm).setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		cancel();
		if (v.getId() == R.id.but_confirm) {
			activity.finish();
		}
	}
}
