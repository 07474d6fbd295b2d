/*
 * Returns a shop's activities as a list of StoreActivityVO, on top of ResultRespVO's result
 * fields. Each entry normalises its link when StoreActivityVO.getLink_url is called.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 * 
* @ClassName: GetShopActivitiesRespVO 
* @Description: 商家活动响应数据对象
*
 */
public class GetShopActivitiesRespVO extends ResultRespVO {
	private static final long serialVersionUID = -9173895324569593638L;
	
	List<StoreActivityVO>	activityList;	//活动列表

	public List<StoreActivityVO> getActivityList() {
		return activityList;
	}

	public void setActivityList(List<StoreActivityVO> activityList) {
		this.activityList = activityList;
	}
	
	
}
