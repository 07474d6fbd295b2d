/*
 * Response for a repair-order page: a list of RepairOrderVO plus totalCount and totalPage.
 */
package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class GetRepairOrderListRespVO extends ResultRespVO{
	
	private static final long serialVersionUID = 2809906607226401068L;

	/**
	 * Package-private and null until set. totalCount and totalPage are two separate stored ints,
	 * and neither is derived from the other or from the list.
	 */
	List<RepairOrderVO> repairOrderList;
	
	int totalCount;
	
	int totalPage;

	public List<RepairOrderVO> getRepairOrderList() {
		return repairOrderList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setRepairOrderList(List<RepairOrderVO> repairOrderList) {
		this.repairOrderList = repairOrderList;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
}
