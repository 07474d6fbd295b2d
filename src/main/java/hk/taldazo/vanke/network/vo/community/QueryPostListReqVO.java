/*
 * Request for one page of posts matching a key and an optional type, buildable in one step or by
 * setters.
 */
package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

public class QueryPostListReqVO implements Serializable {

	private static final long serialVersionUID = -6825024483731793259L;

	String key;
	/**
	 * A boxed Integer, unlike currentPage, so type can be null and a request can leave it unset
	 * instead of sending 0.
	 */
	Integer type;
	int currentPage;
	
	public QueryPostListReqVO() {
	}
	
	public QueryPostListReqVO(String key, Integer type, int currentPage) {
		this.key = key;
		this.type = type;
		this.currentPage = currentPage;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public String getKey() {
		return key;
	}
	public Integer getType() {
		return type;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	
}
