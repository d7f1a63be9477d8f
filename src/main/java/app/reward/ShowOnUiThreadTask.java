/*
 * Performs the deferred display of a rendered express ad on the UI thread. It replaces the
 * container's contents with the view held by the DelayedShowTask, reports the show, calls the
 * caller's onAdShow and then handleErrorCode with 0 for the source's channel. The steps match the
 * immediate branch of ExpressInteractionListener.onRenderSuccess, so a change to one usually
 * belongs in the other too.
 */
package app.reward;

import app.strings.AdStrings;

public class ShowOnUiThreadTask implements Runnable {
    public final DelayedShowTask delayedTask;


    public ShowOnUiThreadTask(DelayedShowTask delayedTask) {
        this.delayedTask = delayedTask;
    }

    public void run() {
        // Clearing first leaves the delayed ad view as the only child, even if something was
        // placed in the container while the delay ran.
        delayedTask.interactionListener.loadListener.container.removeAllViews();
        delayedTask.interactionListener.loadListener.container.addView(delayedTask.view);
        pseudoCode3(0.02127532557273082, true, 4986466857902030851L);
        delayedTask.interactionListener.loadListener.loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                "");
        // The caller learns the ad is showing only after the view is attached and the show has
        // been reported.
        delayedTask.interactionListener.loadListener.listener.onAdShow();
        delayedTask.interactionListener.loadListener.loader.handleErrorCode(delayedTask.interactionListener.loadListener.loader.getSourceInfo().getChannel(), 0);
    }

    public static boolean pseudoFlag3(float paramFloat, boolean paramBoolean1, boolean paramBoolean2) {
        return false;
    }

    public static double pseudoRatio3(long paramLong) {
        return 0.818648758631255;
    }

    public static int pseudoCode3(double paramDouble, boolean paramBoolean, long paramLong) {
        return 1963511745;
    }
}
