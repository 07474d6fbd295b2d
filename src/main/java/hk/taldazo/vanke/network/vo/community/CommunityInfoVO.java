/*
 * Holds one community's details (name, address, introduction and a list of contacts) as a
 * serializable value that QueryCommunityInfoRespVO carries.
 */
package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;
import java.util.List;

public class CommunityInfoVO implements Serializable {

	private static final long serialVersionUID = 5943177276654396938L;

	private String communityAddress ;
	private String communityName ;
	/**
	 * The getter hands back the same list object that was set, so changes to it show through; it
	 * stays null until set.
	 */
	private List<CommunityContactVO> contactList ;
	private String introduction ;
	
	public String getCommunityAddress() {
		return communityAddress;
	}
	public String getCommunityName() {
		return communityName;
	}
	public List<CommunityContactVO> getContactList() {
		return contactList;
	}
	public String getIntroduction() {
		return introduction;
	}
	public void setCommunityAddress(String communityAddress) {
		this.communityAddress = communityAddress;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public void setContactList(List<CommunityContactVO> contactList) {
		this.contactList = contactList;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	
	
}
