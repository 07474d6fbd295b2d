/*
 * Describes one shop picture by a small and a large image path, an optional caption and a price.
 * It is the element type of ProductVO's image list.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: PictureVO 
* @Description: 商家 图片数据对象
*
 */
public class PictureVO implements Serializable {
	private static final long serialVersionUID = 146693780954594899L;
	
	String small_url;//小图片路径	string
	String large_url;//大图片路径	string
	String content;//图片说明		string
	float  price;

	public PictureVO() {
		
	}
	
	/**
	 * Sets only the two paths; content stays null and price stays 0.
	 */
	public PictureVO(String small_url, String large_url) {
		this.small_url = small_url;
		this.large_url = large_url;
	}

	public String getContent() {
		return content;
	}

	public String getLarge_url() {
		return large_url;
	}

	public float getPrice() {
		return price;
	}

	public String getSmall_url() {
		return small_url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLarge_url(String large_url) {
		this.large_url = large_url;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setSmall_url(String small_url) {
		this.small_url = small_url;
	}
	
}
