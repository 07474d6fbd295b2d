/*
 * Stand-in for AChartEngine's XYMultipleSeriesRenderer: the chart's look and one renderer per
 * series. The app calls most setters under their obfuscated names with the argument folded away;
 * those that the plain drawing does not use record nothing.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {

	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	boolean showGrid;
	int gridColor = Color.LTGRAY;
	int labelsColor = Color.BLACK;
	int[] margins = { 20, 30, 10, 20 };
	Double yMin;
	Double yMax;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public boolean isShowGrid() {
		return showGrid;
	}

	public int getGridColor() {
		return gridColor;
	}

	public int getLabelsColor() {
		return labelsColor;
	}

	public int[] getMargins() {
		return margins;
	}

	public Double getYAxisMin() {
		return yMin;
	}

	public Double getYAxisMax() {
		return yMax;
	}

	/** no title on top */
	public void c() {
	}

	/** setShowGrid(true) */
	public void R() {
		showGrid = true;
	}

	/** setGridColor(int) */
	public void b(int color) {
		gridColor = color;
	}

	/** no frame */
	public void k() {
	}

	/** title margin */
	public void i() {
	}

	/** X axis label text */
	public void y() {
	}

	/** unknown folded setter */
	public void al() {
	}

	/** unknown folded setter */
	public void am() {
	}

	/** unknown folded setter */
	public void T() {
	}

	/** unknown folded setter */
	public void s() {
	}

	/** setMargins(int[]): top, left, bottom, right; an empty array keeps the default */
	public void a(int[] margins) {
		if (margins.length == 4) {
			this.margins = margins;
		}
	}

	/** X axis label colour */
	public void m(int color) {
		labelsColor = color;
	}

	/** axis number format */
	public void Z() {
	}

	/** setYAxisMax(double) */
	public void b(double max) {
		yMax = max;
	}

	/** setYAxisMin(double) */
	public void a(double min) {
		yMin = min;
	}

	/** unknown folded setter */
	public void M() {
	}

	/** margins colour */
	public void p() {
	}
}
