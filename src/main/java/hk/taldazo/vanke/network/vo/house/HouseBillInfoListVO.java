/*
 * One line of a house bill, a name and a fee, both kept as strings.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

/*
	家居帐单
*/
public class HouseBillInfoListVO implements Serializable {

	private static final long serialVersionUID = -2435354350191656832L;

	/**
	 * The fee is text, not a number, so any arithmetic on it must parse it first.
	 */
	private String billFee ;
	private String billName ;//帐单名称
	
	public String getBillFee() {
		return billFee;
	}
	public String getBillName() {
		return billName;
	}
	public void setBillFee(String billFee) {
		this.billFee = billFee;
	}
	public void setBillName(String billName) {
		this.billName = billName;
	}
	
	
}
