package app.adcallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the result of the video of a two-text reward dialog on to a QfqVideoCallback.
 */
public class TextDialogVideoCallback extends VideoCallbackWrapper {

    public TextDialogVideoCallback(QfqAdLoader.QfqVideoCallback callback) {
        // As in the wrapper, only the finish flag is passed on.
        super(callback);
    }
}
