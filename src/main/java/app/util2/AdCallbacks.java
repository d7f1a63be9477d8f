package app.util2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The callbacks of {@link VideoAdManager}'s Pangle video loads: the reward video load (type 4)
 * answers a {@link RewardCallback}, the full-screen video load (type 5) a
 * {@link FullScreenAdLoadListener}.
 */
public class AdCallbacks {

    /**
     * A video load's callback; the load's type says which kind it is.
     */
    public interface AdLoadCallback {
        /**
         * Shared by both load kinds, so a failure can be reported without knowing which subtype
         * the caller passed.
         */
        void onError(int code, String message);
    }

    public interface RewardCallback extends AdLoadCallback {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenAdLoadListener extends AdLoadCallback {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
