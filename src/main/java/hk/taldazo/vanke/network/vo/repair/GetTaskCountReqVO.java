/*
 * Request bean pairing a long begin value with a String userId for a task-count query.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class GetTaskCountReqVO implements Serializable {

	private static final long serialVersionUID = -6127346625830435769L;

	public GetTaskCountReqVO() {

	}

	/**
	 * begin is a long, and the no-argument constructor leaves it at 0.
	 */
	public GetTaskCountReqVO(long begin, String userId) {
		this.begin = begin;
		this.userId = userId;
	}

	public long getBegin() {
		return begin;
	}

	public String getUserId() {
		return userId;
	}

	public void setBegin(long begin) {
		this.begin = begin;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	long begin;

	String userId;	
}
