/*
 * Serializable notice record filled through setters, with a compareTo that sorts notices by send
 * time and a toString that lists every field for logging.
 */
package hk.taldazo.vanke.data.model;

import hk.taldazo.vanke.util.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;

public final class Inform implements Serializable, Comparable {

    private int id;
    private int type;                    //通知类型
    private String communityId;          //社区ID
    private String userAccount;          //用户
    private String houseId;              //房间ID
    private String nid;                  //消息通知的ID
    private String informTitle;          //通知标题
    private String informContent;        //通知内容
    private String remoteImgUrl;         //图片url
    private String localImgUrl ;         //本地图片路径
    private String sendDate; 			 //通知发送时间
    private String createDate;           //db记录

    public final void setId(int id) {
        this.id = id;
    }

    public final void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public final void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public final void setNid(String nid) {
        this.nid = nid;
    }

    public final void setInformContent(String informContent) {
        this.informContent = informContent;
    }

    public final void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * Parses both sendDate strings with DateUtil.toTimestamp. When both parse, it divides each
     * millisecond time by 3600 before subtracting and casts the result to int: 7200 and 3600 give
     * 2 - 1 = 1, while 3599 and 0 give 0 - 0 = 0, so times in the same 3600 ms block compare
     * equal. When only one side yields a timestamp, that side sorts first, giving -1 when it is
     * this one. Passing anything but an Inform throws ClassCastException at the cast.
     */
    @Override
    public final int compareTo(Object inform) {
        int result;
        Inform u = (Inform) inform;
        Timestamp s1 = sendDate!=null ? DateUtil.toTimestamp(sendDate) : null;
        Timestamp s2 = u.sendDate!=null ? DateUtil.toTimestamp(u.sendDate) : null;
        if(s1!=null && s2!=null){
            long time1 = s1.getTime();
            long time2 = s2.getTime();
            result = (int)(time1/3600-time2/3600);
        }else if(s1!=null || s2!=null){
            result = s1!=null ? -1 : 1;
        }else{
            // When neither side has a timestamp, the order is descending by id: this.id 3 and u.id
            // 5 give 2, so this notice sorts after the other.
            result = u.id - id;
        }

        return result;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public final void setInformTitle(String informTitle) {
        this.informTitle = informTitle;
    }

    public final void setRemoteImgUrl(String remoteImgUrl) {
        this.remoteImgUrl = remoteImgUrl;
    }

    public final void setLocalImgUrl(String localImgUrl) {
        this.localImgUrl = localImgUrl;
    }

    @Override
    public final String toString() {
        return "InformPO [id=" + id + ", type=" + type + ", communityId="
                + communityId + ", userAccount=" + userAccount + ", houseId="
                + houseId + ", nid=" + nid + ", informTitle=" + informTitle
                + ", informContent=" + informContent + ", remoteImgUrl="
                + remoteImgUrl + ", localImgUrl=" + localImgUrl
                + ", sendDate=" + sendDate
                + ", createDate=" + createDate + "]";
    }

}
