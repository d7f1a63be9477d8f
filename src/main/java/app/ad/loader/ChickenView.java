package app.ad.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ad6.AdItem;

/**
 * One loaded Pangle feed ad of a slot, with the keys its reports carry.
 */
public class ChickenView implements AdItem {
    private final TTFeedAd feedAd;
    private final SlotConfig slotConfig;
    private String appKey;
    private String appId;
    private String selectedType;

    /**
     * The feed ad and slot config are only kept here; nothing is loaded or shown.
     */
    public ChickenView(TTFeedAd feedAd, SlotConfig slotConfig) {
        this.feedAd = feedAd;
        this.slotConfig = slotConfig;
    }

    /**
     * The report keys are set after construction and stay null until bind.
     */
    public void bind(String appKey, String appId, String selectedType) {
        this.appKey = appKey;
        this.appId = appId;
        this.selectedType = selectedType;
    }
}
