/*
 * Serializable request carrying a phone number (telnumber) and a reason string, built either empty
 * and filled by setters or in one call with both values.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class GetAuthCodeReqVO implements Serializable {

    private static final long serialVersionUID = -4110815417340017019L;
    private String telnumber;
    private String reason;

    public GetAuthCodeReqVO() {
    }

    /**
     * Argument order is telnumber then reason; both are Strings, so a swap still compiles.
     */
    public GetAuthCodeReqVO(String telnumber, String reason) {
        this.telnumber = telnumber;
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public String getTelnumber() {
        return telnumber;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTelnumber(String telnumber) {
        this.telnumber = telnumber;
    }

}
