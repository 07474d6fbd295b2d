/*
 * One community in a list, with name, address, introduction, id and a single char index. Natural
 * order follows that char, so sorting a list of these groups entries by index.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class CommunityVO  implements Serializable,Comparable<CommunityVO>{

	private static final long serialVersionUID = 7236928535513787417L;

	String communityAddress ;
	String communityName ;
	String introduction ;
	String communityId ;
	
	/**
	 * Sort key for compareTo; it is the zero char until set, so unset entries sort before any
	 * letter.
	 */
	char coummunityNameIndex;
	
	/**
	 * Returns the difference of the two chars, e.g. 'A' against 'C' gives 65 - 67 = -2; char
	 * values are at most 65535, so the int difference cannot overflow.
	 */
	@Override
	public int compareTo(CommunityVO o) {
		return this.coummunityNameIndex - o.getCoummunityNameIndex();
	}
	
	public String getCommunityAddress() {
		return communityAddress;
	}
	public String getCommunityId() {
		return communityId;
	}
	public String getCommunityName() {
		return communityName;
	}
	public char getCoummunityNameIndex() {
		return coummunityNameIndex;
	}
	public String getIntroduction() {
		return introduction;
	}
	
	public void setCommunityAddress(String communityAddress) {
		this.communityAddress = communityAddress;
	}
	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public void setCoummunityNameIndex(char coummunityNameIndex) {
		this.coummunityNameIndex = coummunityNameIndex;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	
}
