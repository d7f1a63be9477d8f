/*
 * Stand-in for the vivo ad SDK's BackUrlInfo: where an ad's landing page sends the user back to (a
 * scheme or package, and a host or activity). It travels in Intents, so it is Serializable.
 */
package com.vivo.mobilead.model;

import java.io.Serializable;

public class BackUrlInfo implements Serializable {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
