/*
 * Wraps another RewardVideoAdListener and forwards each callback unchanged. Every call runs inside
 * a try that catches any Throwable and logs its message under the tag SafeVideoAdListener. As a
 * result, an exception thrown by the wrapped listener never reaches the code that raised the
 * event. Errors are caught as well as exceptions. A null wrapped listener raises a
 * NullPointerException on each call, which is also caught and logged, so every callback then does
 * nothing beyond logging.
 */
package app.rewardad;

import logging.LogHelper;

public class SafeVideoAdListener implements RewardVideoAdListener {
    /**
     * Set once in the constructor and used for every forwarded call.
     */
    private RewardVideoAdListener proxy;

    public SafeVideoAdListener(RewardVideoAdListener videoAdListener) {
        this.proxy = videoAdListener;
    }

    @Override
    public void onAdFailed(String s) {
        try {
            proxy.onAdFailed(s);
        } catch (Throwable t) {
            // Concatenation turns a null message into the text null, so the log call always gets a
            // string.
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onRewardVerify() {
        try {
            proxy.onRewardVerify();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onVideoCached() {
        try {
            proxy.onVideoCached();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onVideoStart() {
        try {
            proxy.onVideoStart();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onVideoProgress(int progress) {
        try {
            proxy.onVideoProgress(progress);
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onVideoPause() {
        try {
            proxy.onVideoPause();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onVideoClose() {
        try {
            proxy.onVideoClose();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onAdClicked(String clickArea) {
        try {
            proxy.onAdClicked(clickArea);
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onAdCacheFailed(String code) {
        try {
            proxy.onAdCacheFailed(code);
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onAdExposure() {
        try {
            proxy.onAdExposure();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onVideoCompleted() {
        try {
            proxy.onVideoCompleted();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onAdDismissed() {
        try {
            proxy.onAdDismissed();
        } catch (Throwable t) {
            LogHelper.error("SafeVideoAdListener", "" + t.getMessage());
        }
    }
}
