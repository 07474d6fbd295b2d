/*
 * Describes one shop product: its identity, logo, name, description, price, its pictures as a list
 * of PictureVO, and like data for the requesting user. The class is filled only through setters,
 * and nothing ties any of its fields to the others.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;
import java.util.List;

/**
 * 
* @ClassName: ProductVO 
* @Description: 商家 产品数据对象
*
 */
public class ProductVO implements Serializable {
	private static final long serialVersionUID = -3174900213040242503L;
	
	String id;		//编号		string
	String logo_icon;//logo 图标	string
	String name;	//名称		string
	String description;//描述		string
	float  price; //价格
	/**
	 * Stored independently of imgs, so imgCount need not equal imgs.size(); loops should walk the
	 * list itself.
	 */
	int	imgCount; //图片个数		integer
	List<PictureVO> imgs;//图片列表	[{},{}]
	int		praise_count;			//赞的数量
	/**
	 * Defaults to false. Its getter is isPraised rather than getPraised, following the bean naming
	 * rule for booleans.
	 */
	boolean praised;				//点赞者是否赞过

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public int getImgCount() {
		return imgCount;
	}

	public List<PictureVO> getImgs() {
		return imgs;
	}

	public String getLogo_icon() {
		return logo_icon;
	}

	public String getName() {
		return name;
	}

	public int getPraise_count() {
		return praise_count;
	}

	public float getPrice() {
		return price;
	}

	public boolean isPraised() {
		return praised;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgCount(int imgCount) {
		this.imgCount = imgCount;
	}

	public void setImgs(List<PictureVO> imgs) {
		this.imgs = imgs;
	}

	public void setLogo_icon(String logo_icon) {
		this.logo_icon = logo_icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPraise_count(int praise_count) {
		this.praise_count = praise_count;
	}

	public void setPraised(boolean praised) {
		this.praised = praised;
	}

	public void setPrice(float price) {
		this.price = price;
	}
}
