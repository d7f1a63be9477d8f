package app.adcallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a video ad's result on to a QfqVideoCallback as its finish flag; a null callback hears
 * nothing.
 */
public class VideoCallbackWrapper implements AdCallback {

    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackWrapper(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        if (callback != null) {
            // The ad code is dropped; only success reaches onFinish.
            callback.onFinish(success);
        }
    }

    /**
     * A skip is not passed on to the callback.
     */
    @Override
    public void onVideoSkip() {
    }
}
