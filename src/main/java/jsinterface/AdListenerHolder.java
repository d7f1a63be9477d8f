package jsinterface;

import androidx.fragment.app.Fragment;

import adlistener.AdvertListener;

import bridge.WebBridgeBase;

import model.AdData;

import webevents.WebEventListener;

/**
 * The DRQFQ bridge of the red-packet group fragment: the page's requests go to its AdvertListener.
 */
public class AdListenerHolder extends WebBridgeBase {

    /**
     * Ad ready goes to onAdShown, a bind request's slot id to onRequest, and script to onJsCall.
     */
    public AdListenerHolder(Fragment fragment, final AdvertListener listener) {
        super(fragment, new WebEventListener() {
            @Override
            public void onAdReady(AdData ad) {
                listener.onAdShown(ad);
            }

            // Reload, video-ad close and idle requests are ignored on this fragment.
            @Override
            public void onReload() {
            }

            @Override
            public void onBindRequest(String adSlotId) {
                listener.onRequest(adSlotId);
            }

            // The page's close-ad request reaches the listener as onLoaded.
            @Override
            public void onCloseAd() {
                listener.onLoaded();
            }

            // The page's back request reaches the listener as onReload.
            @Override
            public void onBack() {
                listener.onReload();
            }

            @Override
            public void onEvaluateRequest(String js) {
                listener.onJsCall(js);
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
