/*
 * Bean for one comment: a text, an int level, a long createtime and a string id.
 */
package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class CommentVO implements Serializable {

	private static final long serialVersionUID = 5057354811078241475L;

	public String getComment() {
		return comment;
	}

	public int getComment_level() {
		return comment_level;
	}

	public long getCreatetime() {
		return createtime;
	}

	public String getId() {
		return id;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setComment_level(int comment_level) {
		this.comment_level = comment_level;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * These fields have no access modifier, so other classes in this package can read and write
	 * them without the setters.
	 */
	String comment;

	int comment_level;

	long createtime;

	String id;
	
}
