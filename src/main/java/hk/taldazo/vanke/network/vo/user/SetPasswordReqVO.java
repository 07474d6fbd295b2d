package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

/**
 * Sets a new password for the account of a phone number, after its SMS code was checked.
 */
public class SetPasswordReqVO implements Serializable {

	private static final long serialVersionUID = -1290810848144225393L;
	private String telnumber;
	private String password;

	public SetPasswordReqVO() {
	}

	public SetPasswordReqVO(String telnumber, String password) {
		this.telnumber = telnumber;
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}

}
