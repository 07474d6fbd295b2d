package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

/**
 * Checks an SMS code: the phone it was sent to, the code and the reason it was asked for
 * (the same reason as in GetAuthCodeReqVO).
 */
public class CheckAuthCodeVO implements Serializable {

	private static final long serialVersionUID = -7015162117190632139L;
	private String telnumber;
	private String authcode;
	private String reason;

	public CheckAuthCodeVO() {
	}

	public CheckAuthCodeVO(String telnumber, String authcode, String reason) {
		this.telnumber = telnumber;
		this.authcode = authcode;
		this.reason = reason;
	}

	public String getAuthcode() {
		return authcode;
	}

	public String getReason() {
		return reason;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}

}
