package hk.taldazo.vanke.network.vo.repair;

import java.io.Serializable;

public class UploadRepairOrderFileReqVO implements Serializable {

	private static final long serialVersionUID = -3125334520806328695L;
	private String postId;

	public UploadRepairOrderFileReqVO() {
	}

	public UploadRepairOrderFileReqVO(String postId) {
		this.postId = postId;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

}
