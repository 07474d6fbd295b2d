/*
 * Wraps a single CommunityInfoVO alongside the inherited result fields; it is null until set.
 */
package hk.taldazo.vanke.network.vo.community;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class QueryCommunityInfoRespVO extends ResultRespVO {

	private static final long serialVersionUID = -2654248359328673102L;

	private CommunityInfoVO communityInfo ;

	public CommunityInfoVO getCommunityInfo() {
		return communityInfo;
	}

	public void setCommunityInfo(CommunityInfoVO communityInfo) {
		this.communityInfo = communityInfo;
	}
	
}
