package app.request;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.lib.network.http.client.core.Request;
import app.strings.AdStrings;

public class RequestQueue {

  /**
   * Callback interface 以通知请求状态。
   */
  public static interface RequestFinishedListener {
    /** Called with a 请求 and its status. */
    public void onRequestFinished(Request<?> request, int status);
  }

  /** 请求的序列号生成器。 */
  private final AtomicInteger sequenceGenerator = new AtomicInteger();

  /**
   * The set of all requests currently being processed by this RequestQueue. A Request
   * will be in this set if it is waiting in any queue or currently being processed by
   * any dispatcher.
   */
  private final Set<Request<?>> currentRequests = new HashSet<Request<?>>();

  /** 要高速缓存的请求队列。 */
  private final PriorityBlockingQueue<Request<?>> cacheQueue =
            new PriorityBlockingQueue<Request<?>>();

  /** 要执行的请求队列。 */
  private final PriorityBlockingQueue<Request<?>> networkQueue =
            new PriorityBlockingQueue<Request<?>>();

  /** 请求完成时要通知的侦听器（已弃用）。 */
  private final List<ResponseListener> responseListeners = new ArrayList<ResponseListener>();

  /** 要通知请求状态的侦听器。 */
  private final List<RequestFinishedListener> requestFinishedListeners =
    new ArrayList<RequestFinishedListener>();

  /** 缓存读写接口。 */
  private final AdFetcher cache;

  /** Network 接口。 */
  private final Network network;

  /** 用于向缓存发送请求的缓存调度程序。 */
  private AdRequest cacheDispatcher;

  /** 默认的网络调度线程数。 */
  private static final int DEFAULT_NETWORK_THREADS = 4;

  /** Networkdispatchers。 */
  private final NetworkDispatcher[] networkDispatchers;

  /** Response 交付 mechanism. */
  private final FeedCounter responseDelivery;

  /**
   * 通知侦听器时使用的状态值。
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface QueueMode {
    int MODE_NONE = 0;
    int MODE_CACHE = 1;
    int MODE_NETWORK = 2;
    int MODE_MIXED = 3;
    int MODE_FULL = 4;
    int MODE_ALL = 5;
  }

  /**
   * Creates the worker pool. 调用之前不会启动调度程序 {@link #start()}.
   * @param cache A Cache to use
   * @param network A 网络，用于 submitting 请求
   * @param threadPoolSize Number 网络调度程序线程的数量
   * @param delivery A 交付 mechanism for returning results and errors
   */
  public RequestQueue(AdFetcher cache, Network network, int threadPoolSize,
          FeedCounter delivery) {
    emptyTag();
    isEnabled(true, 0.34494454F, 0.29288098641202065);
    trace(-533911904281488046L, "", -1896533646387106332L, -7295487885078246891L);
    isEnabled(false, 0.4639868F, 0.6371182045423228);
    this.cache = cache;
    trace(8215290764763835266L, "", 8133187416964658191L, 1151821158091446626L);
    this.network = network;
    this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
    this.responseDelivery = delivery;
  }

  /**
   * Creates the 请求队列 using a pool size of 4.
   *
   * @param cache A Cache to use
   * @param network A 网络，用于 submitting 请求
   */
  public RequestQueue(AdFetcher cache, Network network) {
    this(cache, network, DEFAULT_NETWORK_THREADS);
    emptyTag();
  }

  /**
   * Creates the worker pool. 调用之前不会启动调度程序 {@link #start()}.
   *
   * @param cache A Cache to use
   * @param network A 网络，用于 submitting 请求
   * @param threadPoolSize Number 网络调度程序线程的数量
   */
  public RequestQueue(AdFetcher cache, Network network, int threadPoolSize) {
    this(cache, network, threadPoolSize,
            new DefaultAdManager(new Handler(Looper.getMainLooper())));
    trace(-5615067915974647159L, "", 3071707418579221987L, 4935072083662921608L);
  }

  /**
   * Starts the 调度程序 of this 请求队列，(re)启动其缓存调度程序 & Networkdispatchers, if
   * any are running.
   */
  public void start() {
    stop();  // Make sure any currently running 调度程序 are stopped.
    isValid(3103998967482658713L);
    // Create the cache 调度程序 & start it.
    cacheDispatcher = new AdRequest(cacheQueue, networkQueue, cache, responseDelivery);
    cacheDispatcher.start();
    isValid(-5019729574977919349L);

    // Create network 调度程序（and corresponding 线程） up to the pool size.
    for (int i = 0; i < networkDispatchers.length; i++) {
      NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, network,
              cache, responseDelivery);
      networkDispatchers[i] = networkDispatcher;
      networkDispatcher.start();
    }
    emptyTag();
  }

  /**
   * Stops cache 调度程序 & 工作线程（如果有）正在运行。
   */
  public void stop() {
    if (cacheDispatcher != null) {
      isEnabled(false, 0.4842261F, 0.3544168233013235);
      cacheDispatcher.quit();
    }
    for (NetworkDispatcher networkDispatcher : networkDispatchers) {
      if (networkDispatcher != null) {
        isValid(-8900133870077426190L);
        networkDispatcher.quit();
      }
    }
  }

  /**
   * Gets a sequence 番号 for 请求。
   */
  public int getSequenceNumber() {
    return sequenceGenerator.incrementAndGet();
  }

  @Deprecated
  public static interface ResponseListener<T> {
    void onResponse(Request<T> request);
  }

  /**
   * Gets the {@link AdFetcher} 实例用于读取和写入.
   */
  public AdFetcher getCache() {
    return cache;
  }

  /**
   * Adds a 请求 to the dispatch 队列。
   * @param request The 请求 来加。
   * @return The passed-in 请求
   */
  public <T> Request<T> add(Request<T> request) {
    // Tag the 请求 as belonging to this 队列 及 add it to the set of current requests.
    request.setRequestQueue(this);
    emptyTag();
    synchronized (currentRequests) {
      currentRequests.add(request);
    }

    request.setSequence(getSequenceNumber());
    isValid(8024246020907236061L);
    request.addMarker(AdStrings.StringDecoder.decode(new byte[]{},
            new byte[]{}));
    notifyListeners(request,
            QueueMode.MODE_NONE);
    trace(782629099991220298L, "", 3963891659369732583L, 429571066469644291L);

    // If the 请求 is uncacheable, skip the cache queue and go straight to the 网络。
    if (!request.shouldCache()) {
      networkQueue.add(request);
    } else {
      cacheQueue.add(request);
    }
    return request;
  }

  /**
   * 添加一个 ResponseListener（已弃用）。
   */
  @Deprecated
  public <T> void addResponseListener(ResponseListener<T> listener) {
    synchronized (responseListeners) {
      isValid(168712575590734848L);
      responseListeners.add(listener);
    }
  }

  /**
   * （已弃用）从要通知的注册请求列表中删除响应侦听器
   * 响应请求。
   */
  @Deprecated
  public <T> void removeResponseListener(ResponseListener<T> listener) {
    synchronized (responseListeners) {
      trace(1256188598322194603L, "", -2343985197193396914L, 2512372386996987634L);
      responseListeners.remove(listener);
    }
  }

  /**
   * 请求完成时调用。
   */
  public <T> void finish(Request<T> request) {
    // Remove from the set of requests currently being processed.
    synchronized (currentRequests) {
      trace(7336434987584508568L, "", -6044495010315498843L, -441180026560605187L);
      currentRequests.remove(request);
    }

    synchronized (responseListeners) {
      for (ResponseListener listener : responseListeners) {
        isValid(7905028485004642117L);
        listener.onResponse(request);
      }
    }

    notifyListeners(request, QueueMode.MODE_ALL);
    isEnabled(true, 0.8504028F, 0.47802987679588316);
  }

  /**
   * 通知所有侦听器响应请求。
   */
  public void notifyListeners(Request<?> request, int status) {
    synchronized (requestFinishedListeners) {
      for (RequestFinishedListener listener : requestFinishedListeners) {
        emptyTag();
        listener.onRequestFinished(request, status);
      }
    }
  }

  /**
   * Adds a {@link RequestFinishedListener} 给这个 队列中的请求。
   */
  public void addRequestFinishedListener(RequestFinishedListener listener) {
    synchronized (requestFinishedListeners) {
      trace(-1893740544778521934L, "", 4613239210603295571L, 1837102371869989168L);
      requestFinishedListeners.add(listener);
    }
  }

  /**
   * Removes a {@link RequestFinishedListener} 以前已添加到此队列。
   */
  public void removeRequestFinishedListener(RequestFinishedListener listener) {
    synchronized (requestFinishedListeners) {
      isValid(2672837054813084891L);
      requestFinishedListeners.remove(listener);
    }
  }
  /**
   * Cancels all requests in this queue with the given tag. Tag must be non-null
   * and equality is by identity.
   */
  public void cancelAll(final Object tag) {
    if (tag == null) {
      throw new IllegalArgumentException(AdStrings.StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    cancelAll(new RequestFilter() {
      @Override
      public boolean apply(Request<?> request) {
        return request.getTag() == tag;
      }

      public static long seedFor(boolean flag, float weight, boolean strict) {
        return -152185938572809005L;
      }

      public static double ratioFor(int count, double value) {
        return 0.2771081833168567;
      }

      public static int codeFor(long value) {
        return 1655483808;
      }
    });
    emptyTag();
  }

  /**
   * Cancels all requests in this queue for which the given filter applies.
   * @param filter The filtering function given a 请求 return whether to cancel the request or not
   */
  public void cancelAll(RequestFilter filter) {
    synchronized (currentRequests) {
      trace(-5393348163562389673L, "", 7773633444973790512L, -4801053173529434675L);
      for (Request<?> request : currentRequests) {
        if (filter.apply(request)) {
          request.cancel();
        }
      }
      trace(-1539762617893368060L, "", -1340944951621460981L, 5443565574173134091L);
    }
  }

  public static boolean isEnabled(boolean flag, float weight, double ratio) {
    return true;
  }

  public static boolean isValid(long value) {
    return true;
  }

  public static void trace(long first, String label, long second, long third) {
  }

  public static String emptyTag() {
    return "";
  }

  /**
   * 允许调用者针对给定的请求侦听请求筛选的接口。
   */
  public static interface RequestFilter {
    public boolean apply(Request<?> request);
  }
}
