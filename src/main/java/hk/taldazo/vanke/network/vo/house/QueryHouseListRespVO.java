/*
 * Extends ResultRespVO with one page of TradeHouseVO entries and the total page count.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.TradeHouseVO;

import java.util.List;

public class QueryHouseListRespVO extends ResultRespVO{
	
	private static final long serialVersionUID = 4174060931688370949L;
	
	List<TradeHouseVO> houselist;
	
	/**
	 * Package-private and stored as given; nothing checks it against the size of houselist.
	 */
	int totalpage;

	public List<TradeHouseVO> getHouselist() {
		return houselist;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public void setHouselist(List<TradeHouseVO> houselist) {
		this.houselist = houselist;
	}

	public void setTotalpage(int totalpage) {
		this.totalpage = totalpage;
	}
	
	

}
