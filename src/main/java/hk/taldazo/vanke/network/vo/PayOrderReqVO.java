/*
 * Serializable request describing a payment order with subject, body, price, notify_url, partner,
 * private_key and seller_id, all stored as strings.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class PayOrderReqVO implements Serializable {

	private static final long serialVersionUID = 1281666725574390496L;
	private String subject;
	private String body;
	/**
	 * price is kept as text, so this class does no numeric check on it.
	 */
	private String price;
	private String notify_url;
	private String partner;
	private String private_key;
	private String seller_id;

	/**
	 * Leaves all seven fields null until the setters fill them.
	 */
	public PayOrderReqVO() {
	}

	/**
	 * Fills all seven strings in one call; because each parameter is a String, a wrong order
	 * compiles and only shows up in the stored values.
	 */
	public PayOrderReqVO(String subject, String body, String price, String notify_url,
                         String partner, String private_key, String seller_id) {
		super();
		this.subject = subject;
		this.body = body;
		this.price = price;
		this.notify_url = notify_url;
		this.partner = partner;
		this.private_key = private_key;
		this.seller_id = seller_id;
	}

	public String getBody() {
		return body;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public String getPartner() {
		return partner;
	}

	public String getPrice() {
		return price;
	}

	public String getPrivate_key() {
		return private_key;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public String getSubject() {
		return subject;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPrivate_key(String private_key) {
		this.private_key = private_key;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Prints every field in declaration order inside one bracketed line.
	 */
	@Override
	public String toString() {
		return "PayOrderReqVO [subject=" + subject + ", body=" + body + ", price=" + price
				+ ", notify_url=" + notify_url + ", partner=" + partner + ", private_key="
				+ private_key + ", seller_id=" + seller_id + "]";
	}

}
