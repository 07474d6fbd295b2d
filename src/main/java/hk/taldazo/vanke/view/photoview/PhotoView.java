package hk.taldazo.vanke.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片控件：双指缩放、拖动、双击放大或还原，单击作为点击
 * 
 */
public class PhotoView extends ImageView {

	private static final float MAX_SCALE = 3f;

	private static final float DOUBLE_TAP_SCALE = 2f;

	/**
	 * 把图片居中放入控件的矩阵
	 */
	private final Matrix baseMatrix = new Matrix();

	/**
	 * 用户的缩放与拖动
	 */
	private final Matrix suppMatrix = new Matrix();

	private final Matrix drawMatrix = new Matrix();

	private final float[] values = new float[9];

	private final ScaleGestureDetector scaleDetector;

	private final GestureDetector gestureDetector;

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		GestureListener listener = new GestureListener();
		scaleDetector = new ScaleGestureDetector(context, listener);
		gestureDetector = new GestureDetector(context, listener);
	}

	/**
	 * 还原为未缩放、居中的状态
	 */
	public void reset() {
		suppMatrix.reset();
		updateBaseMatrix();
		applyMatrix();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		updateBaseMatrix();
		applyMatrix();
	}

	private void updateBaseMatrix() {
		Drawable d = getDrawable();
		baseMatrix.reset();
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0)
			return;
		RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		RectF dst = new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
				getHeight() - getPaddingTop() - getPaddingBottom());
		baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
	}

	private void applyMatrix() {
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(suppMatrix);
		setImageMatrix(drawMatrix);
	}

	/**
	 * 当前的放大倍数
	 */
	private float getScale() {
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/**
	 * 图片比控件小时居中，比控件大时不留空边
	 */
	private void checkBounds() {
		Drawable d = getDrawable();
		if (d == null)
			return;
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(suppMatrix);
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		drawMatrix.mapRect(rect);
		int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		float dx = 0, dy = 0;
		if (rect.width() <= viewWidth) {
			dx = (viewWidth - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < viewWidth) {
			dx = viewWidth - rect.right;
		}
		if (rect.height() <= viewHeight) {
			dy = (viewHeight - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < viewHeight) {
			dy = viewHeight - rect.bottom;
		}
		suppMatrix.postTranslate(dx, dy);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// 放大时不让外层（如 ViewPager）拦截拖动
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
		}
		return true;
	}

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener
			implements ScaleGestureDetector.OnScaleGestureListener {

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float scale = getScale();
			float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
			float factor = target / scale;
			suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
			checkBounds();
			applyMatrix();
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (scaleDetector.isInProgress())
				return false;
			suppMatrix.postTranslate(-distanceX, -distanceY);
			checkBounds();
			applyMatrix();
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (getScale() > 1f) {
				suppMatrix.reset();
			} else {
				suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
				checkBounds();
			}
			applyMatrix();
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return performClick();
		}
	}
}
