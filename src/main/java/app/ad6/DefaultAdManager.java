package app.ad6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;

import aderror.AdError2;
import loader.CoinInfo;

/**
 * The native ad that AdRequest loads: with a placement id it hands one ad to the listener, without
 * one it reports the error; the listener hears it on the main thread.
 */
public class DefaultAdManager extends AbstractNativeAdLoader {

    public DefaultAdManager(Context context, CoinInfo coinInfo, NativeAdListener listener) {
        super(context, coinInfo, listener);
    }

    @Override
    public void load() {
        // Posted, so the listener always hears on the main thread, and never from inside load when
        // load runs on it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                // A null or empty placement id fails with code 402.
                listener.onADError(new AdError2(402, "no ad position id"));
                return;
            }
            // Exactly one item is handed on.
            listener.onADLoaded(Collections.singletonList(new AdItem() {
            }));
        });
    }
}
