package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class GetModuleNameReqVO implements Serializable {

	private static final long serialVersionUID = -3033368910614174441L;
	private String userId;

	public GetModuleNameReqVO() {
	}

	public GetModuleNameReqVO(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
