package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: AddShopReplyImgReqVO
* @Description: 添加回复图片请求数据对象
*
 */
public class AddShopReplyImgReqVO implements Serializable{
	private static final long serialVersionUID = -3191427740492628970L;
	
	String shopReplyId;  //回复id

	/**
	 * This is the only constructor, with no no-argument form, so every instance starts with a
	 * reply id.
	 */
	public AddShopReplyImgReqVO(String shopReplyId) {
		this.shopReplyId = shopReplyId;
	}

	/**
	 * @return the shopReplyId
	 */
	public String getShopReplyId() {
		return shopReplyId;
	}

	/**
	 * @param shopReplyId the shopReplyId to set
	 */
	public void setShopReplyId(String shopReplyId) {
		this.shopReplyId = shopReplyId;
	}
}
