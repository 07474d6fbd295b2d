/*
 * Response that adds a list of UnreadMessagesVO to the result code and text inherited from
 * ResultRespVO. The list stays null until it is set.
 */
package hk.taldazo.vanke.network.vo;

import java.util.List;

public class QueryMaintainListRespVO extends ResultRespVO {
	private static final long serialVersionUID = -3245217303577124273L;
	List<UnreadMessagesVO> notifications;
	public List<UnreadMessagesVO> getNotifications() {
		return notifications;
	}

	public void setNotifications(List<UnreadMessagesVO> notifications) {
		this.notifications = notifications;
	}
}
