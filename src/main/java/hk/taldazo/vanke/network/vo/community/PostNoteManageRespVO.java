/*
 * Response carrying two counts of new replies alongside the inherited result fields, read and
 * written through plain int getters and setters.
 */
package hk.taldazo.vanke.network.vo.community;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class PostNoteManageRespVO extends ResultRespVO {

	private static final long serialVersionUID = -4130362442338733699L;

	/**
	 * Both counters are 0 unless a setter gives them a value.
	 */
	int newReplyCount1;
	int newReplyCount2;
	
	public int getNewReplyCount1() {
		return newReplyCount1;
	}
	public int getNewReplyCount2() {
		return newReplyCount2;
	}
	public void setNewReplyCount1(int newReplyCount1) {
		this.newReplyCount1 = newReplyCount1;
	}
	public void setNewReplyCount2(int newReplyCount2) {
		this.newReplyCount2 = newReplyCount2;
	}
	
}
