/*
 * Request bean for one notifications page in a community, identified by a String communityId and
 * an int currentPage. Unlike QueryPriNotificationReqVO, it carries no userId.
 */
package hk.taldazo.vanke.network.vo.notification;

import java.io.Serializable;

public class QueryPubNotificationReqVO implements Serializable {

	private static final long serialVersionUID = 620101270487891449L;

	public QueryPubNotificationReqVO() {

	}
	
	/**
	 * The no-argument constructor leaves communityId null and currentPage 0, whereas this one sets
	 * both at once.
	 */
	public QueryPubNotificationReqVO(String communityId, int currentPage) {
		this.communityId = communityId;
		this.currentPage = currentPage;
	}

	private String communityId;

	private int currentPage;	

	public String getCommunityId() {
		return communityId;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
