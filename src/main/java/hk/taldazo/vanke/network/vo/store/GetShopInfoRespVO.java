/*
 * Returns everything a shop detail screen shows in one response. It holds the basic shop record
 * and three sections: in-store offers, products and replies. Each section has a total count, a
 * list of entries and a display name, and there is also a name for the description section. It
 * extends ResultRespVO for the common result fields. Only a no-argument constructor exists, so
 * every field is filled through setters.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 * 
* @ClassName: GetShopInfoRespVO 
* @Description: 商铺详情响应数据对象
*
 */
public class GetShopInfoRespVO extends ResultRespVO {
	private static final long serialVersionUID = 6539199264998524664L;
	
	StoreInfoVO				shopInfo;			//商铺基本信息	
	/**
	 * Each count field is stored independently of its list, so nothing here keeps shopBuyCount
	 * equal to shopBuyList.size().
	 */
	int						shopBuyCount;		//店购列表总数	用户未登录，则该值为0
	List<StoreDiscountVO>	shopBuyList;		//店购列表		若返回店购列表为空，则该返回空列表
	/**
	 * The module-name strings are labels the client shows as section titles; this class only
	 * stores them.
	 */
	String					shopBuy_module_name;		//返回对应模块名称，便于显示  店购
	String 					describle_module_name; //商铺描述模块名称		便于客户端显示
	int						productCount;			//产品数量		用户未登录，则该值为0
	List<ProductVO>			productList;			//产品列表		若返回产品列表为空，则返回空列表
	String					product_module_name;	//返回对应模块名称，便于显示  招牌
	/**
	 * Like the other counts, it defaults to 0 when the response leaves it unset.
	 */
	int 					replyCount;			//回复总数
	List<StoreReplyVO>		replyList;			//回复列表		若返回回复列表为空，则返回空列表
	String 					reply_module_name; 			//回复对应模块名称 回访
	
	public GetShopInfoRespVO() {
		
	}

	public String getDescrible_module_name() {
		return describle_module_name;
	}

	public int getProductCount() {
		return productCount;
	}

	public List<ProductVO> getProductList() {
		return productList;
	}

	public String getProduct_module_name() {
		return product_module_name;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public List<StoreReplyVO> getReplyList() {
		return replyList;
	}

	public String getReply_module_name() {
		return reply_module_name;
	}

	public int getShopBuyCount() {
		return shopBuyCount;
	}

	public List<StoreDiscountVO> getShopBuyList() {
		return shopBuyList;
	}

	public String getShopBuy_module_name() {
		return shopBuy_module_name;
	}

	public StoreInfoVO getShopInfo() {
		return shopInfo;
	}

	public void setDescrible_module_name(String describle_module_name) {
		this.describle_module_name = describle_module_name;
	}

	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	public void setProductList(List<ProductVO> productList) {
		this.productList = productList;
	}

	public void setProduct_module_name(String product_module_name) {
		this.product_module_name = product_module_name;
	}

	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}

	public void setReplyList(List<StoreReplyVO> replyList) {
		this.replyList = replyList;
	}

	public void setReply_module_name(String reply_module_name) {
		this.reply_module_name = reply_module_name;
	}

	public void setShopBuyCount(int shopBuyCount) {
		this.shopBuyCount = shopBuyCount;
	}

	public void setShopBuyList(List<StoreDiscountVO> shopBuyList) {
		this.shopBuyList = shopBuyList;
	}

	public void setShopBuy_module_name(String shopBuy_module_name) {
		this.shopBuy_module_name = shopBuy_module_name;
	}

	public void setShopInfo(StoreInfoVO shopInfo) {
		this.shopInfo = shopInfo;
	}
	
	
}
