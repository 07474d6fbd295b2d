package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

/**
 * reason is the list the post was opened from ("mynotes", "myreplynotes"), as in
 * QueryMyNoteListReqVO; null for the lists by type.
 */
public class QueryReplysReqVO implements Serializable {

	private static final long serialVersionUID = 1834990333600422827L;
	private String postId;
	private int currentPage;
	private String userId;
	private String reason;

	public QueryReplysReqVO() {
	}

	public QueryReplysReqVO(String postId, int currentPage, String userId, String reason) {
		this.postId = postId;
		this.currentPage = currentPage;
		this.userId = userId;
		this.reason = reason;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getPostId() {
		return postId;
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

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
