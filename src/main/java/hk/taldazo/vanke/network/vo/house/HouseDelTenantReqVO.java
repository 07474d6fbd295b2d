/*
 * Groups an owner user id, a house id and a second user id for one request. It can be built empty
 * and filled by setters, or built in one call.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseDelTenantReqVO implements Serializable{

	private static final long serialVersionUID = 2279906746612371500L;

	
	private String owner_userId;

	private int houseId;

	private String userId;

	public HouseDelTenantReqVO() {
		super();
	}

	/**
	 * Both user ids are Strings, so swapping owner_userId and userId still compiles; keep the
	 * argument order.
	 */
	public HouseDelTenantReqVO(String owner_userId, int houseId, String userId) {
		super();
		this.owner_userId = owner_userId;
		this.houseId = houseId;
		this.userId = userId;
	}

	public int getHouseId() {
		return houseId;
	}

	public String getOwner_userId() {
		return owner_userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setOwner_userId(String owner_userId) {
		this.owner_userId = owner_userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
