/*
 * Request to add a tenant to a house: the asking user and the house id, plus owner_called,
 * telnumber, type and lease_month for the tenant. It is built either by the six-argument
 * constructor or by setters after the empty one.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseAddTenantReqVO implements Serializable {

	private static final long serialVersionUID = -5845917993684965116L;

	private String userId ;
	private int houseId ;
	
	private String owner_called ;
	private String telnumber ;
	private String type ;
	private int lease_month ;
	
	public HouseAddTenantReqVO() {
		
	}
	
	/**
	 * Takes camel-case parameters and stores them in the underscore fields; ownerCalled, telnumber
	 * and type are all strings, so passing them in the wrong order still compiles.
	 */
	public HouseAddTenantReqVO(String userId, int houseId, String ownerCalled, String telnumber, String type, int leaseMonth) {
		this.userId = userId;
		this.houseId = houseId;
		this.owner_called = ownerCalled;
		this.telnumber = telnumber;
		this.type = type;
		this.lease_month = leaseMonth;
	}

	public int getHouseId() {
		return houseId;
	}
	public int getLease_month() {
		return lease_month;
	}
	public String getOwner_called() {
		return owner_called;
	}
	public String getTelnumber() {
		return telnumber;
	}
	public String getType() {
		return type;
	}
	public String getUserId() {
		return userId;
	}
	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}
	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix;
	 * setOwner_called works the same way.
	 */
	public void setLease_month(int leaseMonth) {
		lease_month = leaseMonth;
	}
	public void setOwner_called(String ownerCalled) {
		owner_called = ownerCalled;
	}
	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
