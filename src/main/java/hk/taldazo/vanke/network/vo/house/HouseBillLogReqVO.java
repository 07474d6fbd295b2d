/*
 * Carries a user id, a house id and a page number for one request; the three-argument constructor
 * is the only way to create one.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HouseBillLogReqVO implements Serializable{

	private static final long serialVersionUID = 2773122015692936238L;

	/**
	 * Declaring this constructor removes Java's default no-argument one, so all three values must
	 * be given at construction; the setters can change them afterwards.
	 */
	public HouseBillLogReqVO(String userId, int houseId,int currentPage) {
		super();
		this.userId = userId;
		this.houseId = houseId;
		this.currentPage = currentPage;
	}

	private String userId;
	private int houseId;
	private int currentPage;
	
	public int getCurrentPage() {
		return currentPage;
	}

	public int getHouseId() {
		return houseId;
	}

	public String getUserId() {
		return userId;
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
