package hk.taldazo.vanke.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条：灰色圆环上画出进度的弧，中间显示百分比
 * 
 */
public class RoundProgressBar extends View {

	private static final int MAX = 100;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final RectF oval = new RectF();

	private int progress;

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置进度（0-100），可在任意线程调用
	 */
	public synchronized void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(MAX, progress));
		postInvalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float center = Math.min(getWidth(), getHeight()) / 2f;
		float ringWidth = center / 8f;
		float radius = center - ringWidth / 2f;

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ringWidth);
		paint.setColor(0xFFDDDDDD);
		canvas.drawCircle(center, center, radius, paint);

		paint.setColor(0xFF00897B);
		oval.set(center - radius, center - radius, center + radius, center + radius);
		canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);

		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(center / 2f);
		String text = progress + "%";
		canvas.drawText(text, center - paint.measureText(text) / 2f,
				center + paint.getTextSize() / 3f, paint);
	}
}
