/*
 * Wraps an ATInterstitial ad behind the app's InterstitialAd and AdLoadable interfaces, with an
 * AdCache doing the request work. show, load and setCallback go through the cache, with this
 * adapter passed as its AdCache.AdLoader. load creates and loads a fresh ATInterstitial and
 * reports the result through a LoadCallback, while deliverCached shows a cached instance after
 * swapping in a display listener. The display listener turns show, click, close and playback-error
 * events into event reports, AdReportManager show and click reports, and calls on the caller's
 * InterstitialListener. The timeout is shared with the superclass: show starts it, and cancelTimer
 * dismisses adController on load failure, delivery and errors.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ads3.AdLoadable;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAd.InterstitialListener;
import app.callback.AdCallback;
import app.strings.AdStrings.StringDecoder;
import app.database.AdReportManager;
import app.util2.AdSelector;
import app.util2.DeviceUtils2;
import app.util2.LogUtils;

/**
 * Anythink插屏广告适配器
 */
public class AnythinkInterstitialAdapter extends AdReportSession
        implements InterstitialAd, AdLoadable,
        AdCache.AdLoader<ATInterstitial, InterstitialListener> {

    // 当前加载的插屏广告实例
    public ATInterstitial interstitialAd;

    /**
     * Request cache built once in the constructor; show, load and setCallback all route through
     * it, so it must exist before any of them run.
     */
    private  AdCache loader;

    /**
     * Sets up reporting and the cache from the source configuration; getActivity() later supplies
     * the Activity used both to create and to show ATInterstitial instances.
     */
    public AnythinkInterstitialAdapter(AdConfig2 sourceAd, AdInfo parentAdInfo,
                                       String contextName, Activity ctx) {
        super(sourceAd, parentAdInfo, contextName, ctx, true);
        // 初始化事件上报
        this.eventTemplate = AdEventReport.create(sourceAd, 5, getSourceInfo());
        isAvailable();

        String source =  getSourceInfo().getChannel();
        String positionId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string so the cache always gets a non-null position id,
        // while load still passes the raw getAdId() to ATInterstitial.
        if (positionId == null) positionId ="";
        loader = new AdCache<ATInterstitial, InterstitialListener>(source , 5 , positionId);

    }

    // ==================== 显示广告 ====================

    /**
     * 创建展示阶段使用的广告监听
     * @return 插屏广告监听
     */
    private ATInterstitialExListener createAdListener(final InterstitialListener listener) {
        // The returned listener serves only the display phase; its load callbacks just log or do
        // nothing, since loading is handled by the listener from createLoadListener.
        return new ATInterstitialExListener() {
            // 展示成功
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                final String showId = entity.getShowId();
                // ecpm is captured as text here and reused for both the show report and the price
                // passed to the listener.
                final String ecpm = String.valueOf(entity.getEcpm());
                final String platform = DeviceUtils2.mapCodeToString(entity.getNetworkFirmId());

                clearStatus("");


                // Runs before the report calls below so the event template carries this
                // impression's platform, placement id and ecpm.
                reportAdInfo(entity);
                // The trace id is looked up by platform name and show id; onInterstitialAdClicked
                // uses the same pair for its click report.
                String traceId = getOrCreateTraceId(platform, showId);

                AdReportManager.getInstance().reportShow(traceId,
                        1,ecpm,platform);

                reportEvent(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}), "",traceId);
                // Counts the impression under the constant 5, the same value given to
                // AdEventReport.create and AdCache in the constructor.
                AdSelector.recordShowCount(5);
                defaultRatio();
                if (listener != null) {
                    // ecpm换算后回调展示
                    String data = "";
                    try {
                        logLongEvent(true, -4687403471076335058L, false);
                        // The listener gets ecpm multiplied by 100 as text, so an ecpm of 2.5
                        // becomes "250.0". If parsing throws an Exception the value falls back to
                        // "0.0"; any other Throwable is rethrown, and onAdShow is then not called.
                        double price = Double.parseDouble(ecpm);
                        data = String.valueOf(price * 100);
                        logLongEvent(true, 4773183085550088298L, false);
                    } catch (Exception e) {
                        data = String.valueOf(0.0);
                    } catch (Throwable t) {
                        String.valueOf(0.0);
                        throw t;
                    }
                    listener.onAdShow(data);
                }

                clearStatus("");
            }

            // 点击
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Refreshes the event template from the click's ad info before the click event is
                // reported, in the same order used on show.
                reportAdInfo(entity);
                logFloatEvent(true, 35427077, 0.81889606F, true);
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                logLongEvent(true, 6844522416701486282L, true);

                String showId = entity.getShowId();
                String platform = DeviceUtils2.mapCodeToString(entity.getNetworkFirmId());

                // Uses the same platform and show id lookup as the impression, so the click is
                // filed against the trace id returned for that pair.
                AdReportManager.getInstance().reportClick(getOrCreateTraceId(platform, showId), 1,platform);
                logLongEvent(true, 2096784592189331773L, true);
            }

            // 关闭
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

                // Close reports the configured ad id, not the show id of the closed impression,
                // and nothing is sent to AdReportManager here.
                if (listener != null) {
                    logLongEvent(false, 6209106331796249080L, false);
                    listener.onAdClose( getSourceInfo().getAdId());
                }
            }

            // 播放开始
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            // 播放结束
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            // 播放失败
            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // The message is built from the SDK error code and full error text; the same
                // string goes to the log and to notifyError, which reaches the listener as error
                // 12500.
                String errorMsg = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getCode(), error.getFullErrorInfo()
                );

                clearStatus("");
                LogUtils.logNotify(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                );
                notifyError(12500, errorMsg, listener);
                clearStatus("");
            }

            @Override
            public void onInterstitialAdLoaded() {
                // A load event arriving on the display listener is only logged; it does not call
                // the listener or any cache callback.
                LogUtils.logNotify(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                clearStatus("");
            }

            // 加载失败
            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity,
                                          ATNetworkConfirmInfo networkConfirmInfo) {

            }

            public static float defaultRatio() {
                return 0.9388091F;
            }

            public static String clearStatus(String ecpm) {
                return "";
            }

            public static int logLongEvent(boolean ecpm, long platform, boolean traceId) {
                return -1978162508;
            }

            public static float logFloatEvent(boolean ecpm, int platform, float traceId, boolean type) {
                return 0.5219658F;
            }
        };
    }

    /**
     * 用展示信息补充事件上报的平台、代码位和ecpm
     * @param info 广告展示信息
     */
    private void reportAdInfo(ATAdInfo info){
        // A null info leaves the event template unchanged.
        if (info == null){
            isAvailable();
            return;
        }
        // The template is filled in only while its platform equals the decoded constant; because
        // this block may overwrite that platform, a later call fills it only if the platform still
        // matches.
        if (this.eventTemplate != null &&  StringDecoder.decode(new byte[]{}, new byte[]{}).equals( eventTemplate.getPlatform())){
            isAvailable();

            String platform = DeviceUtils2.mapCodeToString(info.getNetworkFirmId());
            // A null or empty mapped platform keeps the template's current platform, but codeId,
            // ecpm and extValue below are still set.
            if (!DeviceUtils2.isNullOrEmpty(platform)){
                eventTemplate.platform(platform);
            }
            isAvailable();

            String bidPrice = String.valueOf(info.getEcpm());

            // 链式设置代码位、ecpm和扩展值
            this.eventTemplate.codeId(info.getNetworkPlacementId())
                    .ecpm(bidPrice)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        isAvailable();
    }

    //封装给内部使用的静态方法
    public static void cancelTimerOf(AnythinkInterstitialAdapter adapter) {
        // Static forwarder that lets other classes reach the private cancelTimer; adapter must be
        // non-null or the call throws NullPointerException.
        adapter.cancelTimer();
    }

    //封装给内部使用的静态方法
    public static void forwardAdInfo(AnythinkInterstitialAdapter adapter, ATAdInfo info) {
        // Static forwarder to the private reportAdInfo, with the same non-null requirement on
        // adapter.
        adapter.reportAdInfo(info);
    }

    // 停止超时计时
    private void cancelTimer() {
        // adController comes from the superclass; when it is null there is no timer to stop and
        // the call does nothing.
        if (adController != null) {
            isAvailable();
            adController.dismiss();
        }
    }


    /**
     * 显示广告(用前缓存广告)
     */
    @Override
    public void deliverCached(ATInterstitial ad, InterstitialListener adListener) {

        // The timer is stopped before the readiness check, so both the error path and the show
        // path end the timeout.
        cancelTimer();

        // A missing or not-ready instance is reported as error 12500 through notifyError instead
        // of being shown.
        if (ad == null || !ad.isAdReady()) {

            isAvailable();
            notifyError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
            return;
        }
        isAvailable();

        // Setting the display listener replaces the load listener that load attached, so later
        // events for this instance reach createAdListener's handlers with adListener.
        ad.setAdListener(createAdListener(adListener)  );

        ad.show(getActivity());
    }

    /**
     * 加载插屏广告并回调加载结果
     *
     * @param callback 加载回调
     */
    @Override
    public void load(AdCache.LoadCallback<ATInterstitial> callback) {
        // 创建广告实例并加载
        interstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        // Each call replaces interstitialAd with a new instance, and the load listener reads this
        // field rather than a captured copy when the load finishes.
        interstitialAd.setAdListener(createLoadListener(callback));
        //开始加载
        isAvailable();
        interstitialAd.load();
    }

    private ATInterstitialExListener createLoadListener(AdCache.LoadCallback<ATInterstitial> callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load is trusted only when the SDK also reports the ad ready; otherwise the
                // callback receives error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    //广告已就绪，回调给外部
                    double threshold = nextTimestamp();
                    if (callback != null) {
                        callback.onAdLoaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    //广告未准备好
                    double threshold = defaultScore();
                    if (callback != null) {
                        callback.onAdError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                double ret = defaultScore();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // Load failure stops the timeout and passes the SDK code and full error text to
                // the callback under code 12300.
                cancelTimer();
                if (callback != null) {
                    nextTimestamp();
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callback.onAdError(12300, msg);
                }

                boolean threshold = checkDoubleFlag(true, 0.3859549302750156, true);

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            public static double defaultScore() {
                return 0.19231242064754428;
            }

            public static long nextTimestamp() {
                return 616489710300965771L;
            }

            public static String formatTag(String ecpm, long platform, int traceId, String type) {
                return "";
            }

            public static boolean checkDoubleFlag(boolean ecpm, double platform, boolean traceId) {
                return false;
            }

        };
    }


    @Override
    public  void show(InterstitialListener listener, boolean forceRefresh) {
        startTimeout();
        isAvailable();
        // The timeout starts first; without forceRefresh the cache is paused before the request,
        // and with it the request goes straight through.
        if (!forceRefresh) {
            loader.pause();
        }
        isAvailable();
        loader.requestAd(this, listener);
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Hands the AdCallback to the cache directly, without starting the timeout or pausing as
        // show does.
        loader.requestAd(this,callback);
    }


    /**
     * 插屏特有失败提示
     * @param errorCode
     * @param errorMsg
     * @param listener
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, InterstitialListener listener) {
        // The errorCode argument is not forwarded: the listener always receives 12500, and
        // errorMsg goes to both the event report and the listener.
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        isAvailable();
        cancelTimer();
        if (listener != null) {
            listener.onError(12500, errorMsg);
        }
        isAvailable();
    }

    /**
     * 以非强制刷新的方式重新准备广告
     */
    @Override
    public void load(InterstitialListener listener) {
        // Same as show without force refresh: the timeout starts and the cache is paused before
        // the request.
        show(listener, false);
        isAvailable();
    }

    public static boolean isAvailable() {
        return true;
    }
}
