/*
 * Holds phone number, ID card number, name, code and reason for a verification request, filled by
 * setters or by the five-argument constructor.
 */
package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class VerificaReqVO implements Serializable {
	private static final long serialVersionUID = -8317249043863620461L;
	private String telnumber;
	private String idcard;
	private String name;
	private String code;
	private String reason;

	public VerificaReqVO() {

	}

	/**
	 * Order is telnumber, idcard, name, code, reason; all five are Strings, so a misordered call
	 * compiles and stores values in the wrong fields.
	 */
	public VerificaReqVO(String telnumber, String idcard, String name, String code, String reason) {
		this.telnumber = telnumber;
		this.idcard = idcard;
		this.name = name;
		this.code = code;
		this.reason = reason;
	}

	public String getCode() {
		return code;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getName() {
		return name;
	}

	public String getReason() {
		return reason;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}
}
