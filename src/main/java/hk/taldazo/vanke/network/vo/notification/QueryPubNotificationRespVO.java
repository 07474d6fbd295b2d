/*
 * Response with the same shape as QueryPriNotificationRespVO, a list of InformMessagesVO and a
 * totalPage count, declared as a separate type.
 */
package hk.taldazo.vanke.network.vo.notification;

import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class QueryPubNotificationRespVO extends ResultRespVO {

	private static final long serialVersionUID = -4144293885484695344L;

	public List<InformMessagesVO> getNotifications() {
		return notifications;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setNotifications(List<InformMessagesVO> notifications) {
		this.notifications = notifications;
	}
	
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * Null until setNotifications is called, and nothing checks its size against totalPage.
	 */
	private List<InformMessagesVO> notifications;
	
	private int totalPage;
	
}
