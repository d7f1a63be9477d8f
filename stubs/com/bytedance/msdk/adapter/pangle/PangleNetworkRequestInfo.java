/*
 * Stand-in for the GroMore SDK's PangleNetworkRequestInfo: the fallback Pangle (and Baidu) slot a
 * splash request names for when the mediation config cannot be fetched. Kept as given.
 */
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
