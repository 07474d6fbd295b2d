/*
 * One entry of a bill log: a text description and an amount.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class BillLogVO  implements Serializable{

	private static final long serialVersionUID = 4500102993559801901L;
	
	private String detailInfo ;
	/**
	 * Held as a float; 0.0 until set.
	 */
	private float money ;
	
	public String getDetailInfo() {
		return detailInfo;
	}
	public float getMoney() {
		return money;
	}
	public void setDetailInfo(String detailInfo) {
		this.detailInfo = detailInfo;
	}
	public void setMoney(float money) {
		this.money = money;
	}
	
	
}
