/*
 * Extends ResultRespVO with unread counts for private notices, public notices and suggestions, a
 * verify_result string and a present_time value, all filled through setters.
 */
package hk.taldazo.vanke.network.vo;

public class NoReadMessageCountRespVO extends ResultRespVO {

    private static final long serialVersionUID = -907070014608251007L;

    private String verify_result;
    private int pri_no_count;
    private int pub_no_count;
    private int suggest_count;

    private long present_time;
    /**
     * Returns true only when verify_result equals "success" exactly; null, a different case or any
     * other text gives false, and the null check comes first, so no exception is thrown.
     */
    public boolean VerifyStatus() {
        return verify_result != null && verify_result.equals("success");
    }

    public long getPresent_time() {
        return present_time;
    }

    public int getPri_no_count() {
        return pri_no_count;
    }

    public int getPub_no_count() {
        return pub_no_count;
    }

    public int getSuggest_count() {
        return suggest_count;
    }

    public String getVerify_result() {
        return verify_result;
    }

    public void setPresent_time(long present_time) {
        this.present_time = present_time;
    }

    public void setPri_no_count(int pri_no_count) {
        this.pri_no_count = pri_no_count;
    }

    public void setPub_no_count(int pub_no_count) {
        this.pub_no_count = pub_no_count;
    }

    public void setSuggest_count(int suggest_count) {
        this.suggest_count = suggest_count;
    }

    public void setVerify_result(String verify_result) {
        this.verify_result = verify_result;
    }

    /**
     * Leaves out present_time; only verify_result and the three counts are printed.
     */
    @Override
    public String toString() {
        return "NoReadMessageCountRespVO [verify_result=" + verify_result + ", pri_no_count="
                + pri_no_count + ", pub_no_count=" + pub_no_count + ", suggest_count="
                + suggest_count + "]";
    }
}
