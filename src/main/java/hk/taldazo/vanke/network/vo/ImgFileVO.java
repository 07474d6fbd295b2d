/*
 * Serializable holder of two image URL strings, img_url and originalimg_url, each with a getter
 * and setter; both start null and stay null until set.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class ImgFileVO implements Serializable {

    private static final long serialVersionUID = -9009316986804210474L;
    private String img_url;
    private String originalimg_url;

    public String getImg_url() {
        return img_url;
    }

    public String getOriginalimg_url() {
        return originalimg_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setOriginalimg_url(String originalimg_url) {
        this.originalimg_url = originalimg_url;
    }
}
