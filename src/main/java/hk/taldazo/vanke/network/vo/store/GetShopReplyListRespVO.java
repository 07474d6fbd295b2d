/*
 * Returns one page of a shop's replies as StoreReplyVO entries, with the total page count. It has
 * the same shape as GetMyShopReplyListRespVO. Neither constructor touches the fields inherited
 * from ResultRespVO, so those are set separately.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 * 
* @ClassName: GetShopReplyListRespVO 
* @Description: 商铺回复列表响应数据对象
*
 */
public class GetShopReplyListRespVO extends ResultRespVO {
	private static final long serialVersionUID = -7758805082855340268L;
	
	int totalPage; //总的页数	int;
	List<StoreReplyVO> replyList; //回复列表

	public GetShopReplyListRespVO() {
		
	}
	
	public GetShopReplyListRespVO(int totalPage,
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
