/*
 * Extends ResultRespVO with the list of report groups, each entry a ReportHouseBillListVO.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class ReportHouseBillRespVO extends ResultRespVO{

	private static final long serialVersionUID = -5290590766469227484L;
	
	/**
	 * Null until set; the getter returns it without a check.
	 */
	private List<ReportHouseBillListVO> reportHouseBillList;

	public List<ReportHouseBillListVO> getReportHouseBillList() {
		return reportHouseBillList;
	}

	public void setReportHouseBillList(
			List<ReportHouseBillListVO> reportHouseBillList) {
		this.reportHouseBillList = reportHouseBillList;
	}
	
}
