/*
 * Dislike handler for a loaded express ad. When the user picks any dislike option, the whole ad
 * container is emptied; cancel and show are ignored. NativeExpressLoadListener registers it only
 * when the container's context is an Activity.
 */
package app.reward;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final NativeExpressLoadListener loadListener;

    public DislikeCallback(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onSelected(int i, String s, boolean enforce) {
        // Removes every child of the container, not just the ad view, so anything else placed in
        // it also goes; the caller's listener is not told.
        loadListener.container.removeAllViews();
        pseudoRatio4(-1259604415, 455568780, 0.27443516F, -1671028360911431348L);
    }

    public static double pseudoRatio4(int paramInt1, int paramInt2, float paramFloat, long paramLong) {
        return 0.954994496719766;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }
}
