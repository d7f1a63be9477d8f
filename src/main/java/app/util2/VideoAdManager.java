/*
 * Loads reward and full-screen video ads through the SDK's TTAdNative on a serial background
 * queue. Each loaded ad goes to the caller's callback or, when no callback is given, is stored by
 * ad id until a matching pop call takes it. getInstance creates the singleton and assigns the
 * static adExecutor in the same step, and dispatchLoad relies on that executor. getAdNative builds
 * its loader once from whatever context setContext stored by then. scheduleDefaultRequest posts a
 * delayed reward preload with no callback, so its result waits in rewardAds for popRewardAd.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;
import app.ads.AdManager;
import app.strings.AdStrings;

public class VideoAdManager {

    /**
     * Computed once when the class loads and used only as the second argument to
     * AdSelector.buildAd in requestDefaultAd.
     */
    private final static String slotKey = AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Hold ads that were loaded without a callback, keyed by ad id; listeners put into these maps
     * while pop calls remove from them, hence concurrent maps.
     */
    private final Map<String, TTRewardVideoAd> rewardAds;
    private final Map<String, TTFullScreenVideoAd> fullScreenAds;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static VideoAdManager instance = null;
    private TTAdNative adNative;
    private Context context;

    public static Executor adExecutor;

    public VideoAdManager() {
        this.rewardAds = new ConcurrentHashMap<>();
        this.fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * Type 4 routes to the reward loader and 5 to the full-screen loader; any other type does
     * nothing and the callback is never called. The callback must implement the sub-interface the
     * chosen loader casts it to, or the cast throws ClassCastException.
     */
    private void dispatchLoad(AdConfig2 adConfig, AdInfo adInfo, int type, AdCallbacks.AdLoadCallback callback) {
        adExecutor.execute(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 4:
                        loadRewardVideo(adConfig, adInfo, callback);
                        break;
                    case 5:
                        loadFullScreenVideo(adConfig, adInfo, callback);
                        break;
                }
            }
        });
    }

    public static VideoAdManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    instance = new VideoAdManager();
                    // Assigned only here, together with the singleton, so every load that goes
                    // through getInstance shares one serial queue.
                    adExecutor = new SerialExecutor();
                }
            }
        }

        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 加载广告
     */
    public void loadAd(AdConfig2 req, AdInfo adInfo, int type, AdCallbacks.AdLoadCallback listener) {
        // A null adInfo skips the request entirely and the listener is never notified.
        if (adInfo != null) {
            dispatchLoad(req, adInfo, type, listener);
        }
    }

    /**
     * 获取奖励视频广告
     */
    public TTRewardVideoAd popRewardAd(AdInfo adInfo) {
        TTRewardVideoAd data = null;

        if (adInfo != null && !StringUtil.isNullOrEmpty(adInfo.getAdId())) {
            String adCodeId = adInfo.getAdId();

            // Removal after reading hands each stored ad out at most once; a second call with the
            // same id returns null until another callback-less load stores a new ad.
            if(rewardAds.containsKey(adCodeId)){
                data = rewardAds.get(adCodeId);

                rewardAds.remove(adCodeId);
            }
        }

        return data;
    }

    /**
     * 获取全屏视频广告
     */
    public TTFullScreenVideoAd popFullScreenAd(AdInfo adInfo) {
        TTFullScreenVideoAd data = null;

        if (adInfo != null) {
            String adId = adInfo.getAdId();

            // Same rule as popRewardAd: a null or empty id, or no stored ad, returns null.
            if (adId != null && !adId.equals("")) {
                if (fullScreenAds.containsKey(adId)) {
                    data = fullScreenAds.get(adId);

                    fullScreenAds.remove(adId);
                }
            }
        }

        return data;
    }

    private void requestDefaultAd() {
        String codeId = AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});

        // A null result or an empty ad id skips the preload.
        AdInfo adInfo = AdSelector.buildAd(codeId, slotKey, 4);

        if (adInfo != null && !StringUtil.isNullOrEmpty(adInfo.getAdId())) {
            String userId = AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
            String oaid = AdManager.getInstance().getOaid();

            // 有 oaid 时优先用作用户 id
            if (!StringUtil.isNullOrEmpty(oaid)) {
                userId = oaid;
            }

            // Requests 1080x1920 and is dispatched as type 4 with no callback, so a successful
            // load lands in rewardAds.
            AdConfig2 adConfig = new AdConfig2.Builder()
                    .adCode(codeId)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();

            dispatchLoad(adConfig, adInfo, 4, null);
        }
    }

    /**
     * 构建广告位参数
     */
    private AdSlot buildAdSlot(AdConfig2 req, String codeId, int nativeAdType) {
        // Read on every build, so the slot always carries the current oaid as its user id.
        String oaid = AdManager.getInstance().getOaid();

        AdSlot.Builder builder = new AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500,500)
            .setSupportDeepLink(true)
            .setNativeAdType(nativeAdType)
            .setOrientation(req.getOrientation()==0? 1:2)
            .setMediaExtra(Integer.toString(15))
            .setUserID(oaid);

        return builder.build();
    }


    /**
     * 加载激励视频
     */
    private void loadRewardVideo(AdConfig2 req, AdInfo adInfo, AdCallbacks.AdLoadCallback callback){
        // With no loader available, the callback gets error 2400 and no SDK request is made.
        if (getAdNative() == null) {
            if (callback != null) {
                ((AdCallbacks.RewardCallback)callback).onError(2400, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        getAdNative().loadRewardVideoAd(buildAdSlot(req, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String s) {
                if (callback != null) {
                    String message = AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The SDK's code and text appear only inside this formatted message, while the
                    // callback always receives 2400.
                    String toastMessage = String.format(message, code, s);
                    ((AdCallbacks.RewardCallback)callback).onError(2400, toastMessage);
                }
            }

            // Both cache notifications are ignored, because delivery happens in
            // onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    if (callback != null) {
                        ((AdCallbacks.RewardCallback) callback).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        // With no callback the ad is stored, replacing any earlier unpopped ad
                        // under the same id.
                        rewardAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (callback != null) {
                        ((AdCallbacks.RewardCallback) callback).onError(2400, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
    }

    /**
     * 加载全屏视频
     */
    private void loadFullScreenVideo(AdConfig2 req, AdInfo adInfo, AdCallbacks.AdLoadCallback callback){
        TTAdNative ttAdNative = getAdNative();

        // The full-screen path reports a missing loader with 5200 instead of 2400.
        if(ttAdNative == null){
            if(callback != null)
                ((AdCallbacks.FullScreenAdLoadListener)callback).onError(5200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }

        ttAdNative.loadFullScreenVideoAd(buildAdSlot(req, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Unlike the reward path, the SDK's own code and message are passed through
                // unchanged.
                if(callback != null)
                    ((AdCallbacks.FullScreenAdLoadListener)callback).onError(i, s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if(ttFullScreenVideoAd != null){
                    if (callback != null)
                        ((AdCallbacks.FullScreenAdLoadListener) callback).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    else {
                        // Stored for popFullScreenAd, replacing any earlier ad with this id.
                        fullScreenAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
                    }
                }else{
                    if(callback != null)
                        ((AdCallbacks.FullScreenAdLoadListener)callback).onError(5200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    /**
     * 懒加载创建 TTAdNative
     */
    private TTAdNative getAdNative() {
        // If createAdNative returns null, the field stays null and creation is tried again on the
        // next call.
        if (adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(context);
        }

        return adNative;
    }

    /**
     * 延时 1 秒请求默认广告
     */
    public void scheduleDefaultRequest() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestDefaultAd();
            }
        }, 1000);
    }

    /**
     * thread pool
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Each new thread gets the next number as a name suffix, starting at 1.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable task) {
            return new Thread(task, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };

    /**
     * Bounded to 128 waiting tasks. SerialExecutor submits only one task at a time, so its own use
     * never fills this queue.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);

    /**
     * Core and maximum size are both one thread, so submitted tasks run one after another in queue
     * order.
     */
    public static final Executor poolExecutor = new ThreadPoolExecutor(
        1,
        1,
        1L,
        TimeUnit.SECONDS,
        taskQueue,
        threadFactory
    );

    /**
     * Chains tasks so each submits the next only when it finishes, which keeps ad loads strictly
     * sequential on top of poolExecutor.
     */
    public static class SerialExecutor implements Executor {

        public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
        public Runnable activeTask;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // Each command is wrapped so that finishing it, normally or by throwing, triggers the
            // next one.
            pendingTasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        // In finally, so an exception in one load cannot stall every task queued
                        // behind it.
                        scheduleNext();
                    }
                }
            });
            // A new chain starts only when idle; otherwise the running task's finally block picks
            // this one up.
            if (activeTask == null) {
                scheduleNext();
            }
        }

        /**
         * Synchronized with execute so the deque and activeTask change together. An empty deque
         * sets activeTask to null, which lets the next execute start a fresh chain.
         */
        public synchronized void scheduleNext() {
            if ((activeTask = pendingTasks.poll()) != null) {
                poolExecutor.execute(activeTask);
            }
        }
    }

}
