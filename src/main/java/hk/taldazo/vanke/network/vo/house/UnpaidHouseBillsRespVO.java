/*
 * Adds a list of UnpaidHouseBillVO entries to the fields that ResultRespVO declares.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class UnpaidHouseBillsRespVO extends ResultRespVO {

	private static final long serialVersionUID = 5312325943356273817L;

	public List<UnpaidHouseBillVO> getUnpaidBillList() {
		return unpaidBillList;
	}

	public void setUnpaidBillList(List<UnpaidHouseBillVO> unpaidBillList) {
		this.unpaidBillList = unpaidBillList;
	}

	/**
	 * Stays null until setUnpaidBillList is called, so callers must handle a null list as well as
	 * an empty one.
	 */
	private List<UnpaidHouseBillVO> unpaidBillList;

}
