package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class GetOthersInfoReqVO implements Serializable {

	private static final long serialVersionUID = 6210370469488004116L;
	private String userId;

	public GetOthersInfoReqVO() {
	}

	public GetOthersInfoReqVO(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
