package jsbridge;

import android.app.Activity;

import bridge.WebBridgeBase;

import callback.PageCallback;

import model.AdData;

import webevents.WebEventListener;

/**
 * The DRQFQ bridge of the red-packet group Activity: the page's requests go to its PageCallback.
 */
public class AdListenerHolder extends WebBridgeBase {

    /**
     * Ad ready goes to onInfo, a bind request's slot id to onUrl, close-ad to onClose, back to
     * onBack, and script to onJsCall.
     */
    public AdListenerHolder(Activity activity, final PageCallback callback) {
        super(activity, new WebEventListener() {
            @Override
            public void onAdReady(AdData ad) {
                callback.onInfo(ad);
            }

            // Reload, video-ad close and idle requests are ignored on this page.
            @Override
            public void onReload() {
            }

            @Override
            public void onBindRequest(String adSlotId) {
                callback.onUrl(adSlotId);
            }

            @Override
            public void onCloseAd() {
                callback.onClose();
            }

            @Override
            public void onBack() {
                callback.onBack();
            }

            @Override
            public void onEvaluateRequest(String js) {
                callback.onJsCall(js);
            }

            @Override
            public void onVideoAdClose(String adSlotId, boolean isCompletePlay) {
            }

            @Override
            public void onIdle() {
            }
        });
    }
}
