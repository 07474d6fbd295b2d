/*
 * Returns one page of a shop's products: the product list, the total number of pages and products,
 * and a module name for display. These sit on top of the common result fields of ResultRespVO. The
 * class has only the implicit no-argument constructor, so every field is filled through setters.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 *
 * @ClassName: GetProductListRespVO
 * @Description: 产品列表响应数据对象
 *
 */
public class GetProductListRespVO extends ResultRespVO {
	private static final long serialVersionUID = 5092460866955530695L;

	int productTotalPage; //总产品页数	int	返回总的产品页数
	/**
	 * Kept separately from productList, which holds a single page, so this overall total is not
	 * derived from that list's size.
	 */
	int productCount; //总产品个数	int	返回总的产品个数
	List<ProductVO> productList;//产品详情介绍列表	[{},{}]
	String productDiscribleModuleName;//返回对应模块名称，便于显示	文字	推荐、招牌菜名称

	public int getProductCount() {
		return productCount;
	}

	public String getProductDiscribleModuleName() {
		return productDiscribleModuleName;
	}

	public List<ProductVO> getProductList() {
		return productList;
	}

	public int getProductTotalPage() {
		return productTotalPage;
	}

	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	public void setProductDiscribleModuleName(String productDiscribleModuleName) {
		this.productDiscribleModuleName = productDiscribleModuleName;
	}

	public void setProductList(List<ProductVO> productList) {
		this.productList = productList;
	}

	public void setProductTotalPage(int productTotalPage) {
		this.productTotalPage = productTotalPage;
	}
}
