/*
 * Response carrying a list of InformMessagesVO plus a totalPage count, both stored exactly as set.
 */
package hk.taldazo.vanke.network.vo.notification;

import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class QueryPriNotificationRespVO extends ResultRespVO {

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
	 * Nothing ties totalPage to the list's size. A caller paging through results must rely on the
	 * value it received.
	 */
	private List<InformMessagesVO> notifications;
	
	private int totalPage;
	
}
