/*
 * Wraps app.ad6.NativeAdLoader behind the AdListenerHolder contract. The constructor builds the
 * inner loader with a listener that relays errors, shows, clicks and loaded lists to this holder,
 * logging the error code and message first; load starts the inner loader.
 */
package app.ad.loader;

import android.app.Activity;

import java.util.List;

import app.ad6.AdItem;
import app.ad6.NativeAdListener;
import aderror.AdError2;
import logging.LogHelper;

public class NativeAdLoader extends AdListenerHolder{
    private static final String TAG = "l";

    /**
     * Inner loader created in the constructor; its callbacks are the only path by which results
     * reach this holder.
     */
    private app.ad6.NativeAdLoader adLoader;

    public NativeAdLoader(Activity activity, SlotConfig coinsInfo, final NativeAdListener l) {
        super(activity, coinsInfo, l);
        // forward every callback of the inner loader to this holder
        adLoader=new app.ad6.NativeAdLoader(activity, coinsInfo, new NativeAdListener() {
            @Override
            public void onADError(final AdError2 adError) {
                // A null error is still dispatched; only the log line needs a non-null error.
                if(adError!=null){
                    LogHelper.log(TAG,"no ad:"+adError.getCode()+" "+adError.getMessage());
                }
                NativeAdLoader.this.dispatchError(adError);
            }

            @Override
            public void onADShown(final AdItem adItem) {
                NativeAdLoader.this.dispatchShown(adItem);
            }

            @Override
            public void onADLoaded(final List<AdItem> nativeExpressADData) {
                onAdsLoaded(nativeExpressADData);
            }

            @Override
            public void onADClicked(final AdItem adItem) {
                NativeAdLoader.this.dispatchClicked(adItem);
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void load() {
        if(adLoader!=null){
            adLoader.load();
        }
    }
}
