package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;
import java.util.List;

/**
 * A shop as listed and as shown on its info screen.
 */
public class StoreInfoVO implements Serializable {

	private static final long serialVersionUID = 6367897168712525699L;
	private String id;
	private String name;
	private String address;
	private float rating;
	private String small_cover_img;
	private String description;
	private List<PictureVO> imgs;

	public StoreInfoVO() {
	}

	public String getDescription() {
		return description;
	}

	public List<PictureVO> getImgs() {
		return imgs;
	}

	public String getAddress() {
		return address;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public float getRating() {
		return rating;
	}

	public String getSmall_cover_img() {
		return small_cover_img;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public void setSmall_cover_img(String small_cover_img) {
		this.small_cover_img = small_cover_img;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImgs(List<PictureVO> imgs) {
		this.imgs = imgs;
	}
}
