/*
 * Carries the filters and page number for a house listing query. The filters are boxed Integers,
 * so each can be null, which is distinct from zero. The page number is a primitive int and
 * defaults to 0.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class QueryHouseListReqVO implements Serializable{

	private static final long serialVersionUID = -8570457486154595720L;
	
	Integer type;
	/*
	 * 选择的小区id
	 */
	String communityid;
	/*
	 * 价格
	 */
	Integer maxprice;
	Integer minprice;
	/*
	 * 楼层
	 */
	Integer maxfloor;
	Integer minfloor;
	/*
	 * 几室几厅
	 */
	Integer hall;
	Integer room;
	/*
	 * 页数
	 */
	int currentpage;
	
	/**
	 * Leaves every filter null and currentpage at 0.
	 */
	public QueryHouseListReqVO() {
		super();
	}

	/**
	 * Maximum comes before minimum for both price and floor, and hall comes before room; for
	 * example, passing 5000 then 2000 sets maxprice to 5000 and minprice to 2000. All of these are
	 * Integer, so a swapped pair compiles, and no min-max check is made.
	 */
	public QueryHouseListReqVO(Integer type,String communityid,Integer maxprice,Integer minprice,Integer maxfloor,Integer minfloor,Integer hall,Integer room, int currentpage){
		this.type=type;
		this.communityid=communityid;
		this.maxprice=maxprice;
		this.minprice=minprice;
		this.maxfloor=maxfloor;
		this.minfloor=minfloor;
		this.hall=hall;
		this.room=room;
		this.currentpage=currentpage;
	}
	
	
	
	public String getCommunityid() {
		return communityid;
	}

	public int getCurrentpage() {
		return currentpage;
	}

	public Integer getHall() {
		return hall;
	}

	public Integer getMaxfloor() {
		return maxfloor;
	}

	public Integer getMaxprice() {
		return maxprice;
	}

	public Integer getMinfloor() {
		return minfloor;
	}

	public Integer getMinprice() {
		return minprice;
	}

	public Integer getRoom() {
		return room;
	}

	public Integer getType() {
		return type;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setHall(Integer hall) {
		this.hall = hall;
	}

	public void setMaxfloor(Integer maxfloor) {
		this.maxfloor = maxfloor;
	}

	public void setMaxprice(Integer maxprice) {
		this.maxprice = maxprice;
	}

	public void setMinfloor(Integer minfloor) {
		this.minfloor = minfloor;
	}

	public void setMinprice(Integer minprice) {
		this.minprice = minprice;
	}

	public void setRoom(Integer room) {
		this.room = room;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	
	
	
	

}
