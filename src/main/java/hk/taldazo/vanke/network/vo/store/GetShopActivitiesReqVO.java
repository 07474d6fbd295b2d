package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

public class GetShopActivitiesReqVO implements Serializable {

	private static final long serialVersionUID = 6406641239865937987L;
	private String userId;

	public GetShopActivitiesReqVO() {
	}

	public GetShopActivitiesReqVO(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
