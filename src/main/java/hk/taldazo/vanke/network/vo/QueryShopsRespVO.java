/*
 * Response that adds a list of StoreVO and a total page count to the inherited result code and
 * text. Until they are set, the list is null and the count is 0.
 */
package hk.taldazo.vanke.network.vo;

import java.util.List;

public class QueryShopsRespVO extends ResultRespVO {
	private static final long serialVersionUID = 5264741865161716344L;
	List<StoreVO> shops;
	int  totalpage;
	public List<StoreVO> getShops() {
		return shops;
	}
	public int getTotalpage() {
		return totalpage;
	}
	public void setShops(List<StoreVO> shops) {
		this.shops = shops;
	}
	public void setTotalpage(int totalpage) {
		this.totalpage = totalpage;
	}
	

	
}
