/*
 * Holds one point of a report series, a begin date value with its amount and degree, used as an
 * item of ReportHouseBillListVO's degreeList.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class ReportHouseBillDegreeVO implements Serializable{

	private static final long serialVersionUID = -6545746277110586087L;
	
	private float amount;
	private long beginDate;
	private float degree;
	public float getAmount() {
		return amount;
	}
	public long getBeginDate() {
		return beginDate;
	}
	public float getDegree() {
		return degree;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
	public void setBeginDate(long beginDate) {
		this.beginDate = beginDate;
	}
	public void setDegree(float degree) {
		this.degree = degree;
	}
	
}
