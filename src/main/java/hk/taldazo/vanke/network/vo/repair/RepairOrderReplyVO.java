/*
 * Bean for one reply on a repair order: an id, a userId and name, two icon strings,
 * supplement_content, and a long reply_time.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class RepairOrderReplyVO implements Serializable {

	private static final long serialVersionUID = 3786554929012704815L;

	public String getId() {
		return id;
	}

	public String getLarge_icon() {
		return large_icon;
	}

	public String getName() {
		return name;
	}

	public long getReply_time() {
		return reply_time;
	}

	public String getSmall_icon() {
		return small_icon;
	}

	public String getSupplement_content() {
		return supplement_content;
	}

	public String getUserId() {
		return userId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLarge_icon(String large_icon) {
		this.large_icon = large_icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReply_time(long reply_time) {
		this.reply_time = reply_time;
	}

	public void setSmall_icon(String small_icon) {
		this.small_icon = small_icon;
	}

	public void setSupplement_content(String supplement_content) {
		this.supplement_content = supplement_content;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * These fields are package-private, so code in this package can set them without the setters.
	 */
	String id;
	
	String large_icon;
	
	String name;
	
	/**
	 * The only primitive field here, so it reads 0 when a reply is built without setting it. The
	 * other fields read null.
	 */
	long reply_time;
	
	String small_icon;
	
	/**
	 * The same field name as in SetRepairOrderReplyReqVO, alongside id and userId.
	 */
	String supplement_content;	
	
	String userId;
}
