package app.ad.loader;

import android.app.Activity;

import java.util.List;

import aderror.AdError2;
import adsupport.AdResult;
import app.ad6.AdItem;
import app.ad6.NativeAdListener;

/**
 * The base of the slot loaders: the slot's ids, and the listener that hears the loaded ads, a
 * failure, a show and a click.
 */
public abstract class AdListenerHolder {
    protected final Activity activity;
    protected final SlotConfig slotConfig;
    /** The slot's config, under the name the loaders read the ad count from. */
    protected final SlotConfig adConfig;
    protected String appId;
    protected String posId;
    protected String slotId;
    protected String selectedType;
    protected String appKey;
    private final NativeAdListener listener;

    public AdListenerHolder(Activity activity, SlotConfig slotConfig, NativeAdListener listener) {
        this.activity = activity;
        this.slotConfig = slotConfig;
        this.adConfig = slotConfig;
        this.listener = listener;
        // With a null config the ids stay null; appKey is set only through onUpdate.
        if (slotConfig != null) {
            appId = slotConfig.getAppId();
            posId = slotConfig.getPosId();
            slotId = slotConfig.getSlotId();
            selectedType = slotConfig.getSelectedType();
        }
    }

    public abstract void load();

    /**
     * A success hands the loaded ads on, a failure its code and message.
     */
    public void dispatchResult(AdResult result) {
        // A null result is dropped, and the listener hears nothing.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            onAdsLoaded(null);
        } else {
            // A failure's code and message are copied into an AdError2 for the listener.
            dispatchError(new AdError2(result.getCode(), result.getMessage()));
        }
    }

    public void onAdsLoaded(List<AdItem> items) {
        // Each dispatch does nothing when there is no listener.
        if (listener != null) {
            listener.onADLoaded(items);
        }
    }

    public void dispatchError(AdError2 error) {
        if (listener != null) {
            listener.onADError(error);
        }
    }

    public void dispatchShown(AdItem item) {
        if (listener != null) {
            listener.onADShown(item);
        }
    }

    public void dispatchClicked(AdItem item) {
        if (listener != null) {
            listener.onADClicked(item);
        }
    }

    /**
     * The media key the slot's ads report under.
     */
    public void onUpdate(String appKey) {
        // Only stored here. Unlike the other ids, it does not come from the slot config.
        this.appKey = appKey;
    }
}
