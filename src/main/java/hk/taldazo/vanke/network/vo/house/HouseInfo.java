/*
 * Describes one house's community, building, number, role and type, and builds a display position
 * from these parts. Unlike the other beans here it does not implement Serializable, and toString
 * prints every field.
 */
package hk.taldazo.vanke.network.vo.house;

public class HouseInfo {
	private String building;
	private String communityAddress;
	private String communityId;
	private String communityName;
	/**
	 * A primitive int, so an unset house id reads 0.
	 */
	private int houseId;
	private String house_role;
	private String number;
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
	
	
	/**
	 * Appends community name, building and number in that order, skipping any that are null and
	 * inserting no separators; for example "Garden", null, "101" gives "Garden101", and all null
	 * gives an empty string. It reads through the getters, so a subclass overriding them changes
	 * the result.
	 */
	public String getHousePosition(){
		String position="";
		
		if(getCommunityName()!=null){
			position=position+getCommunityName();
		}
		if(getBuilding()!=null){
			position=position+getBuilding();
		}
		if(getNumber()!=null){
			position=position+getNumber();
		}
		
		return position;
		
	}

	public String getHouse_role() {
		return house_role;
	}

	public String getNumber() {
		return number;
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

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "HouseInfo [type=" + type + ", communityId=" + communityId
				+ ", communityName=" + communityName + ", building=" + building
				+ ", number=" + number + ", houseId=" + houseId
				+ ", house_role=" + house_role + ", communityAddress="
				+ communityAddress + "]";
	}

}
