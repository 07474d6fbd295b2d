/*
 * Serializable request holding a user id, a community id, a current page number and a long begin
 * value. It may be created empty and filled by setters, or filled at once by the four-argument
 * constructor.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class QuerySuggestListReqVO implements Serializable {
	private static final long serialVersionUID = 759791938672957037L;
	String userId;
	String communityId;
	int currentPage;
	long begin;

	public QuerySuggestListReqVO() {

	}

	/**
	 * The arguments follow the order user id, community id, page, begin. The two Strings can be
	 * swapped without any compile error.
	 */
	public QuerySuggestListReqVO(String userId, String communityId, int currentPage, long begin) {
		this.userId = userId;
		this.communityId = communityId;
		this.currentPage = currentPage;
		this.begin = begin;
	}

	public long getBegin() {
		return begin;
	}

	public String getCommunityId() {
		return communityId;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getUserId() {
		return userId;
	}

	public void setBegin(long begin) {
		this.begin = begin;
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
