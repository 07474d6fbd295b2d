package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

public class AddPostReqVO implements Serializable {

	private static final long serialVersionUID = -9165314511299304869L;
	private String title;
	private int type;
	private String content;
	private String userId;
	private String communityId;

	public AddPostReqVO() {
	}

	public AddPostReqVO(String title, int type, String content, String userId, String communityId) {
		this.title = title;
		this.type = type;
		this.content = content;
		this.userId = userId;
		this.communityId = communityId;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
