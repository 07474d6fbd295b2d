/*
 * Requests one page of shops in a community, filtered by type_id. The type field is expected to
 * hold one of the QUERY or RECOMMEND constants declared here, choosing between a search listing
 * and a recommended listing.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: GetShopListReqVO 
* @Description: 商铺列表请求数据对象
*
 */
public class GetShopListReqVO implements Serializable {
	private static final long serialVersionUID = -3868954373736838590L;
	
	/**
	 * The constants are plain strings and setType accepts any value, so passing these constants
	 * rather than typed literals avoids spelling mismatches.
	 */
	public static final String QUERY = "QUERY";    //搜索
	public static final String RECOMMEND = "RECOMMEND"; //推荐
	
	String 	communityId;
	String 	type_id;
	int		currentPage;
	String 	type;
	
	public GetShopListReqVO() {
		
	}
	
	public GetShopListReqVO(String communityId, String type_id,
			int currentPage, String type) {
		this.communityId = communityId;
		this.type_id = type_id;
		this.currentPage = currentPage;
		this.type = type;
	}
	public String getCommunityId() {
		return communityId;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public String getType() {
		return type;
	}
	public String getType_id() {
		return type_id;
	}
	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
}
