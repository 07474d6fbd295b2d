/*
 * Carries a like request naming the shop reply being liked and the user liking it. The
 * two-argument constructor sets both, and the empty constructor with setters allows filling them
 * one at a time.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 *
 * @ClassName: AddPraiseReqVO
 * @Description: 点赞请求数据对象
 *
 */
public class AddPraiseReqVO implements Serializable {
	private static final long serialVersionUID = -5484086401712990236L;

	String shopReplyId;	//回复ID	不能为空
	String userId;		//用户ID	不能为空

	public AddPraiseReqVO() {

	}

	public AddPraiseReqVO(String shopReplyId, String userId) {
		this.shopReplyId = shopReplyId;
		this.userId = userId;
	}

	public String getShopReplyId() {
		return shopReplyId;
	}

	public String getUserId() {
		return userId;
	}

	public void setShopReplyId(String shopReplyId) {
		this.shopReplyId = shopReplyId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
