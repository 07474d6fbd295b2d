/*
 * Names the user, house and community for a report request. Both ids are ints here, unlike
 * QueryBillReqVO, which carries its ids as Strings, so values moved from one to the other need
 * converting.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class ReportHouseBillReqVO implements Serializable{

	private static final long serialVersionUID = 1179857233159179316L;
	
	private String userId;
	private int houseId;
	private int communityId;
	

	
	public ReportHouseBillReqVO() {
		super();
	}

	/**
	 * houseId and communityId are both int, so swapping them compiles; keep their order.
	 */
	public ReportHouseBillReqVO(String userId, int houseId, int communityId) {
		super();
		this.userId = userId;
		this.houseId = houseId;
		this.communityId = communityId;
	}

	public int getCommunityId() {
		return communityId;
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

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
