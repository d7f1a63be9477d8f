package app.adcallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the result of the video of a reward dialog (text, number and unit) on to a QfqVideoCallback.
 */
public class DialogVideoCallback extends VideoCallbackWrapper {

    public DialogVideoCallback(QfqAdLoader.QfqVideoCallback callback) {
        // Only the wrapper's finish flag reaches the callback. A null callback hears nothing.
        super(callback);
    }
}
