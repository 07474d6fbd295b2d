/*
 * Requests a shop's detail page for a user within a community. The three strings are stored as
 * given, and nothing here validates them.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: GetShopInfoReqVO 
* @Description: 商铺详情请求数据对象
*
 */
public class GetShopInfoReqVO implements Serializable {
	private static final long serialVersionUID = -2337425732916766177L;
	
	String	 userId;		//当前用户ID	用户未登录，则为空（即""）
	String 	shop_id; 	//商铺ID		必须当前社区存在的shop_id，否则返回异常
	String 	communityId;	//社区ID	必须当前社区存在的communityId

	public GetShopInfoReqVO() {
		
	}
	
	/**
	 * All three parameters are Strings, so swapped arguments still compile; the order is userId,
	 * then shop_id, then communityId.
	 */
	public GetShopInfoReqVO(String userId, String shop_id, String communityId) {
		this.shop_id = shop_id;
		this.userId = userId;
		this.communityId = communityId;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getUserId() {
		return userId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
