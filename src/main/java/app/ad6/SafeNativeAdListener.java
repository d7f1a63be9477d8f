/*
 * Wraps another NativeAdListener and forwards each of the four callbacks to it inside a try block,
 * so any Throwable the wrapped listener throws is logged instead of reaching the code that fired
 * the event.
 */
package app.ad6;

import java.util.List;

import aderror.AdError2;
import logging.LogHelper;

public class SafeNativeAdListener implements NativeAdListener {
    /**
     * Should be non-null: a null here makes every callback throw NullPointerException, which is
     * caught and logged, so no event reaches anyone.
     */
    private NativeAdListener listener;
    public SafeNativeAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
    @Override
    public void onADLoaded(List<AdItem> ads) {
        try {
            listener.onADLoaded(ads);
        } catch (Throwable e) {
            // Prefixing "" turns a null message into the text "null" instead of failing; only the
            // message is logged, not the stack trace.
            LogHelper.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onADShown(AdItem adItem) {
        try {
            listener.onADShown(adItem);
        } catch (Throwable e) {
            LogHelper.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onADClicked(AdItem adItem) {
        try {
            listener.onADClicked(adItem);
        } catch (Throwable e) {
            LogHelper.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onADError(AdError2 error) {
        try {
            listener.onADError(error);
        } catch (Throwable e) {
            LogHelper.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }
}
