/*
 * Request for one page of bill details of a house, given by house id and page number; built
 * through the two-argument constructor or through the empty one and setters.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseBillInfoReqVO implements Serializable {

	private static final long serialVersionUID = -8603303250397688018L;

	private int houseId ;
	private int currentPage ;
	
	public HouseBillInfoReqVO() {
	}
	
	public HouseBillInfoReqVO(int houseId, int currentPage) {
		this.houseId = houseId;
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}
	public int getHouseId() {
		return houseId;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}
	
}
