package app.ads;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * A feed ad callback that also hears the click. The base methods do nothing, so a user overrides
 * only the events it needs, calling super first.
 */
public class ClickCallback implements QfqAdLoader.QfqFeedCallback, app.adcallback.ClickCallback {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int code, String msg) {
    }

    public void onAdClicked() {
    }

    @Override
    public void onClick() {
        // A click is reported through onAdClicked, so subclasses override that method, not
        // onClick.
        onAdClicked();
    }
}
