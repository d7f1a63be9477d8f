/*
 * Stand-in for the GroMore SDK's GMViewBinder: the ids of the views in the app's native-ad layout.
 * Only the media view's id is read.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public int mediaViewId;
}
