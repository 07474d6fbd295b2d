package hk.taldazo.vanke.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import hk.taldazo.vanke.R;

/**
 * 确认弹窗：确认时执行动作，取消时只关闭
 * 
 */
public final class ConfirmDialog extends Dialog implements View.OnClickListener {

	/**
	 * 确认时的动作
	 */
	private ActionListener listener;

	/**
	 * 只有确认和取消的弹窗
	 * 
	 * @param context
	 *            context
	 * @param title
	 *            标题
	 * @param message
	 *            内容，为空时不显示
	 */
	public ConfirmDialog(Context context, String title, String message) {
		this(context, title, message, null, null, null);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            context
	 * @param title
	 *            标题，为空时不显示
	 * @param message
	 *            内容，为空时不显示
	 * @param cancelText
	 *            取消按钮文字，为 null 时用默认文字
	 * @param okText
	 *            确认按钮文字，为 null 时用默认文字
	 * @param listener
	 *            确认时的动作
	 */
	public ConfirmDialog(Context context, String title, String message,
			String cancelText, String okText, ActionListener listener) {
		super(context);
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_affirm);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		TextView titleView = (TextView) findViewById(R.id.tv_titile);
		if (TextUtils.isEmpty(title)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		TextView messageView = (TextView) findViewById(R.id.tv_content);
		if (TextUtils.isEmpty(message)) {
			messageView.setVisibility(View.GONE);
		} else {
			messageView.setText(message);
		}

		Button cancelButton = (Button) findViewById(R.id.but_cancle);
		if (cancelText != null)
			cancelButton.setText(cancelText);
		cancelButton.setOnClickListener(this);
		Button okButton = (Button) findViewById(R.id.but_confirm);
		if (okText != null)
			okButton.setText(okText);
		okButton.setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		cancel();
		if (v.getId() == R.id.but_confirm && listener != null) {
			listener.onAction();
		}
	}
}
