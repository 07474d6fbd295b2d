package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * Praises (or takes back the praise of) a product.
 */
public class AddShopPraiseReqVO implements Serializable {

	private static final long serialVersionUID = 8451411260754515675L;
	private String productId;
	private String userId;

	public AddShopPraiseReqVO() {
	}

	public AddShopPraiseReqVO(String productId, String userId) {
		this.productId = productId;
		this.userId = userId;
	}

	public String getProductId() {
		return productId;
	}

	public String getUserId() {
		return userId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
