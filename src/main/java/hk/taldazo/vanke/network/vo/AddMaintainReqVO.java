/*
 * Serializable request holding five strings for a maintenance entry: account, type, houseid,
 * content and communityid, with a getter and setter for each.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

/**
 * No no-argument constructor is declared, so code that creates instances by calling a no-argument
 * constructor cannot build this class.
 */
public class AddMaintainReqVO implements Serializable {

    private static final long serialVersionUID = -2330723638398206328L;
    private String account;
    private String type;
    private String houseid;
    private String content;
    private String communityid;

    /**
     * The only constructor, so every instance starts with all five values; all of them are
     * Strings, so passing them out of order still compiles.
     */
    public AddMaintainReqVO(String account, String type, String houseid, String content,
                            String communityid) {
        super();
        this.account = account;
        this.type = type;
        this.houseid = houseid;
        this.content = content;
        this.communityid = communityid;
    }

    public String getAccount() {
        return account;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getContent() {
        return content;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setType(String type) {
        this.type = type;
    }

}
