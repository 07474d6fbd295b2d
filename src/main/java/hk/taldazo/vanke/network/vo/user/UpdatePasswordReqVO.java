/*
 * Carries an account with a password and a newpassword value for a password change request, built
 * empty or all at once.
 */
package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class UpdatePasswordReqVO implements Serializable {
	private static final long serialVersionUID = 1174311352610677003L;
	private String account;
	private String password;
	private String newpassword;

	public UpdatePasswordReqVO() {
	}

	/**
	 * password comes before newpassword; both are Strings, so swapping them compiles without
	 * warning and stores each in the other's field.
	 */
	public UpdatePasswordReqVO(String account, String password, String newpassword) {
		this.account = account;
		this.password = password;
		this.newpassword = newpassword;
	}

	public String getAccount() {
		return account;
	}

	public String getNewpassword() {
		return newpassword;
	}

	public String getPassword() {
		return password;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setNewpassword(String newpassword) {
		this.newpassword = newpassword;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
