/*
 * Request bean that pairs a list of ValidateBillVO entries with an int communityId.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;
import java.util.List;

public class ValidateBillsReqVO implements Serializable {

	private static final long serialVersionUID = 1972548088052255098L;

	public ValidateBillsReqVO() {

	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show up
	 * in this request. A null list is stored as given.
	 */
	public ValidateBillsReqVO(List<ValidateBillVO> billBean,
			int communityId) {
		this.billBean = billBean;
		this.communityId = communityId;
	}

	private List<ValidateBillVO> billBean;

	/**
	 * Typed int here, while the notification requests carry communityId as a String.
	 */
	private int communityId;

	public List<ValidateBillVO> getBillBean() {
		return billBean;
	}

	public int getCommunityId() {
		return communityId;
	}

	public void setBillBean(List<ValidateBillVO> billBean) {
		this.billBean = billBean;
	}

	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}

}
