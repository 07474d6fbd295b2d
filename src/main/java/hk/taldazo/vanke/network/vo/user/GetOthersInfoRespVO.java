/*
 * Extends ResultRespVO with another user's id, nickname and two icon values, each read and written
 * through plain accessors.
 */
package hk.taldazo.vanke.network.vo.user;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class GetOthersInfoRespVO extends ResultRespVO {
	private static final long serialVersionUID = -213804974028548262L;
	/**
	 * All four fields are declared in one statement and stay null until their setters run.
	 */
	String large_icon, nick_name, small_icon, userId;

	public String getLarge_icon() {
		return large_icon;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getSmall_icon() {
		return small_icon;
	}

	public String getUserId() {
		return userId;
	}

	public void setLarge_icon(String large_icon) {
		this.large_icon = large_icon;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setSmall_icon(String small_icon) {
		this.small_icon = small_icon;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
