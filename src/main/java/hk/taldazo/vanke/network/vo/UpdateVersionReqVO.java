/*
 * Serializable request holding an app key and a device type. It can be made empty and filled by
 * setters, or filled at once by the two-argument constructor, which takes the key first.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class UpdateVersionReqVO implements Serializable {
	private static final long serialVersionUID = 696808276745386915L;
	private String appkey;
	private String devicetype;

	public UpdateVersionReqVO() {
	}

	public UpdateVersionReqVO(String appkey, String devicetype) {
		this.appkey = appkey;
		this.devicetype = devicetype;
	}

	public String getAppkey() {
		return appkey;
	}

	public String getDevicetype() {
		return devicetype;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public void setDevicetype(String devicetype) {
		this.devicetype = devicetype;
	}



}
