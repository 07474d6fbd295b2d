/*
 * Requests one page of the given user's own reviews. It holds only the user id and the page number
 * and checks neither.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: GetMyShopReplyListReqVO 
* @Description: 我的评价请求数据对象
*
 */
public class GetMyShopReplyListReqVO implements Serializable{
	private static final long serialVersionUID = 3203460256207608422L;
	
	String 	userId; 	// 用户id
	/**
	 * Stored exactly as given: nothing here clamps the value, so a negative number is sent
	 * unchanged.
	 */
	int 	currentPage; // 当前页 1开始第一页，如果为0默认加载为第一页

	public GetMyShopReplyListReqVO() {
		
	}
	
	public GetMyShopReplyListReqVO(String userId, int currentPage) {
		this.userId = userId;
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getUserId() {
		return userId;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
