/*
 * Bundles phone number, password, nickname and device id for a registration request, built empty
 * for the setters or all at once.
 */
package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class RegisterReqVO implements Serializable {
	private static final long serialVersionUID = 7656276886175639927L;
	private String telnumber;
	private String password;
	private String nickname;
	private String deviceId;

	public RegisterReqVO() {
	}

	/**
	 * Argument order is telnumber, password, nickname, deviceId; all four are Strings, so a mix-up
	 * compiles and only shows up as wrong field values.
	 */
	public RegisterReqVO(String telnumber, String password, String nickname, String deviceId) {
		this.telnumber = telnumber;
		this.password = password;
		this.nickname = nickname;
		this.deviceId = deviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPassword() {
		return password;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}
}
