/*
 * Holds the server's answer to a version check on top of the inherited result fields: whether an
 * upgrade is forced or skippable, where to get it, its version string and number, and the change
 * notes.
 */
package hk.taldazo.vanke.network.vo;

public class UpdateVersionRespVO extends ResultRespVO {

	private static final long serialVersionUID = 1089791309416679855L;
	
	/**
	 * Named values for upgrade, so callers compare against FORCE_UPDATE and GENERAL_UPDATE rather
	 * than raw 0 and 1.
	 */
	public static final int FORCE_UPDATE = 0;
	public static final int GENERAL_UPDATE = 1;
	
	int upgrade; //是否需要升级. 0:必须升级 1: 可跳过
	String url;
	String version;
	/**
	 * Held as an int, unlike the version string, so versions can be ordered numerically.
	 */
	int version_no;
	String update_content;
	
	public String getUpdate_content() {
		return update_content;
	}
	public int getUpgrade() {
		return upgrade;
	}
	public String getUrl() {
		return url;
	}
	public String getVersion() {
		return version;
	}
	public int getVersion_no() {
		return version_no;
	}
	public void setUpdate_content(String updateContent) {
		update_content = updateContent;
	}
	public void setUpgrade(int upgrade) {
		this.upgrade = upgrade;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setVersion_no(int version_no) {
		this.version_no = version_no;
	}
	
}
