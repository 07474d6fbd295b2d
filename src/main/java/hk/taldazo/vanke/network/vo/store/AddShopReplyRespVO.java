/*
 * Extends ResultRespVO with a single id string returned for a newly added reply.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

/**
 * 
* @ClassName: AddShopReplyRespVO 
* @Description: 添加回复响应数据对象
*
 */
public class AddShopReplyRespVO extends ResultRespVO {
	private static final long serialVersionUID = 2579089244371955558L;
	
	String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	
}
