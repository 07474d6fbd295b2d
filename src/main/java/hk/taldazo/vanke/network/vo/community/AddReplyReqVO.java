package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

public class AddReplyReqVO implements Serializable {

	private static final long serialVersionUID = 8501925513573364099L;
	private String postId;
	private String userId;
	private String content;

	public AddReplyReqVO() {
	}

	public AddReplyReqVO(String postId, String userId, String content) {
		this.postId = postId;
		this.userId = userId;
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public String getPostId() {
		return postId;
	}

	public String getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
