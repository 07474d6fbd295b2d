/*
 * Bean for one unpaid house bill: a string id, a long begin_date and a float money amount, each
 * read and written through matching accessors. UnpaidHouseBillsRespVO holds a list of these.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class UnpaidHouseBillVO implements Serializable {

	/**
	 * Java deserialization accepts a stream only if its UID matches this value, so changing it
	 * rejects data written earlier.
	 */
	private static final long serialVersionUID = -7155409586756041805L;
	private long begin_date;
	private String id;	

	private float money;

	public long getBegin_date(){
		return begin_date;
	}
	
	public String getId() {
		return id;
	}

	public float getMoney() {
		return money;
	}

	public void setBegin_date(long begin_date){
		this.begin_date = begin_date;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	public void setMoney(float money) {
		this.money = money;
	}
}
