/*
 * Carries a request to change a repair order's progress: the type field selects the action, and
 * the other fields give the order, the progress reason, its description and the estimated days.
 * Two constructors cover the two request shapes. The five-argument one leaves the non-completion
 * fields at their defaults, 0 and null. The seven-argument one also sets the non-completion reason
 * id and description.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

/**
 * 
* @ClassName: UpdateRepairOrderReasonReqVO 
* @Description: 更新报修单进度请求数据对象
*
 */
public class UpdateRepairOrderReasonReqVO implements Serializable {
	private static final long serialVersionUID = -8573466649854318849L;
	
	String 	type;		 	//不能为空	edit 修改进度，unfinish 无法完成，confirm确认修改进度
	String 	repair_order_id;//不能为空	符合接口要求的报修单ＩＤ	
	int 	reason_id;		//不能为空	报修单进度ＩＤ	
	String 	reason_desc;	//不能为空	报修单进度描述	
	/**
	 * A float, so a fractional day count such as 1.5 is kept rather than truncated.
	 */
	float 	days;			//不能为空	预计完成时间天数	
	/**
	 * Primitive int: after the short constructor this stays 0, which cannot be told apart from an
	 * explicit id of 0.
	 */
	int 	non_complete_reason_id;			//不可以完成进度ＩＤ	
	String 	non_complete_reason_desc;		//不可以完成进度描述		
	
	public UpdateRepairOrderReasonReqVO() {
		
	}
	
	/**
	 * Leaves non_complete_reason_id at 0 and non_complete_reason_desc at null.
	 */
	public UpdateRepairOrderReasonReqVO(String type, String repair_order_id,
			int reason_id, String reason_desc, float days) {
		this.type = type;
		this.repair_order_id = repair_order_id;
		this.reason_id = reason_id;
		this.reason_desc = reason_desc;
		this.days = days;
	}
	
	/**
	 * Sets all seven fields, including the non-completion id and description that the short
	 * constructor leaves at their defaults.
	 */
	public UpdateRepairOrderReasonReqVO(String type, String repair_order_id,
			int reason_id, String reason_desc, float days,
			int non_complete_reason_id, String non_complete_reason_desc) {
		this.type = type;
		this.repair_order_id = repair_order_id;
		this.reason_id = reason_id;
		this.reason_desc = reason_desc;
		this.days = days;
		this.non_complete_reason_id = non_complete_reason_id;
		this.non_complete_reason_desc = non_complete_reason_desc;
	}

	public float getDays() {
		return days;
	}

	public String getNon_complete_reason_desc() {
		return non_complete_reason_desc;
	}

	public int getNon_complete_reason_id() {
		return non_complete_reason_id;
	}

	public String getReason_desc() {
		return reason_desc;
	}

	public int getReason_id() {
		return reason_id;
	}

	public String getRepair_order_id() {
		return repair_order_id;
	}

	public String getType() {
		return type;
	}

	public void setDays(float days) {
		this.days = days;
	}

	public void setNon_complete_reason_desc(String non_complete_reason_desc) {
		this.non_complete_reason_desc = non_complete_reason_desc;
	}

	public void setNon_complete_reason_id(int non_complete_reason_id) {
		this.non_complete_reason_id = non_complete_reason_id;
	}

	public void setReason_desc(String reason_desc) {
		this.reason_desc = reason_desc;
	}

	public void setReason_id(int reason_id) {
		this.reason_id = reason_id;
	}

	public void setRepair_order_id(String repair_order_id) {
		this.repair_order_id = repair_order_id;
	}

	public void setType(String type) {
		this.type = type;
	}

}
