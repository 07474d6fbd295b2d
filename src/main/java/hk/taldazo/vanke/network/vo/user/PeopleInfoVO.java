/*
 * Extends UserRespVO with more personal, school and community details. It redeclares all eleven of
 * the parent's private fields under the same names, and its accessors with matching names override
 * the parent's. Values set through these setters therefore go to this class's fields, not the
 * parent's.
 */
package hk.taldazo.vanke.network.vo.user;

/**
 * The toString inherited from UserRespVO reads the parent's own private fields, not these, so it
 * does not show values written through this class's setters.
 */
public class PeopleInfoVO extends UserRespVO {
	/**
	 * birth, sex and status are primitives and read as 0 until set, so zero cannot be told apart
	 * from a missing value.
	 */
	private long birth;
	private String building;
	private String classes;
	private String communityid;
	private String communityname;
	private String depart;
	private String house_id;
	private String house_number;
	private String icon;
	private String idcard;
	private String large_icon;
	private String major;
	private String name;
	private String nick_name;
	private String number;

	private String school;
	private int sex;
	private String signature;
	private int status;
	private String telnumber;

	public long getBirth() {
		return birth;
	}

	public String getBuilding() {
		return building;
	}

	public String getClasses() {
		return classes;
	}

	public String getCommunityid() {
		return communityid;
	}

	public String getCommunityname() {
		return communityname;
	}

	public String getDepart() {
		return depart;
	}

	public String getHouse_id() {
		return house_id;
	}

	public String getHouse_number() {
		return house_number;
	}

	public String getIcon() {
		return icon;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getLarge_icon() {
		return large_icon;
	}

	public String getMajor() {
		return major;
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

	public int getSex() {
		return sex;
	}

	public String getSignature() {
		return signature;
	}

	public int getStatus() {
		return status;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public void setBirth(long birth) {
		this.birth = birth;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setClasses(String classes) {
		this.classes = classes;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}

	public void setCommunityname(String communityname) {
		this.communityname = communityname;
	}

	public void setDepart(String depart) {
		this.depart = depart;
	}

	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}

	public void setHouse_number(String house_number) {
		this.house_number = house_number;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setLarge_icon(String large_icon) {
		this.large_icon = large_icon;
	}

	public void setMajor(String major) {
		this.major = major;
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

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}

}
