/*
 * Response holding one page of posts as PostVO entries, plus totalPage, which tells a caller how
 * many pages exist in all.
 */
package hk.taldazo.vanke.network.vo.community;

import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class QueryPostListRespVO extends ResultRespVO {

	private static final long serialVersionUID = -3992002865453941907L;
	
	int totalPage;
	List<PostVO> notelist;
	
	public List<PostVO> getNotelist() {
		return notelist;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setNotelist(List<PostVO> notelist) {
		this.notelist = notelist;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
}
