/*
 * Plain value holding a community name, a community id kept as a string, and a separate int id.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HoseingCommunityVO implements Serializable {

	private static final long serialVersionUID = -8474645663909780309L;
	
	String communityname;
	String communityid;
	/**
	 * Separate from communityid: an int that defaults to 0, while communityid is a string that
	 * defaults to null.
	 */
	int id;
	
	public String getCommunityid() {
		return communityid;
	}
	public String getCommunityname() {
		return communityname;
	}
	public int getId() {
		return id;
	}
	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}
	public void setCommunityname(String communityname) {
		this.communityname = communityname;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	
}
