/*
 * Response that adds a list of SuggestMessageVO items and a total page count to the result code
 * and text inherited from ResultRespVO. Until they are set, the list is null and the count is 0.
 */
package hk.taldazo.vanke.network.vo;

import java.util.List;

public class QuerySuggestListRespVO extends ResultRespVO {
	private static final long serialVersionUID = -3245217303577124273L;
	List<SuggestMessageVO> suggestList;
	int totalPage;

	public List<SuggestMessageVO> getSuggestList() {
		return suggestList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setSuggestList(List<SuggestMessageVO> suggestList) {
		this.suggestList = suggestList;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

}
