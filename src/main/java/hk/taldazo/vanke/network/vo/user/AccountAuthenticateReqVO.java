/*
 * Carries a user id, phone number and password together as one serializable request object.
 */
package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class AccountAuthenticateReqVO implements Serializable {
	private static final long serialVersionUID = -3476642496004886746L;
	String userId, telnumber, password;

	/**
	 * This is the only constructor, so every instance starts from these three values; since all
	 * are Strings, passing them out of order still compiles.
	 */
	public AccountAuthenticateReqVO(String userId, String telnumber, String password) {
		this.userId = userId;
		this.telnumber = telnumber;
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public String getUserId() {
		return userId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
