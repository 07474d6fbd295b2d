/*
 * Carries a feedback request holding device model, system version, resolution, eic, app version,
 * user id and the feedback text, all as strings. The fields have no access modifier, so classes in
 * this package can read and write them directly as well as through the getters and setters.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class AddFeedBackReqVO implements Serializable {
    private static final long serialVersionUID = -24965576041002821L;
    String phone_model;
    String sys_version_no;
    String resolution;
    String eic;
    String app_version_no;
    String userId;
    String content;

    /**
     * Leaves every field null until the setters fill it.
     */
    public AddFeedBackReqVO() {
    }

    /**
     * Fills all seven fields in one call; the argument order must match exactly, because every
     * parameter is a String and a swap still compiles.
     */
    public AddFeedBackReqVO(String phone_model, String sys_version_no, String resolution,
                            String eic, String app_version_no, String userId, String content) {
        super();
        this.phone_model = phone_model;
        this.sys_version_no = sys_version_no;
        this.resolution = resolution;
        this.eic = eic;
        this.app_version_no = app_version_no;
        this.userId = userId;
        this.content = content;
    }

    public String getApp_version_no() {
        return app_version_no;
    }

    public String getContent() {
        return content;
    }

    public String getEic() {
        return eic;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public String getResolution() {
        return resolution;
    }

    public String getSys_version_no() {
        return sys_version_no;
    }

    public String getUserId() {
        return userId;
    }

    public void setApp_version_no(String app_version_no) {
        this.app_version_no = app_version_no;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEic(String eic) {
        this.eic = eic;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSys_version_no(String sys_version_no) {
        this.sys_version_no = sys_version_no;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
