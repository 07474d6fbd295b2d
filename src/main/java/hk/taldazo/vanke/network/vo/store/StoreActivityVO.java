/*
 * Holds one shop activity's id, image path and link, and normalises the link when it is read.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

/**
 * 
* @ClassName: StoreActivityVO 
* @Description: 商家 活动对象
*
 */
public class StoreActivityVO implements Serializable {
	private static final long serialVersionUID = -7649003081535240745L;
	
	String id;		//编号		string

	String img_url; //图片路径	string
	String link_url; //单击后URL地址
	
	public String getId() {
		return id;
	}

	public String getImg_url() {
		return img_url;
	}

	// 没有 http 前缀时补上
	public String getLink_url() {
		if (link_url != null) {
			if (link_url.indexOf("http:") < 0 && link_url.indexOf("HTTP:") < 0
					&& link_url.indexOf("https:") < 0 && link_url.indexOf("HTTPS:") < 0) {
				return "http://" + link_url;
			}
		}
		return link_url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}
	
}
