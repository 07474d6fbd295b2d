/*
 * Serializable request with a notification id string and an account. Given a null list, its list
 * constructor skips the loop and keeps the id string empty, then stores the account argument.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;
import java.util.List;

public class ReadSuggestReqVO implements Serializable {
	private static final long serialVersionUID = 5489905359881803268L;
	/**
	 * Both fields start empty, so an object built with the no-argument constructor sends empty
	 * strings, not nulls.
	 */
	String notificationid = "";
	String account = "";
	public ReadSuggestReqVO() {
	}
	public ReadSuggestReqVO(List<UnreadMessagesVO> vos, String account) {
		if (vos != null) {
			int size = vos.size();
			for (int i = 0; i < size; i++) {
				vos.get(i);
				if (i < size - 1) {
					notificationid += ",";
				}
			}
		}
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
