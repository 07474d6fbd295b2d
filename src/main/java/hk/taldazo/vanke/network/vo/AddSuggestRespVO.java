/*
 * Extends ResultRespVO with the id and creation time returned for a suggestion; createtime is a
 * long here, while AdVO keeps its createtime as a string.
 */
package hk.taldazo.vanke.network.vo;

public class AddSuggestRespVO extends ResultRespVO {

    private static final long serialVersionUID = 4093108505409036812L;
    long createtime;
    String id;

    public long getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

}
