/*
 * Extends ResultRespVO with a list of bills plus electricity and water averages and position
 * strings.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class QueryBillRespVO extends ResultRespVO{

	private static final long serialVersionUID = -4608923658414239764L;
	
	/**
	 * Package-private like the other fields, so same-package code can set it without calling
	 * setBills.
	 */
	List<BillVO> bills;
	/**
	 * eleavg and wateravg are stored values; nothing here computes them from bills, so they can
	 * disagree with the list.
	 */
	float eleavg;
	String electricityPosition;
	String waterPosition;
	float wateravg;
	public List<BillVO> getBills() {
		return bills;
	}
	public float getEleavg() {
		return eleavg;
	}
	public String getElectricityPosition() {
		return electricityPosition;
	}
	public String getWaterPosition() {
		return waterPosition;
	}
	public float getWateravg() {
		return wateravg;
	}
	public void setBills(List<BillVO> bills) {
		this.bills = bills;
	}
	public void setEleavg(float eleavg) {
		this.eleavg = eleavg;
	}
	public void setElectricityPosition(String electricityPosition) {
		this.electricityPosition = electricityPosition;
	}
	public void setWaterPosition(String waterPosition) {
		this.waterPosition = waterPosition;
	}
	public void setWateravg(float wateravg) {
		this.wateravg = wateravg;
	}


}
