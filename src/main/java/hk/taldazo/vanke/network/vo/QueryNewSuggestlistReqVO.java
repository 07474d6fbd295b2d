/*
 * Serializable request with a user id, a community id and a long end value. It can be filled in
 * one constructor call or field by field.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class QueryNewSuggestlistReqVO implements Serializable {
	private static final long serialVersionUID = -2330723638398206328L;
	String userId;
	String communityId;
	long end;

	public QueryNewSuggestlistReqVO() {

	}

	/**
	 * The end value is a primitive long, so an object made with the empty constructor carries 0
	 * for it rather than null.
	 */
	public QueryNewSuggestlistReqVO(String userId, String communityId, long end) {
		this.userId = userId;
		this.communityId = communityId;
		this.end = end;
	}

	public String getCommunityId() {
		return communityId;
	}

	public long getEnd() {
		return end;
	}

	public String getUserId() {
		return userId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
