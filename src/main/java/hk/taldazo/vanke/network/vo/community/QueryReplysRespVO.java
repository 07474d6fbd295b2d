/*
 * Response holding one page of replies as ReplyVO entries with the total page count.
 */
package hk.taldazo.vanke.network.vo.community;

import hk.taldazo.vanke.network.vo.ReplyVO;
import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class QueryReplysRespVO extends ResultRespVO {

	private static final long serialVersionUID = -1124625375512020212L;

	int totalPage;
	List<ReplyVO> replys;
	
	public List<ReplyVO> getReplys() {
		return replys;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setReplys(List<ReplyVO> replys) {
		this.replys = replys;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	/**
	 * The list part relies on the list's own toString and each reply's; it prints null when no
	 * list is set.
	 */
	@Override
	public String toString() {
		return "QueryReplysRespVO [totalPage=" + totalPage + ", replys=" + replys + "]";
	}
	
	
}
