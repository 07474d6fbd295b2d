/*
 * Stand-in for AChartEngine's TimeSeries: keeps the points of one series.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeSeries {

	final List<Long> times = new ArrayList<Long>();
	final List<Double> values = new ArrayList<Double>();

	public TimeSeries(String title) {
	}

	public void add(Date x, double y) {
		times.add(x.getTime());
		values.add(y);
	}

	public int getItemCount() {
		return times.size();
	}

	public long getX(int index) {
		return times.get(index);
	}

	public double getY(int index) {
		return values.get(index);
	}
}
