/*
 * Stand-in for AChartEngine's ChartFactory (the chart library is not published on Maven Central):
 * only the time chart the app asks for.
 */
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public final class ChartFactory {

	/** The format string for the time labels is kept by nothing: the plain chart draws no labels. */
	public static GraphicalView getTimeChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, String format) {
		return new GraphicalView(context, dataset, renderer);
	}
}
