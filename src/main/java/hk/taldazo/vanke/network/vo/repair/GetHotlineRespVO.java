package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class GetHotlineRespVO extends ResultRespVO {

	private static final long serialVersionUID = 4981167817582733441L;
	private String hotline;

	public String getHotline() {
		return hotline;
	}

	public void setHotline(String hotline) {
		this.hotline = hotline;
	}

}
