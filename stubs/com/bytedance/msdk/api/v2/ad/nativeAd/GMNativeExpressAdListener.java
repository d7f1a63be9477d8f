/*
 * Stand-in for the GroMore SDK's GMNativeExpressAdListener: an express native ad's events, with the
 * result of render().
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, String msg, int code);
}
