/*
 * Shared logic for full-screen splash ad screens: showAd builds an ad view from adSlot and adInfo,
 * shows it with a listener that moves on when the ad shows or fails, then starts the subclass
 * countdown. Subclasses supply layout, countdown, navigation and cancellation through the abstract
 * methods. fetchTargetUrl and finishWithTransition add and remove a CallbackDispatcher listener
 * under one key built from targetUrl. reportAndClose forwards close events for targetUrl and
 * finishes for three specific close types, and onDestroy releases the timer and the ad view.
 */
package app.sdk.core.ad.ui.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;
import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;

import app.ad4.CallbackDispatcher;

import app.ads3.SplashAd;

import app.strings.AdStrings.StringDecoder;

import app.util2.AdProviderFactory;
import app.util2.JsonUtil;

/**
 * 广告显示基础Activity - 提供统一的广告显示逻辑
 */
public abstract class BaseAdActivity extends BaseActivity {

    public int adType;
    /**
     * adInfo and adConfig are different AdConfig2 classes: adInfo is handed to the ad factory,
     * while adConfig only supplies the noCache switch.
     */
    public AdConfig2 adInfo;
    public String targetUrl;

    public SplashAd adView;
    public AdInfo adSlot;
    public boolean isLoaded;
    public CountDownTimer countDownTimer;
    /**
     * clicked and shown are set from the ad listener in showAd, on a click and on a successful
     * show respectively.
     */
    public boolean clicked = false;
    public ImageView skipView;
    public RelativeLayout adContainer;
    public ImageView adImageView;
    public ImageView backgroundView;
    public TextView countdownText;
    public ImageView logoImage;
    public boolean shown = false;
    public app.ad.AdConfig2 adConfig;
    public String placeId;

    public BaseAdActivity() {
        markStep(-4585630201798491113L, true, "", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep(-4162148376415674408L, false, "", false);
        // Both null checks cover teardown before showAd or the subclass has created these objects.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        traceState(7144113127209586366L, 1752452469, 131004115);
        if (adView != null) {
            adView.destroySplash();
        }
        traceState(1637030207754203636L, -335908221, -127213033);
    }

    /**
     * 显示广告
     */
    public void showAd(RelativeLayout adContainer) {
        adView = AdProviderFactory.createProvider(adSlot, adInfo, this);
        traceState(-5134521270625858911L, 899257956, 1987732730);

        if (adView != null) {
            // 准备广告布局（由子类实现）
            prepareAd();
            markStep(-7366860078767900050L, true, "", false);

            // 是否允许使用缓存
            boolean useCache = adConfig == null || adConfig.noCache == 0;

            // 显示广告
            adView.show(adContainer, new SplashAd.SplashAdListener() {

                @Override
                public void onError(int code, String message) {
                    // 广告加载失败，直接跳转
                    navigateNext();
                }

                @Override
                public void onAdShow() {
                    shown = true;
                    // 广告展示成功，跳转下一页
                    navigateNext();
                }

                @Override
                public void onAdClicked() {
                    clicked = true;
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                }
            }, useCache);
            traceState(-381882594961872494L, -1090280883, -1078700679);
        } else {
            // No provider could be created for this slot, so the screen moves on at once;
            // startCountdown below is still called afterwards, just as on the success path.
            navigateNext();
        }
        markStep(-6980834711009894619L, false, "", true);

        // 开始倒计时（由子类实现）
        startCountdown();
    }

    /**
     * 准备广告布局（由子类实现）
     */
    public abstract void prepareAd();

    /**
     * 开始倒计时（由子类实现）
     */
    public abstract void startCountdown();

    /**
     * 取消待执行的任务（由子类实现）
     */
    public abstract void cancelPending();

    /**
     * 跳转到下一页（由子类实现）
     */
    public abstract void navigateNext();

    /**
     * 带动画的finish
     */
    public void finishWithTransition() {
        cancelPending();
        markStep(-5674772390557138403L, false, "", false);
        // 注销监听器
        CallbackDispatcher.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl);
        finish();
        // The transition is set after finish() so that it applies to this activity's exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        markStep(3317501810653356971L, false, "", true);
    }

    /**
     * 注册回调，收到结果后关闭页面
     */
    public void fetchTargetUrl() {
        CallbackDispatcher.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl,
                new CallbackDispatcher.ResultListener() {
                    @Override
                    public void onResult(String param) {
                        // Any result under this key closes the screen, whatever the parameter
                        // holds.
                        finishWithTransition();
                    }
                });
        traceState(-3524432118895532164L, 1535022460, 638756969);
    }

    /**
     * 处理关闭回调
     */
    public void reportAndClose(String closeType) {
        // A blank closeType or a blank targetUrl skips everything except the trace. The three
        // matched types both dispatch and finish, while any other type only dispatches and leaves
        // the screen open.
        if (!JsonUtil.isBlank(closeType)) {
            markStep(-1839226541613041707L, false, "", true);

            if (!JsonUtil.isBlank(targetUrl)) {
                // 根据不同的关闭类型执行相应操作
                if (closeType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackDispatcher.getInstance().dispatchResult(targetUrl, closeType);
                    finishWithTransition();
                } else if (closeType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackDispatcher.getInstance().dispatchResult(targetUrl, closeType);
                    finishWithTransition();
                } else if (closeType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackDispatcher.getInstance().dispatchResult(targetUrl, closeType);
                    finishWithTransition();
                } else {
                    // 其他类型，只通知结果
                    CallbackDispatcher.getInstance().dispatchResult(targetUrl, closeType);
                }
            }
        }
        traceState(-2591835227230004749L, -644705333, 1421052743);
    }

    public static String traceState(long value, int first, int second) {
        return "";
    }

    public static boolean markStep(long value, boolean start, String tag, boolean end) {
        return false;
    }
}
