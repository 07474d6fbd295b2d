package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

/**
 * One notification, public or personal. createTime is in epoch milliseconds; status 0 is unread
 * and 1 read. Lists of them sort newest first.
 */
public class InformMessagesVO implements Serializable, Comparable<InformMessagesVO> {

	private static final long serialVersionUID = -3060317352915526904L;
	private String id;
	private String title;
	private String content;
	private String pic_url;
	private long createTime;
	private int status;

	public InformMessagesVO() {
	}

	@Override
	public int compareTo(InformMessagesVO another) {
		return Long.compare(another.createTime, createTime);
	}

	public String getContent() {
		return content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getId() {
		return id;
	}

	public String getPic_url() {
		return pic_url;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
