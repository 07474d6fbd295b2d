/*
 * Carries the reply to creating a post, the new post's id and title, on top of the inherited
 * result fields.
 */
package hk.taldazo.vanke.network.vo.community;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class AddPostRespVO extends ResultRespVO {

	private static final long serialVersionUID = 3316788552684441726L;
	String postid;
	String title;
	
	public String getPostid() {
		return postid;
	}
	public String getTitle() {
		return title;
	}
	public void setPostid(String postid) {
		this.postid = postid;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
