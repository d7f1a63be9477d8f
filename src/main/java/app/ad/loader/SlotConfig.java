package app.ad.loader;

/**
 * One ad slot of a loader: the media app id, the app's position id, the ad network's slot id, the
 * ad type chosen for it and how many ads one request asks for.
 */
public class SlotConfig {
    private final String appId;
    private final String posId;
    private final String slotId;
    private final String selectedType;
    private final int adCount;

    /**
     * All values are fixed at construction, and adCount is kept as given.
     */
    public SlotConfig(String appId, String posId, String slotId, String selectedType, int adCount) {
        this.appId = appId;
        this.posId = posId;
        this.slotId = slotId;
        this.selectedType = selectedType;
        this.adCount = adCount;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSelectedType() {
        return selectedType;
    }

    public int getAdCount() {
        return adCount;
    }
}
