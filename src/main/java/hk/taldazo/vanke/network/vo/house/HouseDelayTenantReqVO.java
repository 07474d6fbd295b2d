/*
 * Adds a name string and a month count to the same owner, house and user identifiers for a
 * request. It can be built empty and filled by setters, or built in one call.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseDelayTenantReqVO implements Serializable{

	private static final long serialVersionUID = 8053622547928303768L;
	
	private String owner_userId;

	private int houseId;

	private String userId;

	private String owner_called;

	/**
	 * No range check is made; zero, which is the value left by the no-argument constructor, and
	 * negative values are kept as given.
	 */
	private int delay_month;

	public HouseDelayTenantReqVO() {
		super();
	}

	/**
	 * String parameters sit in positions one, three and four, so mixing up owner_userId, userId
	 * and owner_called compiles without error.
	 */
	public HouseDelayTenantReqVO(String owner_userId, int houseId,
			String userId, String owner_called, int delay_month) {
		super();
		this.owner_userId = owner_userId;
		this.houseId = houseId;
		this.userId = userId;
		this.owner_called = owner_called;
		this.delay_month = delay_month;
	}

	public int getDelay_month() {
		return delay_month;
	}

	public int getHouseId() {
		return houseId;
	}

	public String getOwner_called() {
		return owner_called;
	}

	public String getOwner_userId() {
		return owner_userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setDelay_month(int delay_month) {
		this.delay_month = delay_month;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setOwner_called(String owner_called) {
		this.owner_called = owner_called;
	}

	public void setOwner_userId(String owner_userId) {
		this.owner_userId = owner_userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
