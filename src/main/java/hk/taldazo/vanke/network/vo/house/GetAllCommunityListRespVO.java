/*
 * Response holding the list of communities as CommunityVO entries, which sort by their index char
 * through Comparable.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.io.Serializable;
import java.util.List;

public class GetAllCommunityListRespVO extends ResultRespVO implements Serializable {

	private static final long serialVersionUID = -6956018881999480515L;

	List<CommunityVO> communityList;
	
	public List<CommunityVO> getCommunityList() {
		return communityList;
	}

	public void setCommunityList(List<CommunityVO> communityList) {
		this.communityList = communityList;
	}
	
	
}
