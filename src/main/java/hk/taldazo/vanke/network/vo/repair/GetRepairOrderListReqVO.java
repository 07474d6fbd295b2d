/*
 * Request bean for one page of repair orders, filtered by type, houseId, service_user_id and
 * status, with the page number in currentPage.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class GetRepairOrderListReqVO implements Serializable {

	private static final long serialVersionUID = 5640522925940306837L;

	public GetRepairOrderListReqVO() {

	}

	/**
	 * Three String parameters (type, service_user_id, status) and two int parameters (houseId,
	 * currentPage) sit in one argument list, so a transposed argument compiles unnoticed. For
	 * example, passing a page number of 2 where houseId belongs would ask for house 2.
	 */
	public GetRepairOrderListReqVO(String type, int houseId,
			String service_user_id, String status, int currentPage) {
		this.type = type;
		this.houseId = houseId;
		this.service_user_id = service_user_id;
		this.status = status;
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getHouseId() {
		return houseId;
	}

	public String getService_user_id() {
		return service_user_id;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setService_user_id(String service_user_id) {
		this.service_user_id = service_user_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * These fields are package-private, so code in this package can change them directly without
	 * going through the setters.
	 */
	String type;

	int houseId;

	String service_user_id;

	String status;

	int currentPage;
	
}
