/*
 * Holds one store reply record as plain fields, each with a getter and setter, so callers fill it
 * field by field and read it back; it does no checking or conversion. It is Serializable, so each
 * field value, including the imgs list and its PictureVO elements, must itself be serializable for
 * an instance to be written out.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;
import java.util.List;

public class StoreReplyVO implements Serializable {

	/**
	 * Keeping this value fixed lets serialized instances be read back after compatible class
	 * changes; changing it makes previously serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 8094784364702512610L;
	
	String content;
	long create_time;
	String icon;
	String id;
	/**
	 * The setter stores the caller's list reference as is, so later changes to that list show
	 * through getImgs.
	 */
	List<PictureVO> imgs;
	String nickname;
	int praise_count;
	/**
	 * Reads as false and praise_count and rating read as 0 until set, so a default cannot be told
	 * apart from a real value.
	 */
	boolean praised;
	int rating;
	String shop_id;
	String shop_name;
	String userId;

	public String getContent() {
		return content;
	}

	public long getCreate_time() {
		return create_time;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public List<PictureVO> getImgs() {
		return imgs;
	}

	public String getNickname() {
		return nickname;
	}

	public int getPraise_count() {
		return praise_count;
	}

	public int getRating() {
		return rating;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isPraised() {
		return praised;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgs(List<PictureVO> imgs) {
		this.imgs = imgs;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPraise_count(int praise_count) {
		this.praise_count = praise_count;
	}

	public void setPraised(boolean praised) {
		this.praised = praised;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
