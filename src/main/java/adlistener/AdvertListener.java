package adlistener;

import model.AdData;

/**
 * What the red-packet group page asks of its fragment through the DRQFQ bridge: leave the page
 * (onReload), intercept back again (onLoaded), bind WeChat (onRequest, with the callback name),
 * run a script, and show an ad over the page.
 */
public interface AdvertListener {

    void onReload();

    void onLoaded();

    /**
     * callbackName is the name the bridge passes along with the bind request.
     */
    void onRequest(String callbackName);

    void onJsCall(String jsCode);

    void onAdShown(AdData adData);
}
