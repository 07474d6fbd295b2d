/*
 * Holds the reply to a progress update: on top of the common result fields inherited from
 * ResultRespVO, it carries the order's current progress object, its status string and its update
 * time.
 */
package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.ResultRespVO;

/**
 * 
* @ClassName: UpdateRepairOrderReasonRespVO 
* @Description: 更新报修单进度响应数据对象
*
 */
public class UpdateRepairOrderReasonRespVO extends ResultRespVO {
	private static final long serialVersionUID = 455878634003291139L;
	
	ReasonStatusVO repairOrderReason; //当前报修单进度	
	
	String status;	//报修单状态	返回当前报修单状态
	/**
	 * A primitive long, so it reads as 0 if the response never sets it.
	 */
	long update_time;	//报修单更新时间

	public ReasonStatusVO getRepairOrderReason() {
		return repairOrderReason;
	}

	public String getStatus() {
		return status;
	}

	public long getUpdate_time() {
		return update_time;
	}

	public void setRepairOrderReason(ReasonStatusVO repairOrderReason) {
		this.repairOrderReason = repairOrderReason;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
	}  
	
}
