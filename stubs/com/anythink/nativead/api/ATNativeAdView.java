/*
 * Stand-in for the AnyThink (TopOn) SDK's ATNativeAdView: the container a native ad renders into.
 * A plain FrameLayout.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Releases the rendered ad (the SDK's spelling). */
    public void destory() {
        removeAllViews();
    }
}
