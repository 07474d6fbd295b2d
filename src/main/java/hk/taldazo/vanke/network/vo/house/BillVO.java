/*
 * One monthly bill: management, electricity and water charges, ton and kilowatt figures, a payed
 * flag and a date string. getBillMonth and getBillStrMonth parse date through DateUtil.toTimestamp
 * on each call, and getTotal sums three of the charges.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.util.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BillVO  implements Serializable{

	private static final long serialVersionUID = -9001756469844704376L;

	/**
	 * Both derived month getters read this through DateUtil.toTimestamp every time they run;
	 * nothing is cached.
	 */
	String date;
	boolean payed;
	float management;
	float electricity;
	float water;
	float ton;
	float   kilowatt;
	String createTime;
	
	/**
	 * Returns 0 when date is null, otherwise the month from 1 to 12, since Calendar.MONTH counts
	 * from 0: a date in March gives 2 + 1 = 3.
	 */
	public int getBillMonth() {
		int month_num = 0;
		if (date != null) {
			Timestamp ts = DateUtil.toTimestamp(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(ts);
			
			month_num = cal.get(Calendar.MONTH) + 1;
		}
		return month_num;
	}
	
	/**
	 * Formats date as a four-digit year, a dash and a two-digit month, so March comes out with
	 * month 03; a null date gives an empty string, not null.
	 */
	public String getBillStrMonth() {
		if (date != null) {
			Timestamp ts = DateUtil.toTimestamp(date);
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
			
			return sf.format(ts);
		}else {
			return "";
		}
	}
	
	public String getCreateTime() {
		return createTime;
	}
	public String getDate() {
		return date;
	}
	public float getElectricity() {
		return electricity;
	}
	public float getKilowatt() {
		return kilowatt;
	}
	public float getManagement() {
		return management;
	}
	public float getTon() {
		return ton;
	}
	/**
	 * Sums water, electricity and management only; ton, kilowatt and payed take no part, e.g. 12.5
	 * + 30 + 100 gives 142.5.
	 */
	public float getTotal() {
		return water + electricity + management;
	}
	public float getWater() {
		return water;
	}
	public boolean isPayed() {
		return payed;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setElectricity(float electricity) {
		this.electricity = electricity;
	}
	public void setKilowatt(float kilowatt) {
		this.kilowatt = kilowatt;
	}
	public void setManagement(float management) {
		this.management = management;
	}
	public void setPayed(boolean payed) {
		this.payed = payed;
	}
	public void setTon(float ton) {
		this.ton = ton;
	}
	public void setWater(float water) {
		this.water = water;
	}

}
