/*
 * Holds one reply: the author's nickname, user id and icon, the reply text and a long reply time.
 * It has plain accessors and no checks.
 */
package hk.taldazo.vanke.network.vo;

public class ReplyVO {
	private static final long serialVersionUID = 974194614723530847L;
	String nickname;
	String reply_content;
	long reply_time;
	String userId;
	String usericon;
	
	public String getNickname() {
		return nickname;
	}
	public String getReply_content() {
		return reply_content;
	}
	public long getReply_time() {
		return reply_time;
	}
	public String getUserId() {
		return userId;
	}
	public String getUsericon() {
		return usericon;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setReply_content(String reply_content) {
		this.reply_content = reply_content;
	}
	public void setReply_time(long reply_time) {
		this.reply_time = reply_time;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUsericon(String usericon) {
		this.usericon = usericon;
	}
	
	
	/**
	 * Prints the fields in a fixed order: userId, reply_content, nickname, reply_time, usericon. A
	 * null field shows as the text null, so the method never throws on unset values.
	 */
	@Override
	public String toString() {
		return "ReplyVO [userId=" + userId + ", reply_content="
				+ reply_content + ", nickname=" + nickname + ", reply_time="
				+ reply_time + ", usericon=" + usericon + "]";
	}
}
