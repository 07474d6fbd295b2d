package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.ResultRespVO;

/**
 * id is the new repair order's id.
 */
public class SubmitRepairOrderRespVO extends ResultRespVO {

	private static final long serialVersionUID = 6113419218233470154L;
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
