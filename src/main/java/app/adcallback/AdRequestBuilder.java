package app.adcallback;

import android.view.ViewGroup;

/**
 * One ad request of the home screen's ad launcher: the ad code, where and how the ad shows, and
 * its single retry after a failed load.
 */
public class AdRequestBuilder {
    /**
     * The ad type played as a full-screen video; any other type plays as a rewarded video.
     */
    public static final int TYPE_FULL_SCREEN = 5;

    private String adCode;
    private ViewGroup group;
    private int type;
    private Object extra;
    private int width;
    private int height;
    private int orientation;
    /**
     * vertical, preload and autoBackup start true, so vertical layout, cached ads and one retry
     * are on until set otherwise.
     */
    private boolean vertical = true;
    private boolean removeViews;
    private boolean altLoader;
    private boolean preload = true;
    private boolean retried;
    private boolean autoBackup = true;
    private String errorName;
    private String errorExtra;

    public AdRequestBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequestBuilder withSlot(String adCode) {
        return setAdCode(adCode);
    }

    public String getAdCode() {
        return adCode;
    }

    public AdRequestBuilder setGroup(ViewGroup group) {
        this.group = group;
        return this;
    }

    public ViewGroup getGroup() {
        return group;
    }

    public AdRequestBuilder withFullScreen(boolean fullScreen) {
        // false stores 0, which plays as a rewarded video like every type other than
        // TYPE_FULL_SCREEN.
        this.type = fullScreen ? TYPE_FULL_SCREEN : 0;
        return this;
    }

    public int getType() {
        return type;
    }

    /**
     * Whether a cached ad may be used; false asks for a fresh one.
     */
    public AdRequestBuilder withPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public Object getExtra() {
        return extra;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * The ad leaves its container when clicked.
     */
    public boolean shouldRemoveViews() {
        return removeViews;
    }

    public boolean useAltLoader() {
        return altLoader;
    }

    /**
     * True only while backup is on and neither markRetried nor reportError has run. For example,
     * autoBackup true with one reported failure gives false.
     */
    public boolean canRetry() {
        return autoBackup && !retried;
    }

    public void markRetried() {
        retried = true;
    }

    /**
     * Keeps the failed load's error and uses up the retry.
     */
    public void reportError(String errorName, String extra) {
        this.errorName = errorName;
        this.errorExtra = extra;
        // Recording an error uses up the single retry, so a request is tried at most twice.
        markRetried();
    }

    /**
     * Slot id and ad code are one field; withSlot, setSlotId and setAdCode all write adCode.
     */
    public AdRequestBuilder setSlotId(String slotId) {
        return setAdCode(slotId);
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        return withFullScreen(fullScreen);
    }

    /**
     * Whether the video shows its close button before it has played to the end.
     */
    public AdRequestBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /**
     * Starts true, so the close button shows unless it is turned off.
     */
    private boolean showClose = true;

    public AdRequestBuilder setContainer(ViewGroup container) {
        return setGroup(container);
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    /**
     * Auto cache is the preload flag under another name.
     */
    public AdRequestBuilder setAutoCache(boolean autoCache) {
        return withPreload(autoCache);
    }

    /**
     * Whether a failed load is tried once more.
     */
    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }
}
