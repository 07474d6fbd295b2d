/*
 * Extends ResultRespVO with a user's identity, contact, community and house fields, read and
 * written through plain accessors. PeopleInfoVO subclasses it and overrides these accessors with
 * fields of its own.
 */
package hk.taldazo.vanke.network.vo.user;

import hk.taldazo.vanke.network.vo.ResultRespVO;

/**
 * No serialVersionUID is declared here, so if instances are serialized the runtime computes one
 * from the class shape, and that value changes whenever fields change.
 */
public class UserRespVO extends ResultRespVO {

	private String building;
	private String communityid;
	private String communityname;
	private String house_id;
	private String house_number;
	private String idcard;
	private String name;
	private String nick_name;
	private String number;
	private String school;
	private String telnumber;

	public String getBuilding() {
		return building;
	}

	public String getCommunityid() {
		return communityid;
	}

	public String getCommunityname() {
		return communityname;
	}

	public String getHouse_id() {
		return house_id;
	}

	public String getHouse_number() {
		return house_number;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getName() {
		return name;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getNumber() {
		return number;
	}

	public String getSchool() {
		return school;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}

	public void setCommunityname(String communityname) {
		this.communityname = communityname;
	}

	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}

	public void setHouse_number(String house_number) {
		this.house_number = house_number;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}

	/**
	 * Reads the private fields directly rather than through the getters, so a subclass that
	 * overrides the getters with its own fields, as PeopleInfoVO does, still prints this class's
	 * values; nothing from ResultRespVO is included.
	 */
	@Override
	public String toString() {
		return "UserRespVO [idcard=" + idcard + ", nick_name=" + nick_name + ", name=" + name + ", number=" + number + ", telnumber="
				+ telnumber + ", communityid=" + communityid + ", communityname=" + communityname + ", building=" + building
				+ ", house_number=" + house_number + ", house_id=" + house_id + ", school=" + school + "]";
	}
}
