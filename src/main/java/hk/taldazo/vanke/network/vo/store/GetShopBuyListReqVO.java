/*
 * Requests one page of a shop's in-store purchase list, keyed by shop_id and currentPage. The
 * two-argument constructor sets both.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: GetShopBuyListReqVO 
* @Description: 店购列表请求数据对象
*
 */
public class GetShopBuyListReqVO implements Serializable {
	private static final long serialVersionUID = 9013469692312361729L;
	
	String 	shop_id;	//不能为空	商铺ID
	/**
	 * Since an int defaults to 0, a request built with the empty constructor and never given a
	 * page asks for the first page.
	 */
	int 	currentPage;	//不能为空	当前页 1开始第一页，如果为0默认加载为第一页
	
	public GetShopBuyListReqVO() {
		
	}
	
	public GetShopBuyListReqVO(String shop_id, int currentPage) {
		this.shop_id = shop_id;
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

}
