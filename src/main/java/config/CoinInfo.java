package config;

import org.json.JSONException;
import org.json.JSONObject;

import app.webview.WebPageBuilder;

/**
 * A web page to open through SplashService.openWebView: its url and its look (title bar, share
 * and refresh buttons, full screen). {@link #toString()} is the page config that the page reads.
 */
public class CoinInfo extends WebPageBuilder {

    private boolean showRefresh;

    @Override
    public CoinInfo setUrl(String url) {
        super.setUrl(url);
        return this;
    }

    @Override
    public CoinInfo setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    public CoinInfo setShowTitleBar(boolean showTitleBar) {
        setTitleVisible(showTitleBar);
        return this;
    }

    public CoinInfo setShowShare(boolean showShare) {
        setNeedShare(showShare);
        return this;
    }

    public CoinInfo setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
        return this;
    }

    @Override
    public CoinInfo setFullScreen(boolean fullScreen) {
        super.setFullScreen(fullScreen);
        return this;
    }

    @Override
    public String toString() {
        // hasRefresh is added to the base config's buttonInfo. Without a buttonInfo object, the
        // refresh setting is dropped.
        String config = super.toString();
        try {
            JSONObject json = new JSONObject(config);
            JSONObject buttonInfo = json.optJSONObject("buttonInfo");
            if (buttonInfo != null) {
                buttonInfo.put("hasRefresh", showRefresh);
            }
            return json.toString();
        } catch (JSONException e) {
            // A base config that is not JSON is returned as it is, without hasRefresh.
            return config;
        }
    }
}
