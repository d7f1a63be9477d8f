/*
 * Stand-in for the Pangle SDK's TTAdManager: the SDK's manager, which makes the TTAdNative loaders.
 * The app's ad holder keeps one; the stand-in needs no app id or init to make it.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
