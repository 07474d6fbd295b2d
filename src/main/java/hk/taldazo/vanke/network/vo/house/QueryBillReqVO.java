/*
 * Carries the begin and end values, account, community and house for a bill query, all as Strings.
 * The fields are package-private, so classes in this package can read or change them without the
 * accessors.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class QueryBillReqVO implements Serializable{

	private static final long serialVersionUID = -2397291729728313989L;
	
	String begin;
	String end;
	String account;
	String communityid;
	String houseid;
	
	public QueryBillReqVO() {
		super();
	}
	
	/**
	 * Every parameter is a String, so swapping begin and end, or communityid and houseid, compiles
	 * without error.
	 */
	public QueryBillReqVO(String begin,String end,String account,String communityid,String houseid){
		this.begin=begin;
		this.end=end;
		this.account=account;
		this.communityid=communityid;
		this.houseid=houseid;
	}

	public String getAccount() {
		return account;
	}

	public String getBegin() {
		return begin;
	}

	public String getCommunityid() {
		return communityid;
	}

	public String getEnd() {
		return end;
	}

	public String getHouseid() {
		return houseid;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBegin(String begin) {
		this.begin = begin;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setHouseid(String houseid) {
		this.houseid = houseid;
	}
	
	

}
