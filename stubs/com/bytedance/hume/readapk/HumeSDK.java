/*
 * Stand-in for the ByteDance Hume SDK's HumeSDK: reads the channel that the ad platform writes into
 * the APK's signing block. This build's APK carries none, so the channel is empty and the app keeps
 * the channel from its manifest.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
