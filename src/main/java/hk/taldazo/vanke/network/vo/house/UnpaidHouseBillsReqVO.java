/*
 * Request bean naming a user (String userId) and a house (int houseId) for an unpaid-bills lookup.
 * The fields are filled either by the two-argument constructor or by the setters.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class UnpaidHouseBillsReqVO implements Serializable {

	private static final long serialVersionUID = -5296720209343879246L;

	/**
	 * Leaves userId null and houseId 0, so a caller that uses this constructor must call both
	 * setters before the values mean anything.
	 */
	public UnpaidHouseBillsReqVO() {

	}

	public UnpaidHouseBillsReqVO(String userId, int houseId) {
		this.userId = userId;
		this.houseId = houseId;
	}

	private int houseId;

	private String userId;

	public int getHouseId() {
		return houseId;
	}

	public String getUserId() {
		return userId;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
