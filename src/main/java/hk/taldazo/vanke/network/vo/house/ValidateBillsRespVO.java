/*
 * Extends ResultRespVO with three string fields: partner, private_key and seller_id. Each is null
 * until its setter runs.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class ValidateBillsRespVO extends ResultRespVO {

	private static final long serialVersionUID = 2299901209749877471L;

	private String partner;

	private String private_key;

	private String seller_id;

	public String getPartner() {
		return partner;
	}

	public String getPrivate_key() {
		return private_key;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public void setPrivate_key(String private_key) {
		this.private_key = private_key;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	@Override
	public String toString() {
		return "ValidateBillsRespVO [partner=" + partner + ", private_key="
				+ private_key + ", seller_id=" + seller_id + "]";
	}

}
