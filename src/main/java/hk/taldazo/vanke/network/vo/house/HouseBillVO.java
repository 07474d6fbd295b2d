/*
 * Holds one bill's period, creation time, amount and paid value as a flat Serializable bean,
 * without the detail list that HouseBillListVO carries.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseBillVO implements Serializable{

	private static final long serialVersionUID = 7752053530653608353L;
	
	private long begin_date;
	private long create_time;
	private long end_date;
	private String id;
	/**
	 * Unlike HouseBillListVO, the amount here is a float.
	 */
	private float money;
	/**
	 * A primitive int, so an instance reads 0 here until it is set.
	 */
	private int paid;
	public long getBegin_date() {
		return begin_date;
	}
	public long getCreate_time() {
		return create_time;
	}
	public long getEnd_date() {
		return end_date;
	}
	public String getId() {
		return id;
	}
	public float getMoney() {
		return money;
	}
	public int getPaid() {
		return paid;
	}
	public void setBegin_date(long begin_date) {
		this.begin_date = begin_date;
	}
	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
	public void setEnd_date(long end_date) {
		this.end_date = end_date;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMoney(float money) {
		this.money = money;
	}
	public void setPaid(int paid) {
		this.paid = paid;
	}
	
	
	
}
