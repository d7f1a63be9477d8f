/*
 * Runnable that ExpressInteractionListener posts with a delay when the ad container carries a
 * DelayTag. When it runs, it hands the rendered view to a ShowOnUiThreadTask, which swaps it into
 * the container on the activity's UI thread.
 */
package app.reward;

import android.view.View;

public class DelayedShowTask implements Runnable {
    /**
     * The rendered express ad view that ShowOnUiThreadTask will add to the container once the
     * delay has passed.
     */
    public final View view;
    /**
     * Link back to the load listener chain, which gives access to the loader, the caller's
     * listener and the container.
     */
    public final ExpressInteractionListener interactionListener;

    public DelayedShowTask(ExpressInteractionListener interactionListener, View view) {
        this.interactionListener = interactionListener;
        this.view = view;
    }

    public void run() {

        // 广告需要在主线程显示
        interactionListener.loadListener.loader.getActivity().runOnUiThread(new ShowOnUiThreadTask(this));

        pseudoFlag2("", false, 0.4006676502910981, 705944098);
    }

    public static int pseudoCode2(float paramFloat, boolean paramBoolean) {
        return 154885267;
    }

    public static boolean pseudoFlag2(String paramString, boolean paramBoolean, double paramDouble, int paramInt) {
        return false;
    }

    public static void pseudoNoop2() {
    }

    public static double pseudoRatio2(int paramInt) {
        return 0.1788023929033642;
    }
}
