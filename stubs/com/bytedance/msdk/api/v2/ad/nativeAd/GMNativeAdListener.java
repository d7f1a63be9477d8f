/*
 * Stand-in for the GroMore SDK's GMNativeAdListener: a native ad's show and click.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdShow();

    void onAdClick();
}
