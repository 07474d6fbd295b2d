/*
 * Bundles an account, password and device id for a login request, built either empty and filled by
 * setters or all at once.
 */
package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class LoginReqVO implements Serializable {
	private static final long serialVersionUID = -1364182428783446857L;
	private String account;
	private String password;
	private String deviceId;

	/**
	 * Leaves all three fields null until the setters run.
	 */
	public LoginReqVO() {

	}

	/**
	 * Argument order is account, password, deviceId; all are Strings, so a swap still compiles.
	 */
	public LoginReqVO(String account, String password, String deviceId) {
		this.account = account;
		this.password = password;
		this.deviceId = deviceId;
	}

	public String getAccount() {
		return account;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getPassword() {
		return password;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
