/*
 * Serializable request for adding a suggestion, holding user id, type, content and community id as
 * strings plus a float size.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class AddSuggestReqVO implements Serializable {

    private static final long serialVersionUID = -2330723638398206328L;
    private String userId;
    private String type;
    private String content;
    private String communityId;
    private float size;

    /**
     * Sets all five values; there is no no-argument constructor, so every instance is built
     * through this one.
     */
    public AddSuggestReqVO(String userId, String type, String content, String communityId,
                           float size) {
        super();
        this.userId = userId;
        this.type = type;
        this.content = content;
        this.communityId = communityId;
        this.size = size;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getContent() {
        return content;
    }

    public float getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes the parameter userid into the userId field; the two names differ only in case.
     */
    public void setUserId(String userid) {
        this.userId = userid;
    }
}
