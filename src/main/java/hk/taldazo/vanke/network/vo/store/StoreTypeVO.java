/*
 * Holds one store type record with an id, a name and separate icon values for Android and iOS,
 * exposed through plain getters and setters with no checks.
 */
package hk.taldazo.vanke.network.vo.store;

import java.io.Serializable;

public class StoreTypeVO implements Serializable {

	private static final long serialVersionUID = 5264430621898529056L;

	/**
	 * Both platform icons are kept side by side; nothing here picks one, so callers choose by
	 * platform.
	 */
	String android_icon;
	String id;
	String ios_icon;
	String name;

	public String getAndroid_icon() {
		return android_icon;
	}

	public String getId() {
		return id;
	}

	public String getIos_icon() {
		return ios_icon;
	}

	public String getName() {
		return name;
	}

	public void setAndroid_icon(String android_icon) {
		this.android_icon = android_icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIos_icon(String ios_icon) {
		this.ios_icon = ios_icon;
	}

	public void setName(String name) {
		this.name = name;
	}

}
