package hk.taldazo.vanke.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 带图标的居中提示
 * 
 */
public final class CustomToast extends Toast {

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            context
	 * @param iconRes
	 *            图标
	 * @param text
	 *            提示文字
	 * @param duration
	 *            显示时长（毫秒），超过 2 秒按长提示显示，否则按短提示显示
	 */
	@SuppressWarnings("deprecation")
	public CustomToast(Context context, int iconRes, String text, int duration) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(0xCC000000);
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);

		ImageView icon = new ImageView(context);
		icon.setImageResource(iconRes);
		layout.addView(icon);

		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setTextColor(0xFFFFFFFF);
		layout.addView(textView);

		setView(layout);
		setGravity(Gravity.CENTER, 0, 0);
		setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
	}
}
