package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

/**
 * type picks the reason list: "REPAIR" or "CANCELL".
 */
public class RepairOrderReasonsReqVO implements Serializable {

	private static final long serialVersionUID = 3288013034444353701L;
	private String type;

	public RepairOrderReasonsReqVO() {
	}

	public RepairOrderReasonsReqVO(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
