/*
 * Response extending ResultRespVO with a list of RepairOrderReasonVO. It also declares
 * Serializable directly.
 */
package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.io.Serializable;
import java.util.List;

public class RepairOrderReasonsRespVO extends ResultRespVO implements Serializable {

	private static final long serialVersionUID = -260336395234456854L;

	public RepairOrderReasonsRespVO() {

	}

	/**
	 * Stores the given list reference without copying it, so the caller's later edits to that list
	 * appear here.
	 */
	public RepairOrderReasonsRespVO(List<RepairOrderReasonVO> reasons) {
		this.reasons = reasons;
	}

	public List<RepairOrderReasonVO> getReasons() {
		return reasons;
	}

	public void setReasons(List<RepairOrderReasonVO> reasons) {
		this.reasons = reasons;
	}

	List<RepairOrderReasonVO> reasons;
}
