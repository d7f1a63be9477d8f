/*
 * Stand-in for the AnyThink (TopOn) SDK's ATNativeNetworkListener: how a native ad request ends.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
