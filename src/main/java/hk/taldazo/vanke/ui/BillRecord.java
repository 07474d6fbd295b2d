/*
 * Holds one payment entry, its pay time and amount, alongside the BillInfoActivity it belongs to.
 */
package hk.taldazo.vanke.ui;

import java.sql.Timestamp;

final class BillRecord {
	final BillInfoActivity activity;
	public Timestamp payTime;
	public float amount;

	public BillRecord(BillInfoActivity activity, Timestamp time, float amount) {
		this.activity = activity;
		payTime = time;
		this.amount = amount;
	}
}
