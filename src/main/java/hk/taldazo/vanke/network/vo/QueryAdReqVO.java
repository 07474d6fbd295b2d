/*
 * Serializable request that holds only a community id. The empty constructor leaves the id null so
 * it can be set later, while the other constructor sets it at once.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class QueryAdReqVO implements Serializable {
	private static final long serialVersionUID = 607259112741603133L;
	String communityid;

	public QueryAdReqVO() {

	}

	public QueryAdReqVO(String communityid) {
		this.communityid = communityid;
	}

	public String getCommunityid() {
		return communityid;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}

}
