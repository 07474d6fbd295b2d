package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

/**
 * A repair or cancel reason. id is a number as text; the screens add "-1" for "no reason chosen".
 */
public class RepairOrderReasonVO implements Serializable {

	private static final long serialVersionUID = 1832334748433361484L;
	private String id;
	private String reason;

	public RepairOrderReasonVO() {
	}

	public RepairOrderReasonVO(String id, String reason) {
		this.id = id;
		this.reason = reason;
	}

	public String getId() {
		return id;
	}

	public String getReason() {
		return reason;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

}
