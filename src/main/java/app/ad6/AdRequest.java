/*
 * Facade that always builds a DefaultAdManager and passes render, setPlacementId and load straight
 * to it, so any ordering these calls need is DefaultAdManager's.
 */
package app.ad6;

import android.content.Context;

import feed.FeedCounter;
import loader.CoinInfo;

public class AdRequest {
    private AbstractNativeAdLoader impl;

    public AdRequest(Context context, CoinInfo coinInfo, NativeAdListener listener) {
        impl = new DefaultAdManager(context, coinInfo, listener);
    }

    public void render(FeedCounter adContainer) {
        impl.render(adContainer);
    }


    public void setPlacementId(String placementId) {
        impl.setPlacementId(placementId);
    }

    public void load() {
        impl.load();
    }

}
