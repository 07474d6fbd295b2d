/*
 * Extends ResultRespVO with the logged-in user's profile fields and a list of house records. The
 * account is not stored in a field but derived on each call from the first element of the
 * inherited obj array, so it has no setter.
 */
package hk.taldazo.vanke.network.vo.user;

import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.house.HouseInfo;

import java.util.List;

public class LoginRespVO extends ResultRespVO {

	private static final long serialVersionUID = -5658049378735130332L;

	private List<HouseInfo> houseInfo;

	private String large_icon;
	private String name;
	private String nickname;
	private String role;
	private String small_icon;
	private String telnumber;
	private String type;
	private String userId;

	/**
	 * String.valueOf turns that element into text; an empty array throws
	 * ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
	 */
	public String getAccount() {
		// 账号取自返回结果 obj 的第一个元素
		return String.valueOf(super.getObj()[0]);
	}

	public List<HouseInfo> getHouseInfo() {
		return houseInfo;
	}

	public String getLarge_icon() {
		return large_icon;
	}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return nickname;
	}

	public String getRole() {
		return role;
	}

	public String getSmall_icon() {
		return small_icon;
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

	public void setHouseInfo(List<HouseInfo> houseInfo) {
		this.houseInfo = houseInfo;
	}

	public void setLarge_icon(String large_icon) {
		this.large_icon = large_icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setSmall_icon(String small_icon) {
		this.small_icon = small_icon;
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

	/**
	 * Lists every field except type and leaves out the derived account, so printing never touches
	 * the obj array; houseInfo prints through the List's own toString.
	 */
	@Override
	public String toString() {
		return "LoginRespVO [role=" + role + ", userId=" + userId + ", nickname=" + nickname + ", small_icon=" + small_icon + ", large_icon="
				+ large_icon + ", name=" + name + ", telnumber=" + telnumber + ", houseInfo=" + houseInfo + "]";
	}
}
