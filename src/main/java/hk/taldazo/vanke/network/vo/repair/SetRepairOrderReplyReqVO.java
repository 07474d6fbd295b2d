/*
 * Request bean for posting a reply: an id, a userId and the supplement_content text. The field
 * names match those in RepairOrderReplyVO.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class SetRepairOrderReplyReqVO implements Serializable {

	private static final long serialVersionUID = -3532090529806826827L;

	public SetRepairOrderReplyReqVO() {

	}

	/**
	 * All three parameters are Strings, so a call that swaps id and userId compiles and sends the
	 * wrong values.
	 */
	public SetRepairOrderReplyReqVO(String id, String userId,
			String supplement_content) {
		this.id = id;
		this.userId = userId;
		this.supplement_content = supplement_content;
	}

	public String getId() {
		return id;
	}

	public String getSupplement_content() {
		return supplement_content;
	}

	public String getUserId() {
		return userId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSupplement_content(String supplement_content) {
		this.supplement_content = supplement_content;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	String id;

	String userId;

	String supplement_content;

}
