package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class EditInfoReqVO implements Serializable {

	private static final long serialVersionUID = -1803993697386021805L;
	private String userId;
	private String nickname;

	public EditInfoReqVO() {
	}

	public EditInfoReqVO(String userId, String nickname) {
		this.userId = userId;
		this.nickname = nickname;
	}

	public String getNickname() {
		return nickname;
	}

	public String getUserId() {
		return userId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
