package hk.taldazo.vanke.util;

import android.content.Context;

/**
 * dp 与像素的换算
 */
public final class DensityUtil {

	/**
	 * Screen density (pixels per dp), read by init; 0 until then.
	 */
	private static float density;

	public static void init(Context context) {
		density = context.getResources().getDisplayMetrics().density;
	}

	/**
	 * dp转为像素, 四舍五入
	 */
	public static int dpToPx(Context context, int dp) {
		if (density == 0) {
			init(context);
		}
		return (int) (dp * density + 0.5f);
	}
}
