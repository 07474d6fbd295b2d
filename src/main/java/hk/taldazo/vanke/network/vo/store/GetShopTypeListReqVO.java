package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

public class GetShopTypeListReqVO implements Serializable {

	private static final long serialVersionUID = 9219497992912836215L;
	private String userId;

	public GetShopTypeListReqVO() {
	}

	public GetShopTypeListReqVO(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
