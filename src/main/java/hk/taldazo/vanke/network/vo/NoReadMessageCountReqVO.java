/*
 * Serializable request for unread message counts, holding user id, house id, community id, device
 * id and a long begin value.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class NoReadMessageCountReqVO implements Serializable {

	private static final long serialVersionUID = -1042545409596195049L;

	/* 用户唯一标识 */
	private String userId;
	/* 用户对应的房屋标识 */
	private int houseId;
	/* 设备唯一标识 */
	private String deviceId;
	private long begin;
	private String communityId;

	/**
	 * Leaves the strings null, and houseId and begin at zero, until the setters run.
	 */
	public NoReadMessageCountReqVO() {
	}

	/**
	 * The parameter order (userId, houseId, communityId, begin, deviceId) differs from the order
	 * the fields are declared in, so callers must follow this signature, not the field list.
	 */
	public NoReadMessageCountReqVO(String userId, int houseId, String communityId, long begin,
                                   String deviceId) {
		super();
		this.userId = userId;
		this.houseId = houseId;
		this.communityId = communityId;
		this.begin = begin;
		this.deviceId = deviceId;
	}

	public long getBegin() {
		return begin;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public int getHouseId() {
		return houseId;
	}

	public String getUserId() {
		return userId;
	}

	public void setBegin(long begin) {
		this.begin = begin;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
