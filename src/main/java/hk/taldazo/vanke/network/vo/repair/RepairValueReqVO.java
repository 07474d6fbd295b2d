/*
 * Request bean carrying a repair order id, an int comment_level and a comment text. The names
 * match the comment and comment_level fields of CommentVO.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class RepairValueReqVO implements Serializable {

	private static final long serialVersionUID = 7927052412723520133L;

	public RepairValueReqVO() {

	}

	/**
	 * Nothing limits comment_level's range here, so any int is stored as given. The no-argument
	 * constructor leaves it at 0 and both Strings null.
	 */
	public RepairValueReqVO(String repair_order_id, int comment_level,
			String comment) {
		this.repair_order_id = repair_order_id;
		this.comment_level = comment_level;
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}

	public int getComment_level() {
		return comment_level;
	}

	public String getRepair_order_id() {
		return repair_order_id;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setComment_level(int comment_level) {
		this.comment_level = comment_level;
	}

	public void setRepair_order_id(String repair_order_id) {
		this.repair_order_id = repair_order_id;
	}

	String repair_order_id;

	int comment_level;

	String comment;
}
