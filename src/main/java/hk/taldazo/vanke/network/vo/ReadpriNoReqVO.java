/*
 * Serializable request that pairs one notification id with an account. The empty constructor keeps
 * both as empty strings, while the two-argument constructor stores whatever it receives, null
 * included.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class ReadpriNoReqVO implements Serializable {
	private static final long serialVersionUID = 5489905359881803268L;
	String notificationid = "";
	String account = "";

	public ReadpriNoReqVO() {
	}

	public ReadpriNoReqVO(String notificationid, String account) {
		this.notificationid = notificationid;
		this.account = account;
	}

	public String getAccount() {
		return account;
	}

	public String getNotificationid() {
		return notificationid;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setNotificationid(String notificationid) {
		this.notificationid = notificationid;
	}

}
