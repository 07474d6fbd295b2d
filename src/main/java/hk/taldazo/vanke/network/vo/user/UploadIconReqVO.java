package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class UploadIconReqVO implements Serializable {

	private static final long serialVersionUID = -6233037602416833590L;
	private String userId;

	public UploadIconReqVO() {
	}

	public UploadIconReqVO(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
