package hk.taldazo.vanke.network.vo.community;

import java.io.Serializable;

public class UploadPostFileReqVO implements Serializable {

	private static final long serialVersionUID = -6806416047839296581L;
	private String postId;

	public UploadPostFileReqVO() {
	}

	public UploadPostFileReqVO(String postId) {
		this.postId = postId;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

}
