/*
 * Carries one ad entry as four strings (id, img_path, url, createtime) with plain getters and
 * setters. It is Serializable with a fixed serialVersionUID.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class AdVO implements Serializable {

    private static final long serialVersionUID = -8990254671038137528L;
    private String id;
    private String img_path;
    private String url;
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getUrl() {
        return url;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Renders all four fields in one bracketed line, and null fields print as null.
     */
    @Override
    public String toString() {
        return "AdVO [id=" + id + ", img_path=" + img_path + ", url=" + url + ", createtime="
                + createtime + "]";
    }
}
