/*
 * Holds one point of the bill chart: the start time of a bill period and its amount, with the
 * report fragment that built it.
 */
package hk.taldazo.vanke.ui;

import java.sql.Timestamp;

/**
 * 统计图的数据点
 *
 */
final class ChartPoint {
	public Timestamp date;
	public float amount;
	final HouseBillReportFragment owner;

	public ChartPoint(HouseBillReportFragment houseBillReportFragment, Timestamp date, float amount) {
		this.owner=houseBillReportFragment;
		this.date = date;
		this.amount = amount;
	}
}
