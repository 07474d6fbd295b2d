/*
 * Request for a community's details, naming the asking user and the community; the no-argument
 * constructor leaves userId null and communityId 0 for filling by setters.
 */
package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

public class QueryCommunityInfoReqVO implements Serializable {

	private static final long serialVersionUID = -3124053453812333392L;
	
	private String userId;
	private int communityId;
	
	public QueryCommunityInfoReqVO() {
	}
	
	/**
	 * Fills both fields at once for callers that build the request in one step.
	 */
	public QueryCommunityInfoReqVO(String userId, int communityId) {
		this.userId = userId;
		this.communityId = communityId;
	}

	public int getCommunityId() {
		return communityId;
	}
	public String getUserId() {
		return userId;
	}
	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
