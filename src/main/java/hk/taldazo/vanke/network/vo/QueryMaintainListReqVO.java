/*
 * Serializable request carrying a house id, an account and a community id. It can be built empty
 * and filled through setters, or filled in one constructor call.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class QueryMaintainListReqVO implements Serializable{
	private static final long serialVersionUID = 759791938672957037L;
	String houseid;
	String account;
	String communityid;
	public QueryMaintainListReqVO(){
		
	}
	/**
	 * The argument order is house id, account, community id. Swapping two of these Strings still
	 * compiles but sends the wrong values.
	 */
	public QueryMaintainListReqVO(String houseid, String account,String communityid) {
		this.houseid = houseid;
		this.account = account;
		this.communityid = communityid;
	}

	public String getAccount() {
		return account;
	}
	public String getCommunityid() {
		return communityid;
	}
	public String getHouseid() {
		return houseid;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}
	public void setHouseid(String houseid) {
		this.houseid = houseid;
	}

}
