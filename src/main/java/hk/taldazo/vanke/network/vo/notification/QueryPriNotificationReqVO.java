/*
 * Request bean for one page of notifications for a given user in a given community, with both ids
 * kept as Strings and the page as an int.
 */
package hk.taldazo.vanke.network.vo.notification;

import java.io.Serializable;

public class QueryPriNotificationReqVO implements Serializable {

	private static final long serialVersionUID = 620101270487891449L;

	public QueryPriNotificationReqVO() {

	}
	
	/**
	 * userId and communityId are both Strings, so swapping them at a call site still compiles and
	 * silently sends the wrong ids. Nothing here checks currentPage for a range.
	 */
	public QueryPriNotificationReqVO(String userId, String communityId, int currentPage) {
		this.userId = userId;
		this.communityId = communityId;
		this.currentPage = currentPage;
	}

	private String communityId;

	private int currentPage;

	private String userId;

	public String getCommunityId() {
		return communityId;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getUserId() {
		return userId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
