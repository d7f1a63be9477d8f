/*
 * Stand-in for the vivo ad SDK's ADItemData: one ad as the vivo ad server describes it (ids, token,
 * logo, priority) with its report marks. It travels in Intents, so it is Serializable. Only the
 * members the app reads.
 */
package com.vivo.ad.model;

import java.io.Serializable;

public class ADItemData implements Serializable {
    private String adId;
    private String requestID;
    private String token;
    private String adLogo;
    private int showPriority;
    private final ADMarkInfo adMarkInfo = new ADMarkInfo();

    public String getAdId() {
        return adId;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getToken() {
        return token;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public int getShowPriority() {
        return showPriority;
    }

    public ADMarkInfo getADMarkInfo() {
        return adMarkInfo;
    }
}
