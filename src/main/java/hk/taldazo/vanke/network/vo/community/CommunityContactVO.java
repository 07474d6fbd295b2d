package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

/**
 * One contact of the community (property office, hotline ...) listed in CommunityInfoVO.
 */
public class CommunityContactVO implements Serializable {

	private static final long serialVersionUID = -4526956961576225698L;
	private String name;
	private String phone;
	private String address;

	public CommunityContactVO() {
	}

	public String getAddress() {
		return address;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
