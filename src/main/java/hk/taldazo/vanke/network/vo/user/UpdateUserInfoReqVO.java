/*
 * Pairs a user id with a device id as a serializable request object, settable by constructor or
 * setters.
 */
package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class UpdateUserInfoReqVO implements Serializable {
	private static final long serialVersionUID = 8702750472875413043L;
	private String userId;
	private String deviceId;

	public UpdateUserInfoReqVO() {

	}

	/**
	 * Both arguments are Strings, so userId must come first or the two values silently trade
	 * places.
	 */
	public UpdateUserInfoReqVO(String userId, String deviceId) {
		this.userId = userId;
		this.deviceId = deviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getUserId() {
		return userId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
