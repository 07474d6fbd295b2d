/*
 * Stand-in for AChartEngine's XYSeriesRenderer: the look of one series. The app calls most setters
 * under their obfuscated names with the argument folded away; those that the plain drawing does
 * not use only record nothing.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

	int color = Color.BLUE;
	PointStyle pointStyle;
	boolean fillPoints;

	public int getColor() {
		return color;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public boolean isFillPoints() {
		return fillPoints;
	}

	/** setColor(int) */
	public void a(int color) {
		this.color = color;
	}

	public void setPointStyle(PointStyle style) {
		pointStyle = style;
	}

	/** setDisplayChartValues(true) */
	public void e() {
	}

	/** value text size */
	public void h() {
	}

	/** unknown folded setter */
	public void m() {
	}

	/** setFillPoints(true) */
	public void p() {
		fillPoints = true;
	}

	/** unknown folded setter */
	public void q() {
	}

	/** no cumulative display */
	public void u() {
	}
}
