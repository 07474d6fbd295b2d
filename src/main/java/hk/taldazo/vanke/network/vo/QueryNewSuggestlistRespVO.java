/*
 * Response that adds a list of SuggestMessageVO to the inherited result code and text. The list
 * stays null until setSuggestList is called.
 */
package hk.taldazo.vanke.network.vo;

import java.util.List;

public class QueryNewSuggestlistRespVO extends ResultRespVO {
	private static final long serialVersionUID = -3245217303577124273L;
	List<SuggestMessageVO> suggestList;

	public List<SuggestMessageVO> getSuggestList() {
		return suggestList;
	}

	public void setSuggestList(List<SuggestMessageVO> suggestList) {
		this.suggestList = suggestList;
	}
}
