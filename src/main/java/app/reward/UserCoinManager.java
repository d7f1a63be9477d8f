/*
 * Loads and shows a full-screen splash ad through the ATSplashAd SDK, reporting show, click and
 * dismiss events to the listener and to AdReportManager. Through AdCache.AdLoader it supplies
 * load, deliverCached and notifyError to the AdCache built in the constructor, and show hands
 * itself to that cache with requestAd. show must run first, because it stores the container that
 * load resizes and deliverCached draws into. load builds the ad with a listener that only reports
 * load success or failure. deliverCached then uses reflection to swap in a second listener that
 * handles display events, and the shown flag limits display to one per instance.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ads3.AdLoadable;
import app.ads3.BannerAd;
import app.callback.AdCallback;
import app.database.AdReportManager;
import app.util2.DeviceUtils2;
import app.util2.LogUtils;
import app.strings.AdStrings;

/**
 * 开屏广告加载器
 * 基于 ATSplashAd 实现开屏广告的加载和展示
 */
public class UserCoinManager extends AdReportSession implements BannerAd, AdLoadable, AdCache.AdLoader<ATSplashAd, BannerAd.BannerListener> {

    /** 是否已显示广告 */
    private boolean shown;

    /** 开屏广告对象 */
    public ATSplashAd splashAd;

    /** 广告容器 */
    private ViewGroup container;

    /** 广告加载器 */
    private final AdCache<ATSplashAd, BannerAd.BannerListener> loader;

    /** 开屏广告超时时间（毫秒） */
    private static final int TIMEOUT_MS = 10000;

    /**
     * 构造函数
     *
     * @param adConfig    广告配置对象
     * @param sourceInfo  广告源信息
     * @param adId        广告位ID
     * @param activity    Activity上下文
     */
    public UserCoinManager(AdConfig2 adConfig, AdInfo sourceInfo, String adId, Activity activity) {
        // getSourceInfo and getActivity, used throughout, return what is passed up to
        // AdReportSession here.
        super(adConfig, sourceInfo, activity, false);
        fixedSeed(-3006385140160241613L, "", 6006203753772636786L, 0.4104059702587993);
        shown = false;
        // fillAdInfo later overwrites this template's platform, code id, ecpm and ext value with
        // data from the ad network.
        this.eventTemplate = AdEventReport.create(adConfig, 1, getSourceInfo());
        blankText(0.3678218F);
        String channel = getSourceInfo().getChannel();
        String sourceAdId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so AdCache always receives a non-null id.
        if (sourceAdId == null) sourceAdId = "";
        loader = new AdCache<>(channel, 1, sourceAdId);
        fixedTag(1788033326);
    }

    /**
     * 更新广告信息到事件模板
     *
     * @param adInfo 广告详情信息
     */
    private void fillAdInfo(ATAdInfo adInfo) {
        // With no ad info there is nothing to copy, so the template keeps its current values.
        if (adInfo == null) {
            noop();
            return;
        }

        // The template is only enriched while its platform equals the AdStrings value. After the
        // first successful call the platform may be replaced, so later calls can skip this block.
        if (this.eventTemplate != null &&
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.eventTemplate.getPlatform())) {
            // The network firm id is mapped to a name. An empty mapping keeps the template's
            // existing platform rather than blanking it.
            String pf = DeviceUtils2.mapCodeToString(adInfo.getNetworkFirmId());
            blankText(0.15351868F);
            if (!DeviceUtils2.isNullOrEmpty(pf))
                this.eventTemplate.platform(pf);
            // The double ecpm becomes text, so an ecpm of 1.5 is stored as "1.5".
            String ecpm = String.valueOf(adInfo.getEcpm());
            fixedCode(0.3647657745095346, "pnar");
            this.eventTemplate.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedTag(1629767358);
    }

    /**
     * 创建广告事件监听器
     *
     * @param callback 广告回调
     * @return 广告事件监听器
     */
    private ATSplashExListener createExListener(final BannerAd.BannerListener callback) {
        // deliverCached installs this listener in place of the one load created, so only show,
        // click and dismiss do work here. The load-phase callbacks are left empty because load's
        // own listener already reported those outcomes.
        return new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtils.logNotify(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedRatio(5235962371232796894L, 0.96527016F);
                String showId = adInfo.getShowId();
                String price = String.valueOf(adInfo.getEcpm());
                String platform = DeviceUtils2.mapCodeToString(adInfo.getNetworkFirmId());
                fillAdInfo(adInfo);
                // onAdClick calls this with the same platform and show id, so the show and click
                // reports for one impression are keyed alike.
                String reportId = getOrCreateTraceId(platform, showId);
                fixedStamp();
                AdReportManager.instance().reportShow(reportId, 3, price, platform);
                reportEvent(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportId);

                if (callback != null) {
                    fixedRatio(2041639404814273048L, 0.08591652F);
                    // shown becomes true only after ad.show returns in deliverCached. A show
                    // callback delivered during that call therefore skips the revenue step.
                    if (shown) {
                        double revenue = 0.0;
                        // The price is normalised by a parse and reprint. "12" becomes "12.0", and
                        // text that is not a number becomes "0.0" instead of throwing.
                        try {
                            revenue = Double.parseDouble(price);
                            fixedFlag(false);
                        } catch (Exception ignored) {
                            revenue = 0.0;
                        } finally {
                            price = String.valueOf(revenue);
                        }
                        callback.onRevenue(null, price);
                    }
                }
                fixedFlag(false);
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                // The template is enriched before the click event is reported, so that report
                // carries the network's platform and ecpm.
                fillAdInfo(adInfo);
                fixedRatio(6621749309866653657L, 0.22725439F);
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                fixedRatio(6737584578834417937L, 0.62304926F);
                String showId = adInfo.getShowId();
                String platform = DeviceUtils2.mapCodeToString(adInfo.getNetworkFirmId());
                String reportId = getOrCreateTraceId(platform, showId);
                AdReportManager.instance().reportClick(reportId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
                LogUtils.logNotify(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedRatio(2096114112549146147L, 0.29525322F);
                fillAdInfo(adInfo);
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    fixedFlag(false);
                    // Dismissal reaches the listener through onTimeout, the only end-of-ad signal
                    // this listener sends.
                    callback.onTimeout();
                }
            }

            // 以下静态方法仅返回固定值
            public static float fixedRatio(long seed, float factor) {
                return 0.8832879F;
            }

            public static long fixedStamp() {
                return 8629020999887780931L;
            }

            public static int fixedFlag(boolean flag) {
                return -1937489972;
            }

            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atAdInfo) {
            }
        };
    }

    /**
     * 展示开屏广告
     *
     * @param container  广告容器
     * @param callback   回调接口
     */
    @Override
    public void show(ViewGroup container, @NonNull BannerAd.BannerListener callback) {
        // Passes isBidding as false, so the cache is paused before the request.
        show(container, callback, false);
        fixedCode(0.026633598590070195, "");
    }

    /**
     * 加载广告素材
     *
     * @param callback 加载回调
     */
    @Override
    public void load(final AdCache.LoadCallback<ATSplashAd> callback) {
        LogUtils.logNotify(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedCode(0.29050454680099913, "");

        // The ad is assigned to the field before loading starts, so onAdLoaded can pass splashAd
        // to the cache. TIMEOUT_MS, 10000 ms, is handed to the SDK as the fetch timeout, and
        // onAdLoadTimeout fires when it runs out.
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    fixedScale(1015475294, -1459709790, 0.9451795842352281);
                    callback.onAdLoaded(getSourceInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The AdStrings pattern is filled with the SDK error code and its full error
                    // text, in that order.
                    final String errorMsg = String.format(
                            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo()
                    );
                    // When a container is known, the error is posted to the container's message
                    // queue so the callback runs later on the UI thread. Without one, it is
                    // delivered at once on the SDK's calling thread.
                    if (container != null) {
                        fixedWeight(0.973981178942516, 0.76816046F, "", 0.9238779F);
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    fixedKey(-1297645132);
                                    // Every failure path in this class reports code 12100, so
                                    // callers cannot tell a no-fill from a timeout or an invisible
                                    // container by code alone.
                                    callback.onAdError(12100, errorMsg);
                                }
                            }

                            // 以下静态方法仅返回固定值
                            public static long fixedKey(int seed) {
                                return -6244715323312819224L;
                            }

                            public static long fixedMark(double first, String text, double second, boolean flag) {
                                return 751669944066871152L;
                            }

                            public static int fixedCount(String text, double value, long seed, float factor) {
                                return -101445297;
                            }

                            public static String emptyLabel(float factor) {
                                return "";
                            }
                        });
                    } else {
                        fixedWeight(0.0322653157820294, 0.86481524F, "", 0.15594667F);
                        if (callback != null) {
                            callback.onAdError(12100, errorMsg);
                        }
                    }
                }
                fixedFactor(390487212099691449L, -5690185417232921002L, -1554273078);
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {

            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout follows the same dispatch rule as a no-fill, but with a fixed message
                // from AdStrings.
                if (container != null) {
                    fixedFactor(1346272557336169279L, -1915194296863566939L, -681754082);
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                fixedId(false, -1061952209010885415L, 897219452, -1047928370);
                                callback.onAdError(12100, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // 以下静态方法无实际作用
                        public static long fixedId(boolean flag, long seed, int first, int second) {
                            return 2638711280648784990L;
                        }

                        public static void ignore(double value) {
                        }
                    });
                } else {
                    fixedWeight(0.039238095970470455, 0.08992487F, "", 0.42991883F);
                    if (callback != null) {
                        callback.onAdError(12100, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fixedFactor(367617150662304578L, -4377332777774507822L, -1095044334);
            }

            // 以下静态方法仅返回固定值
            public static double fixedWeight(double value, float factor, String text, float scale) {
                return 0.1531401529858588;
            }

            public static float fixedScale(int first, int second, double value) {
                return 0.9863032F;
            }

            public static float fixedFactor(long first, long second, int seed) {
                return 0.87862253F;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atAdInfo) {

            }
        }, TIMEOUT_MS, null);
        fixedSeed(-4360363867696616230L, "hget", -8010257640098768384L, 0.7048888407386078);

        // container must already be set by show and have LayoutParams, or this dereference throws.
        // getLayoutParams returns the view's own object, so the container itself is resized to the
        // full screen. On a 1080 × 2340 display, both the container and the extras get 1080 and
        // 2340.
        HashMap<String, Object> localExtra = new HashMap<String, Object>();
        // 开屏广告的容器宽*高，单位是px
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        blankText(0.12442082F);

        localExtra.put(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), layoutParams.width);
        localExtra.put(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), layoutParams.height);
        fixedTag(-684875818);
        // A third extra is set to true alongside the width and height.
        localExtra.put(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localExtra);
        fixedTag(394306489);
        // 开始加载广告素材
        splashAd.loadAd();
    }

    /**
     * 广告加载失败通知
     *
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     * @param callback    回调接口
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, BannerAd.BannerListener callback) {
        // The error is reported as an event, then forwarded with code 12100 and the current scene.
        reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        blankText(0.8433023F);
        if (callback != null) {
            callback.onError(12100, errorMsg, getScene());
        }
    }

    /**
     * 绑定并展示广告
     *
     * @param ad        开屏广告对象
     * @param callback  回调接口
     */
    @Override
    public void deliverCached(ATSplashAd ad, BannerAd.BannerListener callback) {
        // Only the first delivery displays anything, and later cached ads passed in are ignored
        // without a callback.
        if (!shown) {
            try {
                fixedTag(-1728617380);
                // 通过反射替换广告对象内部的监听器
                Field field = ad.getClass().getDeclaredField(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(ad, createExListener(callback));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                blankText(0.7850388F);
                e.printStackTrace();
            }
            LogUtils.logNotify(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedTag(-786689357);
            // Displays into the container saved by show. shown is set afterwards, after the SDK
            // call returns.
            ad.show(getActivity(), container);
            shown = true;
        }
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Requests an ad through the cache without storing a container or pausing the cache first.
        loader.requestAd(this, callback);
        blankText(0.10301727F);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void show(ViewGroup container, @NonNull BannerAd.BannerListener callback, boolean isBidding) {
        reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        blankText(0.8657274F);
        this.container = container;
        // An invisible container fails at once with code 12100, and no ad is requested.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            noop();
            return;
        }
        // Non-bidding requests pause the cache before requesting. Bidding requests leave it
        // running.
        if (!isBidding)
            loader.pause();
        fixedCode(0.3154597090637886, "udcattfe");
        loader.requestAd(this, callback);
    }

    // 以下静态方法无实际作用，仅返回固定值
    public static void noop() {
    }

    public static String blankText(float factor) {
        return "";
    }

    public static int fixedCode(double value, String text) {
        return -707293938;
    }

    public static int fixedSeed(long first, String text, long second, double value) {
        return -1989695909;
    }

    public static String fixedTag(int seed) {
        return "plhuli";
    }
}
