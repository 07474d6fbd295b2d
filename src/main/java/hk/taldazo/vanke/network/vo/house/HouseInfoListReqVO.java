package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseInfoListReqVO implements Serializable {

	private static final long serialVersionUID = -3323585272486232062L;
	private String userId;

	public HouseInfoListReqVO() {
	}

	public HouseInfoListReqVO(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
