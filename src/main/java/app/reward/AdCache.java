/*
 * Runs ad requests one at a time for each cache key and keeps at most one loaded ad per key in a
 * map shared by all instances. requestAd appends a LoadRequest to the entry's waiter queue and
 * calls loadNext. loadNext takes the head request and either answers it from the cached ad or
 * starts one load through the request's AdLoader; each load callback clears the busy flag and
 * calls loadNext again, so the queue drains in order. AdCallback requests are only told of success
 * or error and leave the ad cached, while listener requests take the ad out through deliverCached,
 * after which a refill load starts unless the instance is paused. Ads past the validity window are
 * dropped on each pass, and ads whose best-eCPM request ID was already seen are discarded as
 * repeats.
 */
package app.reward;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ad.reward.info.EcpmResult;
import app.callback.AdCallback;
import app.util2.EcpmUtils;
import app.strings.AdStrings;

/**
 * 广告缓存类，用于管理广告请求和缓存
 * 该类负责处理广告的加载、缓存和分发
 * 核心功能：控制广告请求队列，管理缓存生命周期，避免重复加载
 * 
 * @param <TAd>     广告类型，支持TTLoadBase或GMNativeAd
 * @param <TListener> 监听器类型，根据广告类型而定
 */
public class AdCache<TAd, TListener> {
    
    // ==================== 常量定义 ====================
    
    /** 缓存有效期（毫秒） */
    private static final int AD_VALID_DURATION = 3000000;
    
    /** 日志标签 */
    public static final String LOG_TAG = AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // ==================== 内部接口定义 ====================
    
    /**
     * 广告加载器接口
     * 定义广告加载的标准流程
     */
    public interface AdLoader<TAd, TListener> {
        /**
         * 发起广告加载请求
         * @param adCallback 加载回调，在广告加载完成后通知
         */
        void load(LoadCallback<TAd> adCallback);

        /**
         * 通知调用者广告加载错误
         * @param code 错误码
         * @param msg 错误信息
         * @param listener 监听器
         */
        void notifyError(int code, String msg, TListener listener);

        /**
         * 投递缓存的广告
         * @param ad 广告对象
         * @param listener 监听器
         */
        void deliverCached(TAd ad, TListener listener);
    }

    /**
     * 广告加载回调接口
     * 内部使用的加载回调
     */
    public interface LoadCallback<TAd> {
        /**
         * 广告加载成功回调
         * @param placementId 使用的广告位 ID
         * @param ad 加载成功的广告对象
         */
        void onAdLoaded(String placementId, TAd ad);
        
        /**
         * 广告加载失败回调
         * @param code 错误码
         * @param message 错误信息
         */
        void onAdError(int code, String message);
    }
    
    // ==================== 数据类定义 ====================
    
    /**
     * 缓存条目类
     * 包装广告对象及其元数据信息
     */
    public static class CacheEntry<TAd> {
        /**
         * The cached ad, or null when none is held or it was expired, handed to a listener or not
         * yet loaded.
         */
        private TAd ad;
        /**
         * Time of the last successful load; the constructor also sets it at creation, when no ad
         * is held yet.
         */
        private long timestamp;
        /**
         * True while a load started by loadNext is in flight, which keeps each key to one running
         * load; every load callback clears it first.
         */
        private boolean busy;
        /**
         * FIFO queue of requests for this key; loadNext takes from the front, and a request that
         * must wait or retry is pushed back to the front so it keeps its turn.
         */
        private final LinkedList<LoadRequest> waiters;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.busy = false;
            this.waiters = new LinkedList<>();
        }

        /**
         * 设置广告对象
         */
        public void setAd(TAd ad) {
            this.ad = ad;
        }

        /**
         * 获取广告对象
         */
        public TAd getAd() {
            return ad;
        }

        /**
         * 设置时间戳
         */
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * 获取时间戳
         */
        public long getTimestamp() {
            return timestamp;
        }

        /**
         * 获取等待队列
         */
        public LinkedList<LoadRequest> getWaiters() {
            return waiters;
        }

        /**
         * 检查是否正忙
         */
        public boolean isBusy() {
            return busy;
        }

        /**
         * 设置忙碌状态
         */
        public void setBusy(boolean busy) {
            this.busy = busy;
        }
    }
    
    /**
     * 广告请求类
     * 封装单个广告请求的所有信息
     */
    public static class LoadRequest {
        private final AdLoader loader;
        /**
         * Either an AdCallback or a TListener; loadNext picks how to answer by testing instanceof
         * AdCallback, so a listener that also implements AdCallback is treated as an AdCallback.
         */
        private final Object callback;

        public LoadRequest(AdLoader adLoader, Object callback) {
            this.callback = callback;
            this.loader = adLoader;
        }
    }
    
    // ==================== 实例变量 ====================
    
    /** 缓存唯一键 */
    private final String key;
    
    /** 是否暂停 */
    private boolean paused;
    
    /** 缓存存储映射，使用 ConcurrentHashMap 保证线程安全 */
    private static Map<String, CacheEntry> cache;
    
    /** Track seen request IDs to detect duplicate ads */
    private static final Set<String> seenRequestIds = new HashSet<>();
    
    // ==================== 静态初始化 ====================
    
    static {
        // 初始化静态成员变量
        cache = new ConcurrentHashMap<>();
    }
    
    // ==================== 构造函数 ====================
    
    /**
     * 构造函数初始化缓存实例
     * 
     * @param adUnitId 广告位ID
     * @param index 索引
     * @param cacheKey 缓存标识
     */
    public AdCache(String adUnitId, int index, String cacheKey) {
        // The key joins adUnitId, index and cacheKey through a decoded format string; instances
        // built from the same three values share one CacheEntry in the static map.
        this.key = String.format(
            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
            adUnitId, index, cacheKey);
        this.paused = false;
        
        // 为该键创建缓存条目
        synchronized (cache) {
            // Locking the map makes the check and the put one step among constructors, so a second
            // instance with the same key keeps the existing entry and any ad it holds.
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }
    
    // ==================== 公共方法 ====================
    
    /**
     * 静态工具方法检查缓存可用性
     * 
     * @param adUnitId 广告位ID
     * @param index 索引
     * @param cacheKey 缓存键
     * @return 缓存是否可用
     */
    public static boolean isAvailable(String adUnitId, int index, String cacheKey) {
        String checkKey = String.format(
            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
            adUnitId, index, cacheKey);
        
        if (cache.containsKey(checkKey)) {
            CacheEntry entry = cache.get(checkKey);
            // Uses a 3000 ms margin: with the 3,000,000 ms (50 minute) window, an ad counts as
            // unavailable once it is older than 2,997,000 ms, a little before evictIfExpired drops
            // it.
            return entry != null && 
                   entry.getAd() != null && 
                   !isTimedOut(entry.getTimestamp(), 3000);
        }
        return false;
    }
    
    /**
     * 静态工具方法获取缓存的eCPM信息
     * 
     * @param adUnitId 广告位ID
     * @param index 索引
     * @param cacheKey 缓存键
     * @return 广告eCPM信息结果
     */
    public static EcpmResult getCachedEcpm(String adUnitId, int index, String cacheKey) {
        String checkKey = String.format(
            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
            adUnitId, index, cacheKey);
        
        EcpmResult result = null;
        if (cache.containsKey(checkKey)) {
            CacheEntry entry = cache.get(checkKey);
            // Same freshness test as isAvailable, with the same 3000 ms margin.
            if (entry != null && entry.getAd() != null && !isTimedOut(entry.getTimestamp(), 3000)) {
                GMAdEcpmInfo ecpm = null;
                if (entry.getAd() instanceof TTLoadBase) {
                    ecpm = ((TTLoadBase) entry.getAd()).getBestEcpm();
                } else if (entry.getAd() instanceof GMNativeAd) {
                    ecpm = ((GMNativeAd) entry.getAd()).getBestEcpm();
                }
                // Valid is true whenever a fresh ad exists, but the eCPM stays null if the ad is
                // neither a TTLoadBase nor a GMNativeAd, or if the ad reports none.
                result = new EcpmResult(
                    true,
                    ecpm);
            }
        }
        // A missing, empty or nearly expired entry yields a result marked not valid with no eCPM.
        return result != null ? result : new EcpmResult(
            false,
            null);
    }
    
    /**
     * 请求广告，使用 AdCallback 回调
     */
    public void requestAd(AdLoader<TAd, TListener> loader, AdCallback callback) {
        LoadRequest request = new LoadRequest(loader, callback);
        // Drops an expired ad before queuing, so the request is never answered with a stale ad;
        // this relies on the constructor having created the entry for key.
        CacheEntry entry = evictIfExpired(key);
        entry.getWaiters().addLast(request);
        loadNext();
    }
    
    /**
     * 请求广告，使用 TListener 回调
     */
    public void requestAd(AdLoader<TAd, TListener> loader, TListener listener) {
        LoadRequest request = new LoadRequest(loader, listener);
        // Same path as the AdCallback overload; the listener is answered later through
        // deliverCached or notifyError.
        CacheEntry entry = evictIfExpired(key);
        entry.getWaiters().addLast(request);
        loadNext();
    }
    
    /**
     * 暂停广告缓存的请求
     */
    public void pause() {
        // Only stops the refill load that follows handing the cached ad to a listener; queued
        // requests are still served, and loads for an empty entry still start. Nothing in this
        // class sets it back to false.
        this.paused = true;
    }
    
    // ==================== 私有核心方法 ====================
    
    /**
     * 根据缓存的广告来加载数据
     * 按排队顺序处理请求，避免重复加载
     */
    private void loadNext() {
        // Re-checks expiry on every pass, because time may have passed while an earlier load was
        // pending.
        CacheEntry entry = evictIfExpired(key);
        
        EcpmUtils.LogUtils.logNotice(LOG_TAG,
            String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                key,
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
        
        // 检查是否有等待的请求，如果没有，直接返回
        if (entry.getWaiters().size() == 0) {
            EcpmUtils.LogUtils.logNotice(LOG_TAG,
                String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    key,
                    AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
            // An empty queue ends the chain of calls made from the callbacks and from the cached
            // branch.
            return;
        }
        
        // Removes the head now; every branch that cannot finish this request puts it back at the
        // front.
        LoadRequest request = (LoadRequest) entry.getWaiters().removeFirst();
        
        if (entry.getAd() != null) {
            // 有缓存的广告
            if (request.callback instanceof AdCallback) {
                EcpmUtils.LogUtils.logNotice(LOG_TAG,
                    String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key,
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                
                ((AdCallback) request.callback).onSuccess();
                // Answers the next waiter at once while the ad stays cached, so N queued
                // AdCallback requests all succeed against one ad through N nested calls.
                loadNext();
            } else {
                EcpmUtils.LogUtils.logNotice(LOG_TAG,
                    String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key,
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                
                // 为 TListener 回调取出缓存的广告对象
                Object cached;
                // Takes the ad and empties the slot under the entry lock, so two passes running at
                // once cannot both hand out the same ad object.
                synchronized (entry) {
                    cached = entry.getAd();
                    entry.setAd(null);
                }
                // If another pass took the ad between the check above and the lock, the request
                // goes back to the front and this pass stops.
                if (cached == null) {
                    entry.getWaiters().addFirst(request);
                    return;
                }
                
                // deliverCached runs before the refill load starts, so the listener gets the ad
                // even if that load later fails.
                request.loader.deliverCached(cached, request.callback);
                
                EcpmUtils.LogUtils.logNotice(LOG_TAG,
                    String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key,
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                
                // When paused, no refill starts and the next waiter is served at once; because the
                // slot is now empty, that waiter starts its own load in the no-ad branch.
                if (paused) {
                    loadNext();
                } else {
                    // Marks the refill as in flight, so requests that arrive meanwhile find the
                    // slot empty and busy and wait at the front of the queue.
                    entry.setBusy(true);
                    request.loader.load(new LoadCallback<TAd>() {
                        @Override
                        public void onAdLoaded(String adUnitId, TAd loadedAd) {
                            entry.setBusy(false);
                            // A repeat is dropped and the slot stays empty, so the next waiter
                            // triggers a fresh load.
                            if (isDuplicateEcpm(loadedAd)) {
                                EcpmUtils.LogUtils.logNotice(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        key,
                                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                                loadNext();
                                return;
                            }
                            // A refill has no requester of its own; the ad is stored with a new
                            // timestamp for the next request.
                            entry.setAd(loadedAd);
                            entry.setTimestamp(System.currentTimeMillis());
                            EcpmUtils.LogUtils.logNotice(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    key,
                                    AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                            loadNext();
                        }

                        @Override
                        public void onAdError(int code, String msg) {
                            // A failed refill is only logged, because no caller is waiting on it.
                            entry.setBusy(false);
                            EcpmUtils.LogUtils.logNotice(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    key,
                                    AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    msg));
                            loadNext();
                        }
                    });
                }
            }
        } else {
            // 没有缓存的广告，需要加载新的广告
            synchronized (entry) {
                // The running load calls loadNext when it finishes, so returning here does not
                // leave the request stranded.
                if (entry.isBusy()) {
                    entry.getWaiters().addFirst(request);
                    EcpmUtils.LogUtils.logNotice(LOG_TAG,
                        String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            key,
                            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                } else {
                    entry.setBusy(true);
                }
            }
            
            EcpmUtils.LogUtils.logNotice(LOG_TAG,
                String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    key,
                    AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
            
            // 加载新广告，统一使用 AdLoader，成功后根据回调类型决定交付方式
            request.loader.load(new LoadCallback<TAd>() {
                    @Override
                    public void onAdLoaded(String adUnitId, TAd loadedAd) {
                        // Cleared before any answer, so the loadNext calls below are free to start
                        // another load.
                        entry.setBusy(false);
                        // A repeated ad is not cached; the requester gets error code -1, and the
                        // queue moves on with the slot still empty.
                        if (isDuplicateEcpm(loadedAd)) {
                            String msg = String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                key,
                                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (request.callback instanceof AdCallback) {
                                ((AdCallback) request.callback).onError(-1, msg);
                            } else {
                                request.loader.notifyError(-1, msg, request.callback);
                            }
                            EcpmUtils.LogUtils.logNotice(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                            loadNext();
                            return;
                        }
                        entry.setAd(loadedAd);
                        entry.setTimestamp(System.currentTimeMillis());
                        // An AdCallback requester only learns of success and the ad stays cached
                        // for others. A listener request goes back to the front, so the next
                        // loadNext gives it the ad through deliverCached and then starts a refill
                        // unless paused. For example, one listener request on an empty entry takes
                        // two passes: this load, then the cached branch.
                        if (request.callback instanceof AdCallback) {
                            ((AdCallback) request.callback).onSuccess();
                        } else {
                            entry.getWaiters().addFirst(request);
                        }
                        EcpmUtils.LogUtils.logNotice(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                key,
                                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                        loadNext();
                    }

                    @Override
                    public void onAdError(int code, String msg) {
                        entry.setBusy(false);
                        // Errors reach the requester through the same AdCallback-or-listener
                        // split; the slot stays empty, so the next waiter tries the load again.
                        if (request.callback instanceof AdCallback) {
                            ((AdCallback) request.callback).onError(code, msg);
                        } else {
                            request.loader.notifyError(code, msg, request.callback);
                        }
                        EcpmUtils.LogUtils.logNotice(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                key,
                                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                msg));
                        loadNext();
                    }
                });
        }
    }
    
    /**
     * 检查当前缓存条目是否已超时
     * 如果超时了，就把广告清空，防止被使用
     * 
     * @param key 要检查的缓存键
     * @return 检查后的缓存条目
     */
    private CacheEntry evictIfExpired(String key) {
        // Returns the entry the constructor made; this entry object is also the lock that loadNext
        // uses.
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            // Uses no margin, so an ad is dropped only once it is older than 3,000,000 ms. For
            // example, an ad loaded 2,998,000 ms ago is still handed out here, although
            // isAvailable reports false for it.
            if (isTimedOut(entry.getTimestamp())) {
                entry.setAd(null);
            }
        }
        return entry;
    }
    
    /**
     * 静态方法：检查缓存条目是否超时
     * 
     * @param timestamp 广告的时间戳
     * @param delay 提前判定超时的余量（毫秒）
     * @return 是否超时
     */
    private static boolean isTimedOut(long timestamp, int delay) {
        
        long currentTime = System.currentTimeMillis();
        
        // Expired means age strictly greater than the window minus delay: with delay 3000, an ad
        // aged 2,997,001 ms is expired and one aged 2,997,000 ms is not.
        return currentTime - timestamp > AD_VALID_DURATION - delay;
    }
    
    private static boolean isTimedOut(long timestamp) {
        return isTimedOut(timestamp, 0);
    }

    /**
     * Returns {@code true} if the ad's request ID has already been seen;
     * otherwise records the request ID.
     */
    private boolean isDuplicateEcpm(Object ad) {
        // Only TTLoadBase and GMNativeAd give a best eCPM; any other ad type, or an ad with no
        // eCPM or an empty request ID, is never treated as a repeat.
        GMAdEcpmInfo ecpm = null;
        if (ad instanceof TTLoadBase) {
            ecpm = ((TTLoadBase) ad).getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            ecpm = ((GMNativeAd) ad).getBestEcpm();
        }
        if (ecpm != null) {
            String requestId = ecpm.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                String adNetworkRitId = ecpm.getAdNetworkRitId();
                if (!TextUtils.isEmpty(adNetworkRitId)) {
                    // Prefixing the network's placement ID makes the same request ID from
                    // different placements count as distinct.
                    requestId = adNetworkRitId + requestId; 
                }
                if (seenRequestIds.contains(requestId)) {
                    return true;
                }
                // The ID is recorded the first time it is seen, in a set shared by every instance
                // and key, so the same ID from any cache later counts as a repeat.
                seenRequestIds.add(requestId);
            }
        }
        return false;
    }
}
