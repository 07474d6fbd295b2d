/*
 * Holds one bill record together with its list of detail entries as a mutable bean. Every field is
 * set and read through plain accessors with no checks, so values arrive exactly as a caller or
 * mapper supplies them.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;
import java.util.List;

public class HouseBillListVO implements Serializable{

	/**
	 * Changing this id makes Java deserialization of instances serialized under the old id fail.
	 */
	private static final long serialVersionUID = -1837543554472291710L;
	private long begin_date;
	private long create_time;
	private long end_date;
	private List<HouseBillInfoListVO> houseBillInfoList;
	private String id;
	/**
	 * Kept as a String here, so no arithmetic happens on it; HouseBillVO holds the same-named
	 * value as a float.
	 */
	private String money;
	private int paid;
	public long getBegin_date() {
		return begin_date;
	}
	public long getCreate_time() {
		return create_time;
	}
	public long getEnd_date() {
		return end_date;
	}
	public List<HouseBillInfoListVO> getHouseBillInfoList() {
		return houseBillInfoList;
	}
	public String getId() {
		return id;
	}
	public String getMoney() {
		return money;
	}
	public int getPaid() {
		return paid;
	}
	public void setBegin_date(long begin_date) {
		this.begin_date = begin_date;
	}
	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
	public void setEnd_date(long end_date) {
		this.end_date = end_date;
	}
	public void setHouseBillInfoList(
			List<HouseBillInfoListVO> houseBillInfoList) {
		this.houseBillInfoList = houseBillInfoList;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setPaid(int paid) {
		this.paid = paid;
	}
	
	

}
