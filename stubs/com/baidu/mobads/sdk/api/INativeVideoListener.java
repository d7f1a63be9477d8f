/*
 * Stand-in for the Baidu Mobads SDK's INativeVideoListener: the playback events of a native ad's
 * video.
 */
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
