/*
 * Events a reward video ad reports: load failure, caching, playback start, progress, pause, close
 * and completion, reward, click, exposure and dismissal.
 */
package app.rewardad;

public interface RewardVideoAdListener {

    void onAdFailed(String reason);

    void onRewardVerify();

    void onVideoCached();

    void onVideoStart();

    void onVideoProgress(int progress);

    void onVideoPause();

    void onVideoClose();

    void onAdClicked(String clickArea);

    void onAdCacheFailed(String code);

    void onAdExposure();

    void onVideoCompleted();

    void onAdDismissed();
}
