package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * A review of a shop: rating is the number of stars (1-5).
 */
public class AddShopReplyReqVO implements Serializable {

	private static final long serialVersionUID = -8242446827171441779L;
	private String shop_id;
	private String userId;
	private int rating;
	private String content;

	public AddShopReplyReqVO() {
	}

	public AddShopReplyReqVO(String shop_id, String userId, int rating, String content) {
		this.shop_id = shop_id;
		this.userId = userId;
		this.rating = rating;
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public int getRating() {
		return rating;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
