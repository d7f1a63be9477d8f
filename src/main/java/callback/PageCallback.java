package callback;

import model.AdData;

/**
 * What the red-packet group page asks of its Activity through the DRQFQ bridge: show an ad over
 * the page, bind WeChat (reporting to the named callback), run a script, and switch back
 * interception on (onClose) or off (onBack).
 */
public interface PageCallback {

    void onInfo(AdData data);

    void onUrl(String url);

    /**
     * The script is passed on as the page sent it.
     */
    void onJsCall(String script);

    void onClose();

    void onBack();
}
