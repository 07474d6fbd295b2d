/*
 * Request bean for one page of replies on a repair order, identified by a type, a String
 * repair_order_id and an int currentPage.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class GetRepairOrderReplyReqVO implements Serializable {

	private static final long serialVersionUID = -4514810513906003638L;

	public GetRepairOrderReplyReqVO() {

	}

	/**
	 * type and repair_order_id are both Strings, so swapping them compiles. The no-argument
	 * constructor leaves both null and the page at 0.
	 */
	public GetRepairOrderReplyReqVO(String type, String repair_order_id, int currentPage) {
		this.type = type;
		this.repair_order_id = repair_order_id;
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getRepair_order_id() {
		return repair_order_id;
	}

	public String getType() {
		return type;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setRepair_order_id(String repair_order_id) {
		this.repair_order_id = repair_order_id;
	}

	public void setType(String type) {
		this.type = type;
	}

	String type;

	String repair_order_id;

	int currentPage;
}
