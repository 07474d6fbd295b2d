/*
 * Response holding one page of HouseBillVO entries with the total page count; the list getter
 * returns the same list that was set, and the fields stay null and 0 until set.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class HouseBillInfoRespVO extends ResultRespVO {

	private static final long serialVersionUID = 7085930308040967882L;

	private int totalPage ;
	private List<HouseBillVO> houseBillList;
	
	
	public List<HouseBillVO> getHouseBillList() {
		return houseBillList;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setHouseBillList(List<HouseBillVO> houseBillList) {
		this.houseBillList = houseBillList;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
}
