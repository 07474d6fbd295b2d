/*
 * Describes one entry in a house's tenant list: a user id, a telnumber string, a role, a name
 * string, and begin and end values.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseTenantListVO implements Serializable{

	private static final long serialVersionUID = -4418434314903805562L;
	
	
	/**
	 * Same begin and end pair as HouseRentInfoVO; no order between the two is enforced.
	 */
	private long begin_time;
	private long end_time;
	private String house_role;
	private String owner_called;
	/**
	 * Held as a String, so characters such as leading zeros or a plus sign are kept exactly as
	 * set.
	 */
	private String telnumber;
	private String userId;
	
	public long getBegin_time() {
		return begin_time;
	}
	public long getEnd_time() {
		return end_time;
	}
	public String getHouse_role() {
		return house_role;
	}
	public String getOwner_called() {
		return owner_called;
	}
	public String getTelnumber() {
		return telnumber;
	}
	public String getUserId() {
		return userId;
	}
	public void setBegin_time(long begin_time) {
		this.begin_time = begin_time;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	public void setHouse_role(String house_role) {
		this.house_role = house_role;
	}
	public void setOwner_called(String owner_called) {
		this.owner_called = owner_called;
	}
	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
