/*
 * Holds a rental period's begin and end values and an owner string, nested inside HouseListVO.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseRentInfoVO implements Serializable{

	private static final long serialVersionUID = -1591500840270408845L;
	
	private long begin_time;
	/**
	 * Not checked against begin_time; an end before the begin is stored as given.
	 */
	private long end_time;
	private String owner;
	public long getBegin_time() {
		return begin_time;
	}
	public long getEnd_time() {
		return end_time;
	}
	public String getOwner() {
		return owner;
	}
	public void setBegin_time(long begin_time) {
		this.begin_time = begin_time;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	
	
}
