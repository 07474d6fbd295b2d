/*
 * Request for one page of a user's own notes, narrowed by a reason string; the empty constructor
 * and setters let it be built field by field.
 */
package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

public class QueryMyNoteListReqVO implements Serializable {

	private static final long serialVersionUID = 3930803505082099753L;
	
	String userId;
	String reason;
	/**
	 * Page number to fetch; nothing here checks its range, so it is passed on as given, 0 by
	 * default.
	 */
	int currentPage;
	
	public QueryMyNoteListReqVO() {
	}
	
	public QueryMyNoteListReqVO(String userId, String reason, int currentPage) {
		this.userId = userId;
		this.reason = reason;
		this.currentPage = currentPage;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public String getReason() {
		return reason;
	}
	public String getUserId() {
		return userId;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
