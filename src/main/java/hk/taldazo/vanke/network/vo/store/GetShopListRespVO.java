/*
 * Returns one page of shops as StoreInfoVO entries, plus the total page count, on top of
 * ResultRespVO's result fields.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 * 
* @ClassName: GetShopListRespVO 
* @Description: 商铺列表响应数据对象
*
 */
public class GetShopListRespVO extends ResultRespVO {
	private static final long serialVersionUID = -2849201227917113224L;
	
	/**
	 * Lets the client decide whether to request page currentPage + 1.
	 */
	int							totalPage;		//返回商铺总页数
	List<StoreInfoVO>			shopList;		//商铺列表
	
	public GetShopListRespVO() {
		
	}

	public List<StoreInfoVO> getShopList() {
		return shopList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setShopList(List<StoreInfoVO> shopList) {
		this.shopList = shopList;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	
}
