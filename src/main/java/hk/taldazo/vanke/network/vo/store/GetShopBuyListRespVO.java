/*
 * Returns one page of purchase offers as StoreDiscountVO entries plus the total page count. Both
 * are added to ResultRespVO's result fields and are filled through setters only.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 * 
* @ClassName: GetShopBuyListRespVO 
* @Description: 店购列表响应数据对象
*
 */
public class GetShopBuyListRespVO extends ResultRespVO {
	private static final long serialVersionUID = -6569493540904000560L;
	
	List<StoreDiscountVO>	shopBuyList;	//返回店购列表
	/**
	 * Compared with the requested currentPage to tell whether more pages exist.
	 */
	int						totalPage;		//总页数		返回总页数

	public List<StoreDiscountVO> getShopBuyList() {
		return shopBuyList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setShopBuyList(List<StoreDiscountVO> shopBuyList) {
		this.shopBuyList = shopBuyList;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	
}
