/*
 * Response to a file upload for a post, giving four strings: file_url, originalfile_url,
 * large_icon and small_icon; each stays null until set.
 */
package hk.taldazo.vanke.network.vo.community;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class UploadPostFileRespVO extends ResultRespVO {

	private static final long serialVersionUID = -6041161131585772369L;
	
	String file_url;
	String large_icon;
	String originalfile_url;
	String small_icon;
	
	public String getFile_url() {
		return file_url;
	}
	public String getLarge_icon() {
		return large_icon;
	}
	public String getOriginalfile_url() {
		return originalfile_url;
	}
	public String getSmall_icon() {
		return small_icon;
	}
	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}
	public void setLarge_icon(String large_icon) {
		this.large_icon = large_icon;
	}
	public void setOriginalfile_url(String originalfile_url) {
		this.originalfile_url = originalfile_url;
	}
	public void setSmall_icon(String small_icon) {
		this.small_icon = small_icon;
	}
	
}
