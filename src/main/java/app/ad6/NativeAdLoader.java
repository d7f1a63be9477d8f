package app.ad6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;

import aderror.AdError2;
import app.ad.loader.SlotConfig;

/**
 * The native ad of a slot: with a slot id it hands one ad to the listener, without one it reports
 * the error; the listener hears it on the main thread.
 */
public class NativeAdLoader {
    private final SlotConfig slotConfig;
    private final NativeAdListener listener;

    public NativeAdLoader(Activity activity, SlotConfig slotConfig, NativeAdListener listener) {
        this.slotConfig = slotConfig;
        this.listener = listener;
    }

    public void load() {
        // All of the work, null checks included, runs in a later turn of the main looper. The
        // listener therefore never hears back from inside load() itself.
        new Handler(Looper.getMainLooper()).post(() -> {
            // With no listener, the slot is not checked and nothing is reported.
            if (listener == null) {
                return;
            }
            // A null config and an empty slot id both end in error 402, and no ad is made.
            if (slotConfig == null || TextUtils.isEmpty(slotConfig.getSlotId())) {
                listener.onADError(new AdError2(402, "no ad slot id"));
                return;
            }
            listener.onADLoaded(Collections.singletonList(new AdItem() {
            }));
        });
    }
}
