/*
 * Response holding one page of HouseBillListVO groups with the page count and two flags, disable
 * and paidBtn; the flags are false and totalPage is 0 until set.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class FindHouseBillsRespVO extends ResultRespVO {

	private static final long serialVersionUID = -4984257610614420223L;
	
	private int totalPage ;
	private List<HouseBillListVO> houseBillList ;
	private boolean disable ;
	private boolean paidBtn ;
	
	/**
	 * Returns the same list object that was set, or null if none was.
	 */
	public List<HouseBillListVO> getHouseBillList() {
		return houseBillList;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public boolean isDisable() {
		return disable;
	}
	public boolean isPaidBtn() {
		return paidBtn;
	}
	public void setDisable(boolean disable) {
		this.disable = disable;
	}
	public void setHouseBillList(List<HouseBillListVO> houseBillList) {
		this.houseBillList = houseBillList;
	}
	public void setPaidBtn(boolean paidBtn) {
		this.paidBtn = paidBtn;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	
}
