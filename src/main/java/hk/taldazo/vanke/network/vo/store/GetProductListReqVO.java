/*
 * Requests one page of a shop's products for a user, identified by shop_id, userId and
 * currentPage. The three-argument constructor fills all of them, and nothing here validates them.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 *
 * @ClassName: GetProductListReqVO
 * @Description: 产品列表请求数据对象
 *
 */
public class GetProductListReqVO implements Serializable {
	private static final long serialVersionUID = 4490706754557922023L;

	String 	shop_id;	//商铺id
	/**
	 * Unlike the other two fields it carries no stated constraint, and it stays null if never set.
	 */
	String 	userId;
	int 	currentPage;	//当前页 1开始第一页，如果为0默认加载为第一页

	public GetProductListReqVO() {

	}

	public GetProductListReqVO(String shop_id, String userId, int currentPage) {
		this.shop_id = shop_id;
		this.userId = userId;
		this.currentPage = currentPage;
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
