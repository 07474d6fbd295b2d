/*
 * Serializable record of one post: title, content, type code, author nickname, user id and role,
 * creation and update times, reply counts and a list of PostAccessoryVO attachments. It has no
 * logic. Each field is read and written through a plain getter and setter, and nothing checks or
 * fills a value, so unset references stay null and unset numbers stay zero.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;
import java.util.List;

public class PostVO implements Serializable {
	private static final long serialVersionUID = -4970006035755720014L;
	/**
	 * The fields are package-private, so other classes in this package can read or set them
	 * without going through the accessors.
	 */
	String content;
	long createtime;
	List<PostAccessoryVO> file;
	String id;
	int newReplyNum;
	String nickname;
	int replynum;
	String role;
	String title;
	int type;
	long updatetime;
	String userId;

	public String getContent() {
		return content;
	}

	public long getCreatetime() {
		return createtime;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds to or clears it changes
	 * this post. It is null until setFile is called.
	 */
	public List<PostAccessoryVO> getFile() {
		return file;
	}

	public String getId() {
		return id;
	}

	public int getNewReplyNum() {
		return newReplyNum;
	}

	public String getNickname() {
		return nickname;
	}

	public int getReplynum() {
		return replynum;
	}

	public String getRole() {
		return role;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public long getUpdatetime() {
		return updatetime;
	}

	public String getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setFile(List<PostAccessoryVO> file) {
		this.file = file;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNewReplyNum(int newReplyNum) {
		this.newReplyNum = newReplyNum;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setReplynum(int replynum) {
		this.replynum = replynum;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdatetime(long updatetime) {
		this.updatetime = updatetime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
