package hk.taldazo.vanke.network.vo;

import java.util.List;

/**
 * The ads of one community; adlist stays null until set.
 */
public class QueryAdRespVO extends ResultRespVO {

	private static final long serialVersionUID = 3645302857073921313L;
	private List<AdVO> adlist;

	public List<AdVO> getAdlist() {
		return adlist;
	}

	public void setAdlist(List<AdVO> adlist) {
		this.adlist = adlist;
	}

}
