/*
 * Serializable record of one shop: account, address, icon, a list of ImgFileVO images,
 * introduction, name, scope, store id, phone number and a time string. QueryShopsRespVO carries a
 * list of these. It has no logic: every field has a plain getter and setter, nothing is checked,
 * and unset fields stay null.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;
import java.util.List;

public class StoreVO implements Serializable {
	private static final long serialVersionUID = -2762379999624600849L;
	String account;
	String address;
	String icon;
	List<ImgFileVO> imgs;
	String introduction;
	String name;
	String scope;
	String storeId;
	String telnumber;
	String time;
	public String getAccount() {
		return account;
	}
	public String getAddress() {
		return address;
	}
	public String getIcon() {
		return icon;
	}
	/**
	 * Returns the stored list itself, so changes the caller makes show up in this object. It is
	 * null until setImgs runs.
	 */
	public List<ImgFileVO> getImgs() {
		return imgs;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getName() {
		return name;
	}
	public String getScope() {
		return scope;
	}
	public String getStoreId() {
		return storeId;
	}
	public String getTelnumber() {
		return telnumber;
	}
	public String getTime() {
		return time;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setImgs(List<ImgFileVO> imgs) {
		this.imgs = imgs;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
	
	
}
