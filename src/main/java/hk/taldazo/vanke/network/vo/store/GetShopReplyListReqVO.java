/*
 * Requests one page of replies for a shop on behalf of a user. The fields are stored without
 * checks.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: GetShopReplyListReqVO 
* @Description: 商铺回复列表请求数据对象
*
 */
public class GetShopReplyListReqVO implements Serializable{
	private static final long serialVersionUID = -5701330626575860828L;
	
	String 	shop_id;	//不能为空	商铺ID
	int 	currentPage;	//不能为空	当前页 1开始第一页，如果为0默认加载为第一页
	String 	userId; 		// 用户id
	
	public GetShopReplyListReqVO() {
		
	}
	
	/**
	 * The parameter order is userId, shop_id, currentPage, which differs from the field order
	 * (shop_id, currentPage, userId). Both Strings compile in either position, so callers must
	 * keep userId first.
	 */
	public GetShopReplyListReqVO(String userId, String shop_id, int currentPage) {
		this.shop_id = shop_id;
		this.currentPage = currentPage;
		this.userId = userId;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getUserId() {
		return userId;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
