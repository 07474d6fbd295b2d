/*
 * Extends ResultRespVO with a page of payment log entries plus overall totals.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class HouseBillLogRespVO extends ResultRespVO{

	private static final long serialVersionUID = 3869839888874021893L;
	
	private List<HouseBillLogVO> alipayLogBeans;

	/**
	 * totalCount and totalPage are stored as given; nothing here derives them from alipayLogBeans
	 * or checks them against its size.
	 */
	private int totalCount;
	
	private int totalPage;
	
	public List<HouseBillLogVO> getAlipayLogBeans() {
		return alipayLogBeans;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setAlipayLogBeans(List<HouseBillLogVO> alipayLogBeans) {
		this.alipayLogBeans = alipayLogBeans;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	
}
