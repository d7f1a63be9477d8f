package app.webview;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.InitCallback;

/**
 * One web page to open: its url, the page that shows it, and its look. {@link #toString()} is the
 * page config (ad.reward.info.QfqPageConfig as JSON: toolbar, status bar, buttons) that the page
 * reads from "ext_webView_pageconfig".
 */
public class WebPageBuilder implements InitCallback {

    private String url;
    private String title;
    private String barColor;
    private boolean titleVisible = true;
    private boolean transparentBar;
    private boolean fullScreen;
    private boolean closeable = true;
    private boolean needShare;
    private Class targetClass;
    private String tabName;

    public WebPageBuilder url(String url) {
        this.url = url;
        return this;
    }

    public WebPageBuilder setUrl(String url) {
        return url(url);
    }

    @Override
    public String getUrl() {
        return url;
    }

    public WebPageBuilder title(String title) {
        this.title = title;
        return this;
    }

    public WebPageBuilder setTitle(String title) {
        return title(title);
    }

    public WebPageBuilder setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    /**
     * The toolbar's and status bar's colour ("#rrggbb").
     */
    public WebPageBuilder barColor(String barColor) {
        this.barColor = barColor;
        return this;
    }

    /**
     * The page draws under a transparent status bar.
     */
    public WebPageBuilder transparentBar(boolean transparentBar) {
        this.transparentBar = transparentBar;
        return this;
    }

    /**
     * No toolbar, the page under the status bar.
     */
    public WebPageBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public WebPageBuilder setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public WebPageBuilder setNeedShare(boolean needShare) {
        this.needShare = needShare;
        return this;
    }

    /**
     * The Activity that shows the page; null opens it in the app's web page.
     */
    @Override
    public WebPageBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    @Override
    public Class getTargetClass() {
        return targetClass;
    }

    public Class getActivityClass() {
        return targetClass;
    }

    /**
     * The bottom tab the page belongs to, if any.
     */
    public String getTabName() {
        return tabName;
    }

    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            // A hidden title or full screen leaves the toolbar key out entirely.
            if (titleVisible && !fullScreen) {
                JSONObject toolbar = new JSONObject();
                // JSONObject.put with a null value drops the key, so an unset title or barColor is
                // simply absent.
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", barColor);
                config.put("toolbar", toolbar);
            }
            JSONObject statusbar = new JSONObject();
            statusbar.put("statusbarColor", barColor);
            // Full screen implies a penetrable status bar even when transparentBar is false.
            statusbar.put("isPenetrable", transparentBar || fullScreen);
            config.put("statusbar", statusbar);
            JSONObject buttonInfo = new JSONObject();
            // Fixed values; only hasClose follows the builder.
            buttonInfo.put("hasBack", true);
            buttonInfo.put("hasClose", closeable);
            buttonInfo.put("hasRefresh", false);
            buttonInfo.put("hasPullToRefresh", true);
            buttonInfo.put("hasInterceptBackBtn", false);
            config.put("buttonInfo", buttonInfo);
        } catch (JSONException e) {
            // values are plain strings and booleans
        }
        // Anything that logs or concatenates the builder gets this JSON.
        return config.toString();
    }
}
