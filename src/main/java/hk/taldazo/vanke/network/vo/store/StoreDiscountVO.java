package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;
import java.util.List;

/**
 * One offer of a shop (店购). Only the first picture of imgs is shown.
 */
public class StoreDiscountVO implements Serializable {

	private static final long serialVersionUID = 8922060081386294971L;
	private String name;
	private String shoper;
	private String activity_time;
	private String content;
	private String rules;
	private String phone;
	private String remark;
	private List<PictureVO> imgs;

	public StoreDiscountVO() {
	}

	public String getActivity_time() {
		return activity_time;
	}

	public String getContent() {
		return content;
	}

	public List<PictureVO> getImgs() {
		return imgs;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getRemark() {
		return remark;
	}

	public String getRules() {
		return rules;
	}

	public String getShoper() {
		return shoper;
	}

	public void setActivity_time(String activity_time) {
		this.activity_time = activity_time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImgs(List<PictureVO> imgs) {
		this.imgs = imgs;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRules(String rules) {
		this.rules = rules;
	}

	public void setShoper(String shoper) {
		this.shoper = shoper;
	}

}
