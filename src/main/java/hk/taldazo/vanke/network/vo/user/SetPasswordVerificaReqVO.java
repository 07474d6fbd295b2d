/*
 * Groups an account, phone number and code for a set-password verification request, with an empty
 * constructor for setter-based filling.
 */
package hk.taldazo.vanke.network.vo.user;

import java.io.Serializable;

public class SetPasswordVerificaReqVO implements Serializable {
	private static final long serialVersionUID = 5798065533100265762L;
	private String account;
	private String telnumber;
	private String code;

	public SetPasswordVerificaReqVO() {

	}

	/**
	 * Order is account, telnumber, code; as all are Strings, swapped arguments still compile.
	 */
	public SetPasswordVerificaReqVO(String account, String telnumber, String code) {
		this.account = account;
		this.telnumber = telnumber;
		this.code = code;
	}

	public String getAccount() {
		return account;
	}

	public String getCode() {
		return code;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}
}
