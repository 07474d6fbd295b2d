/*
 * Shows a non-cancelable warning with a single button. Pressing it starts HomeActivity from the
 * constructor's context with the extra source=login, and then the dialog closes.
 */
package hk.taldazo.vanke.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.ui.HomeActivity;

/**
 * 未识别提示弹窗
 *
 */
public final class UnrecognizedWarnDialog extends Dialog implements View.OnClickListener {
	/**
	 * 标记 是否跳向Home
	 */
	private boolean navigateHome = false;

    /**
     * 跳转Home时的context
     */
    private Context context;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            开启时的context，主要用于显示页面
	 */
	public UnrecognizedWarnDialog(Context context) {
		super(context);
        this.context = context;
		// navigateHome is set true here and no code in this class clears it, so the button always
		// navigates home.
		navigateHome = true;
		setCancelable(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_unrecognized_warm);
		findViewById(R.id.btn_recognized_warm).setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		// A click from any other view skips navigation but still reaches cancel().
		if (id == R.id.btn_recognized_warm && navigateHome) {
			Intent intent = new Intent();
			intent.putExtra("source",
                    "login");
			intent.setClass(context, HomeActivity.class);
			context.startActivity(intent);
		}
		// Every click closes the dialog, whether or not navigation happened.
		cancel();
	}

}
