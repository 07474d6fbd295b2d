package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

public class PostNoteManageReqVO implements Serializable {

	private static final long serialVersionUID = 2353959360762264772L;
	private String userId;

	public PostNoteManageReqVO() {
	}

	public PostNoteManageReqVO(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
