/*
 * Returns one page of the user's reviews as a list of StoreReplyVO, together with the total page
 * count, adding both to the common result fields of ResultRespVO.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 * 
* @ClassName: GetMyShopReplyListRespVO 
* @Description: 我的评价响应数据对象
*
 */
public class GetMyShopReplyListRespVO extends ResultRespVO{
	private static final long serialVersionUID = -2849127360869499046L;
	
	/**
	 * A client that asked for page n can compare n with this value to tell whether more pages
	 * remain; it reads as 0 if never set.
	 */
	int totalPage; //总的页数	int;
	List<StoreReplyVO> replyList; //回复列表

	public GetMyShopReplyListRespVO() {
		
	}
	
	public GetMyShopReplyListRespVO(int totalPage,
			List<StoreReplyVO> replyList) {
		this.totalPage = totalPage;
		this.replyList = replyList;
	}

	public List<StoreReplyVO> getReplyList() {
		return replyList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setReplyList(List<StoreReplyVO> replyList) {
		this.replyList = replyList;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	
}
