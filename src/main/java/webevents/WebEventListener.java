package webevents;

import model.AdData;

/**
 * What a web page asks of its host through the DRQFQ bridge: show or hide an ad over the page,
 * reload, bind WeChat, switch back interception, run a script, report a closed video ad, or that
 * it has nothing pending.
 */
public interface WebEventListener {

    void onAdReady(AdData ad);

    void onReload();

    void onBindRequest(String adSlotId);

    void onCloseAd();

    void onBack();

    void onEvaluateRequest(String js);

    /**
     * The slot id says which video ad closed, and isCompletePlay whether it played to its end.
     */
    void onVideoAdClose(String adSlotId, boolean isCompletePlay);

    void onIdle();
}
