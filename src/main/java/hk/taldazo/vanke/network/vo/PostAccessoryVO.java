/*
 * Serializable holder for one attachment: an int id, the post id as a string, and two file URL
 * strings, file_url and originalfile_url, each with a getter and setter.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class PostAccessoryVO implements Serializable {

    private static final long serialVersionUID = 8813012506715461253L;

    /**
     * id is an int and stays 0 until set, while postid is a string.
     */
    private int id;

    private String file_url;

    private String postid;

    private  String originalfile_url;

    public String getFile_url() {
        return file_url;
    }

    public int getId() {
        return id;
    }
    public String getOriginalfile_url() {
        return originalfile_url;
    }
    public String getPostid() {
        return postid;
    }
    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setOriginalfile_url(String originalfile_url) {
        this.originalfile_url = originalfile_url;
    }
    public void setPostid(String postid) {
        this.postid = postid;
    }

}
