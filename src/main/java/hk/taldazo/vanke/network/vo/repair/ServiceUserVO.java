/*
 * Bean for the service user attached to a repair order: a name, a telephone number and an id, all
 * Strings.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class ServiceUserVO implements Serializable {

	private static final long serialVersionUID = 5774703267500818653L;

	public String getService_name() {
		return service_name;
	}

	public String getService_telnumber() {
		return service_telnumber;
	}

	public String getService_user_id() {
		return service_user_id;
	}

	public void setService_name(String service_name) {
		this.service_name = service_name;
	}

	public void setService_telnumber(String service_telnumber) {
		this.service_telnumber = service_telnumber;
	}

	public void setService_user_id(String service_user_id) {
		this.service_user_id = service_user_id;
	}

	/**
	 * These fields are package-private and stay null until set.
	 */
	String service_name;

	String service_telnumber;

	String service_user_id;
}
