/*
 * Request for one page of bills for a house, naming the user, house id, community id and page. It
 * is filled either all at once by the four-argument constructor, or field by field through setters
 * after the empty constructor.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class FindHouseBillsReqVO implements Serializable {

	private static final long serialVersionUID = 9174522116601499291L;

	private String userId;
	private int houseId;
	private int communityId;
	private int currentPage;

	public FindHouseBillsReqVO() {

	}

	/**
	 * Argument order is user, house, community, page; houseId and communityId are both int, so
	 * swapping them still compiles.
	 */
	public FindHouseBillsReqVO(String userId, int houseId, int communityId, int currentPage) {
		this.userId = userId;
		this.houseId = houseId;
		this.communityId = communityId;
		this.currentPage = currentPage;
	}

	public int getCommunityId() {
		return communityId;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getHouseId() {
		return houseId;
	}

	public String getUserId() {
		return userId;
	}

	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
