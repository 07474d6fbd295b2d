/*
 * Serializable record of one suggestion message. It is the element type of the suggestion lists in
 * QuerySuggestListRespVO and QueryNewSuggestlistRespVO. It holds a community id, a long creation
 * time, an id, a sender and receiver, a type string, a float size and two content strings. Every
 * field has a plain getter and setter with no checks.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class SuggestMessageVO implements Serializable{
	private static final long serialVersionUID = 1099498907942393327L;
	private String  communityId;
	private long  createtime;
	private String  id;
	/**
	 * Some fields are package-private rather than private, so classes in this package can reach
	 * new_content, size and source_content directly.
	 */
	String new_content;
	private String  receiver;
	private String  sender;
	float size;
	String source_content;
	private String type;

	public String getCommunityId() {
		return communityId;
	}

	public long getCreatetime() {
		return createtime;
	}

	public String getId() {
		return id;
	}

	public String getNew_content() {
		return new_content;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getSender() {
		return sender;
	}

	public float getSize() {
		return size;
	}

	public String getSource_content() {
		return source_content;
	}

	public String getType() {
		return type;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNew_content(String new_content) {
		this.new_content = new_content;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public void setSize(float size) {
		this.size = size;
	}

	public void setSource_content(String source_content) {
		this.source_content = source_content;
	}

	public void setType(String type) {
		this.type = type;
	}

}
