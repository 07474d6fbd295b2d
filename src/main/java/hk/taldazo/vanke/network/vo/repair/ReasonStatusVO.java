/*
 * Bean for a reason attached to a repair order: a long last_update_time, two description strings
 * and a type.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class ReasonStatusVO implements Serializable {

	private static final long serialVersionUID = -2214282820170291992L;
	
	/**
	 * Package-private fields. The long starts at 0 and the Strings start as null when unset.
	 */
	long last_update_time;
	
	String reason_desc;
	
	String reason_status_desc;
	
	String type;

	public long getLast_update_time() {
		return last_update_time;
	}

	public String getReason_desc() {
		return reason_desc;
	}

	public String getReason_status_desc() {
		return reason_status_desc;
	}

	public String getType() {
		return type;
	}

	public void setLast_update_time(long last_update_time) {
		this.last_update_time = last_update_time;
	}

	public void setReason_desc(String reason_desc) {
		this.reason_desc = reason_desc;
	}

	public void setReason_status_desc(String reason_status_desc) {
		this.reason_status_desc = reason_status_desc;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	

}
