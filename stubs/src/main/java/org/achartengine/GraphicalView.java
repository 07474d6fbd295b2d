/*
 * Stand-in for AChartEngine's GraphicalView: draws each series plainly as a line through its
 * points, time along X, with the Y range the renderer sets (else the data's range).
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int[] m = renderer.getMargins();
		float left = m[1], top = m[0], right = getWidth() - m[3], bottom = getHeight() - m[2];
		if (right <= left || bottom <= top) {
			return;
		}
		long minX = Long.MAX_VALUE, maxX = Long.MIN_VALUE;
		double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (TimeSeries s : dataset.getSeries()) {
			for (int i = 0; i < s.getItemCount(); i++) {
				minX = Math.min(minX, s.getX(i));
				maxX = Math.max(maxX, s.getX(i));
				minY = Math.min(minY, s.getY(i));
				maxY = Math.max(maxY, s.getY(i));
			}
		}
		if (renderer.getYAxisMin() != null) {
			minY = renderer.getYAxisMin();
		}
		if (renderer.getYAxisMax() != null) {
			maxY = renderer.getYAxisMax();
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		if (renderer.isShowGrid()) {
			paint.setColor(renderer.getGridColor());
			for (int i = 0; i <= 4; i++) {
				float y = top + (bottom - top) * i / 4;
				canvas.drawLine(left, y, right, y, paint);
			}
		}
		paint.setColor(renderer.getLabelsColor());
		canvas.drawLine(left, bottom, right, bottom, paint);
		if (minX > maxX) {
			return;
		}
		double spanX = Math.max(1, maxX - minX);
		double spanY = maxY > minY ? maxY - minY : 1;
		paint.setStrokeWidth(3);
		for (int k = 0; k < dataset.getSeries().size(); k++) {
			TimeSeries s = dataset.getSeries().get(k);
			XYSeriesRenderer r = k < renderer.getSeriesRendererCount() ? renderer.getSeriesRendererAt(k) : null;
			paint.setColor(r != null ? r.getColor() : renderer.getLabelsColor());
			float lastX = 0, lastY = 0;
			for (int i = 0; i < s.getItemCount(); i++) {
				float x = (float) (left + (s.getX(i) - minX) / spanX * (right - left));
				float y = (float) (bottom - (s.getY(i) - minY) / spanY * (bottom - top));
				if (i > 0) {
					canvas.drawLine(lastX, lastY, x, y, paint);
				}
				if (r != null && r.getPointStyle() != null) {
					paint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
					canvas.drawCircle(x, y, 5, paint);
					paint.setStyle(Paint.Style.STROKE);
				}
				lastX = x;
				lastY = y;
			}
		}
	}
}
