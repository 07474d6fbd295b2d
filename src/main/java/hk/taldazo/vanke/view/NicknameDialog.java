/*
 * Shows an untitled dialog for entering a nickname, with a caller-supplied title, button labels
 * and initial text. Confirm trims the input and rejects blank or invalid names with a centred
 * toast, leaving the dialog open. Otherwise confirm hands the name to the NicknameListener and
 * closes the dialog, while cancel just closes it. show sets the window to resize for the soft
 * keyboard before displaying it.
 */
package hk.taldazo.vanke.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.TextUtil;

public final class NicknameDialog  extends Dialog implements View.OnClickListener {
	
	Context context;
	
	NicknameListener listener;
	
	EditText inputView;
	
	/**
	 * 构造函数
	 * 
	 * @param context
	 *            context
	 * @param title
	 *            标题
	 * @param inputContent
	 *            输入的内容
	 * @param forbid
	 *            取消按钮
	 * @param confirm
	 *            确认按钮
	 * @param listener
	 *            监听器
	 */
	public NicknameDialog(Context context,
			String title, String inputContent, String forbid, String confirm,
			final NicknameListener listener) {
		super(context);
		this.context = context;

		// 页面设置
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_using_edite);
		// ColorDrawable(0) makes the window background fully transparent.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));

		// 取消按钮
		Button btnForbid = (Button) findViewById(R.id.but_cancle);
		btnForbid.setText(forbid);
		btnForbid.setOnClickListener(this);

		// 确定按钮
		Button btnConfirm = (Button) findViewById(R.id.but_confirm);
		btnConfirm.setText(confirm);
		btnConfirm.setOnClickListener(this);

		// 标题
		TextView tvTitle = (TextView) findViewById(R.id.tv_titile);
		tvTitle.setText(title);
		
		this.listener = listener;
		
		// 输入的内容
		inputView = (EditText) findViewById(R.id.et_content);
		// A null initial text leaves the field empty; otherwise the text is preselected so typing
		// replaces it.
		if (inputContent != null) {
			inputView.setText(inputContent);
			inputView.selectAll();
		}
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		// Cancel has no action of its own and falls through to cancel() below.
		if (id == R.id.but_cancle) {

		} else if (id == R.id.but_confirm) {
			String s = inputView.getText().toString().trim();
			// 检查输入格式
			if (TextUtil.isBlank(s)) {
				Toast toast = Toast.makeText(context, "昵称格式错误！", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}
			// Failing either check returns before cancel(), which keeps the dialog open so the
			// name can be corrected.
			if (!TextUtil.isValidUsername(s)) {
				Toast toast = Toast.makeText(context, "昵称格式错误！", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}

			// With a null listener the dialog still closes, and the input is discarded.
			if (listener != null)
				listener.onConfirm(s);
		} else {
			// Clicks from any other view return without closing the dialog.
			return;
		}
		cancel();
	}

	@Override
	public final void show() {
		// The resize mode is applied before super.show so it is in place when the window appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		super.show();
	}

}
