/*
 * Stand-in for AChartEngine's PointStyle (the chart library is not published on Maven Central).
 */
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
