/*
 * Response holding one page of RepairOrderReplyVO entries and a stored totalPage count.
 */
package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class GetRepairOrderReplyRespVO extends ResultRespVO{
	
	private static final long serialVersionUID = -1724028938177491955L;

	/**
	 * Package-private and null until setRepairOrderReply runs.
	 */
	List<RepairOrderReplyVO> repairOrderReply;
	
	int totalPage;

	public List<RepairOrderReplyVO> getRepairOrderReply() {
		return repairOrderReply;
	}
	
	public int getTotalPage() {
		return totalPage;
	}

	public void setRepairOrderReply(List<RepairOrderReplyVO> repairOrderReply) {
		this.repairOrderReply = repairOrderReply;
	}
	
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
