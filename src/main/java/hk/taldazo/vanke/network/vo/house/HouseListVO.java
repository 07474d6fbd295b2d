/*
 * Carries the same location fields as HouseInfo plus the house's rent info and tenant list. It
 * nests HouseRentInfoVO and HouseTenantListVO, so one object describes the house together with its
 * occupants.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;
import java.util.List;

public class HouseListVO implements Serializable{
	/**
	 * Changing this id makes Java reject instances serialized under the old id.
	 */
	private static final long serialVersionUID = 6002317655137903093L;

	private String building;
	
	private String communityAddress;
	
	private String communityId;
	
	private String communityName;
	
	private int houseId;
	
	private String house_role;
	
	private String number;
	
	/**
	 * Null until set; getRentInfo returns it without a check.
	 */
	private HouseRentInfoVO rentInfo;
	
	/**
	 * Serializing this object writes the list and every HouseTenantListVO in it, so the list
	 * implementation must itself be Serializable.
	 */
	private List<HouseTenantListVO> tenantList;
	
	private String type;

	public String getBuilding() {
		return building;
	}

	public String getCommunityAddress() {
		return communityAddress;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getCommunityName() {
		return communityName;
	}

	public int getHouseId() {
		return houseId;
	}

	public String getHouse_role() {
		return house_role;
	}

	public String getNumber() {
		return number;
	}

	public HouseRentInfoVO getRentInfo() {
		return rentInfo;
	}

	public List<HouseTenantListVO> getTenantList() {
		return tenantList;
	}

	public String getType() {
		return type;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setCommunityAddress(String communityAddress) {
		this.communityAddress = communityAddress;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setHouse_role(String house_role) {
		this.house_role = house_role;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setRentInfo(HouseRentInfoVO rentInfo) {
		this.rentInfo = rentInfo;
	}

	public void setTenantList(List<HouseTenantListVO> tenantList) {
		this.tenantList = tenantList;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
