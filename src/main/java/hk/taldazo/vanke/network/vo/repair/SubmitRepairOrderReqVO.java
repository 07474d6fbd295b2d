/*
 * Carries the fields a client sends to submit a repair order: community, user, chosen repair
 * reason, description, contact phone and verified house. It only holds values and checks none of
 * them. The all-argument constructor fills every field at once, while the no-argument constructor
 * with setters allows filling them one at a time.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

/**
 * 
* @ClassName: SubmitRepairOrderReqVO 
* @Description: 提交报修单请求数据对象
*
 */
public class SubmitRepairOrderReqVO implements Serializable {
	/**
	 * Java serialization compares this value to decide whether a stored or sent instance matches
	 * the class, so keep it stable unless the fields change incompatibly.
	 */
	private static final long serialVersionUID = 8025891630831769042L;
	
	String	communityId;	//不能为空	社区ID
	String userId;            //用户id
	/**
	 * Primitive int, so a reason that was never set reads as 0 rather than null.
	 */
	int 	order_reason_id;		//不能为空	选择的报修原因ID
	String 	content;		//不能为空	报修内容
	String 	telnumber;		//不能为空	用户的联系电话
	int 	houseId;		//不能为空	用户认证的房屋ＩＤ 

	public SubmitRepairOrderReqVO() {
		
	}
	
	public SubmitRepairOrderReqVO(String communityId, String userId, int order_reason_id,
			String content, String telnumber, int houseId) {
		this.communityId = communityId;
		this.userId = userId;
		this.order_reason_id = order_reason_id;
		this.content = content;
		this.telnumber = telnumber;
		this.houseId = houseId;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getContent() {
		return content;
	}

	public int getHouseId() {
		return houseId;
	}

	public int getOrder_reason_id() {
		return order_reason_id;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public String getUserId() {
		return userId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public void setOrder_reason_id(int order_reason_id) {
		this.order_reason_id = order_reason_id;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
