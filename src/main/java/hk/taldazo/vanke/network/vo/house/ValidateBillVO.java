package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

/**
 * One bill chosen for payment: its id and its amount as text.
 */
public class ValidateBillVO implements Serializable {

	private static final long serialVersionUID = 6220494010047538516L;
	private String id;
	private String money;

	public ValidateBillVO() {
	}

	public String getId() {
		return id;
	}

	public String getMoney() {
		return money;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMoney(String money) {
		this.money = money;
	}

}
