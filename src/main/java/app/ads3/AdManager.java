package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdRequestParams;
import app.ads4.RewardService;
import app.checkin.model.AccountInfo;
import app.request.NetworkResponse;
import appstate.AppStateHolder;
import shaded.net.http.client.request.error.NetworkError;

/**
 * The SDK entry point. Its network part sends the app's JSON requests: GET with the params as the
 * query, POST with the params as a JSON body, on a worker thread; the parsed answer or the error
 * is handed to the listener on the main thread.
 */
public class AdManager {

    /**
     * JVM system property naming a server (e.g. "http://127.0.0.1:8080"). When it is set, every
     * request goes to that scheme and host instead of the one in its URL; path and query stay.
     * This is the one place that reads it.
     */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * Applied to connecting and to each read separately. A whole request can therefore take longer
     * than 15 s.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * volatile for the double-checked lock, so no thread sees a partly built instance.
     */
    private static volatile AdManager instance;

    /**
     * Four daemon workers: at most four requests run at once and the rest wait in the queue.
     * Daemon threads do not keep the JVM alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "AdManager-http");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Bound to the main looper, so listeners always hear back on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;
    private String appId;

    /** The ad factory that makes the loaders and dialogs; set by the SDK's start, none before it. */
    private AdFactory adFactory;

    /** Opens the ad pages; set by the SDK's start, none before it. */
    private AdActivityHandler activityHandler;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * The instance once one has been made, else null.
     */
    public static AdManager current() {
        // Never creates an instance, so callers can check for one without making it.
        return instance;
    }

    /**
     * The signed-in account as the server's latest answer gave it ("ext"), or null before one.
     */
    public AccountInfo userInfo() {
        // Null before the server has answered with an account.
        return AppStateHolder.getInstance().getCurrentAccount();
    }

    public void initWithAppId(Context context, String appId) {
        // Only the application context is kept, so no activity stays alive through it.
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
    }

    /**
     * The ad gates that the loaders check: minimal here, nothing is blocked, disabled, closed or
     * limited.
     */
    public boolean isBlocked(boolean check) {
        // The check flag does not change the answer.
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isClosed() {
        return false;
    }

    public boolean isLimited() {
        return false;
    }

    public void get(String baseUrl, String path, JSONObject params, RewardService.ResponseListener listener) {
        String url = baseUrl + path;
        String query = toQuery(params);
        if (query.length() > 0) {
            // A URL that already has a query gets "&", otherwise "?". For example, "/a?x=1" with
            // {y:2} gives "/a?x=1&y=2". An empty query adds nothing.
            url = url + (url.contains("?") ? "&" : "?") + query;
        }
        execute("GET", url, null, listener);
    }

    public void post(String baseUrl, String path, JSONObject params, RewardService.ResponseListener listener) {
        // POST always sends a body, "{}" when params are null, so Content-Type and length are
        // always set.
        execute("POST", baseUrl + path, params == null ? new JSONObject() : params, listener);
    }

    private void execute(final String method, final String url, final JSONObject body,
                         final RewardService.ResponseListener listener) {
        executor.execute(() -> {
            JSONObject response = null;
            NetworkError error = null;
            try {
                // Only NetworkError is caught here. Any other exception ends the task before the
                // listener is reached.
                response = request(method, url, body);
            } catch (NetworkError e) {
                error = e;
            }
            // Without a listener the request still runs; only the answer is dropped.
            if (listener == null) {
                return;
            }
            final JSONObject result = response;
            final NetworkError failure = error;
            // Exactly one of onErrorResponse and onResponse is called, on the main thread.
            mainHandler.post(() -> {
                if (failure != null) {
                    listener.onErrorResponse(failure);
                } else {
                    listener.onResponse(result);
                }
            });
        });
    }

    /**
     * Puts the scheme and host of {@link #SERVER_PROPERTY}, when set, in place of the URL's own.
     */
    private static String serverUrl(String url) throws NetworkError {
        // The property is read on every request, so a change applies to the next request.
        String server = System.getProperty(SERVER_PROPERTY);
        try {
            // An unset or empty property leaves the URL unchanged.
            if (server == null || server.isEmpty()) {
                return url;
            }
            URL original = new URL(url);
            URL target = new URL(server);
            // Path and query come from the original URL, and any fragment is dropped. A server
            // with no port gives -1, which means the scheme's default port.
            return new URL(target.getProtocol(), target.getHost(), target.getPort(), original.getFile()).toString();
        } catch (MalformedURLException e) {
            // A malformed URL or property value becomes a NetworkError, so the listener hears it
            // as an error.
            throw new NetworkError(e);
        }
    }

    private static JSONObject request(String method, String url, JSONObject body) throws NetworkError {
        // Encoded as UTF-8 to match the charset named in the content type.
        byte[] bytes = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        NetworkResponse response = perform(method, url, bytes, "application/json; charset=utf-8");
        try {
            // The answer must be a JSON object. An array or an empty body becomes a NetworkError
            // that still carries the response.
            return new JSONObject(new String(response.data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new NetworkError(response, e);
        }
    }

    /**
     * Sends one HTTP request on the calling thread, to the server of {@link #SERVER_PROPERTY} when
     * it is set; a status outside 2xx is an error that carries the answer.
     */
    public static NetworkResponse perform(String method, String url, byte[] body, String contentType) throws NetworkError {
        HttpURLConnection connection = null;
        try {
            // The URL is rewritten here, so the override reaches every caller of perform, not only
            // get and post.
            connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                // Sends Content-Length up front without buffering the body. The length must equal
                // the bytes written below.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // For 4xx and 5xx, getInputStream throws, so the error stream is read instead. That
            // stream may be null, which readAll turns into an empty body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            NetworkResponse response = new NetworkResponse(code, readAll(in), headers(connection));
            // 1xx and 3xx statuses are errors too, and each carries the response.
            if (code < 200 || code > 299) {
                throw new NetworkError(response);
            }
            return response;
        } catch (IOException e) {
            // I/O failures, timeouts included, become a NetworkError with no response.
            throw new NetworkError(e);
        } finally {
            if (connection != null) {
                // Runs on every path, after errors as well.
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null stream gives an empty array.
        if (in == null) {
            return out.toByteArray();
        }
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    private static Map<String, String> headers(HttpURLConnection connection) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // The status line has a null key and is skipped. A repeated header keeps only its
            // first value.
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return headers;
    }

    private static String toQuery(JSONObject params) {
        StringBuilder query = new StringBuilder();
        if (params == null) {
            return "";
        }
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            // Null and JSON-null values are left out entirely. For example, {a:1,b:null} gives
            // "a=1".
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            // Values go through String.valueOf, so a nested object is sent as its JSON text.
            // URLEncoder turns spaces into "+".
            query.append(encode(key)).append('=').append(encode(String.valueOf(value)));
        }
        return query.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this fallback is not reached.
            return text;
        }
    }

    /**
     * The instance, under the name the preloading callers use.
     */
    public static AdManager getDefault() {
        return getInstance();
    }

    public void setAdFactory(AdFactory adFactory) {
        this.adFactory = adFactory;
    }

    public AdFactory getAdFactory() {
        return adFactory;
    }

    public void setActivityHandler(AdActivityHandler activityHandler) {
        this.activityHandler = activityHandler;
    }

    public AdActivityHandler getActivityHandler() {
        return activityHandler;
    }

    /**
     * Preloads the ad of the code: a rewarded video, or with rewardVideo false a full-screen one.
     */
    public void preload(Activity activity, String adCode, boolean rewardVideo) {
        // With no factory, preloading does nothing.
        AdPreloader preloader = getPreloader(activity);
        if (preloader == null) {
            return;
        }
        if (rewardVideo) {
            // No callback is passed, so nobody here hears the preload result.
            preloader.preloadReward(adCode, null);
        } else {
            preloader.preloadInterstitial(adCode, null);
        }
    }

    public AdPreloader getPreloader(Activity activity) {
        // Each call asks the factory for a preloader anew.
        return adFactory == null ? null : adFactory.createPreloader(activity);
    }

    // The loaders. Each returns null while no factory is set or when no ad may be shown. The
    // plain ones take the ad of the slot's configured channel, the "alt" ones (a second try, or a
    // request that names its channel) the switch channel's.

    public BannerAd loadBanner(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createBanner(AdConfig2.of(params), activity);
    }

    public BannerAd loadBannerAd(AdRequestParams params, Activity activity) {
        return loadBanner(params, activity);
    }

    public BannerAd loadBannerWithChannel(AdRequestParams params, String channel, Activity activity) {
        return adFactory == null ? null : adFactory.createBannerById(AdConfig2.of(params), channel, activity);
    }

    public SplashAd loadSplash(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createSplash(AdConfig2.of(params), activity);
    }

    public SplashAd loadSplashDefault(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createSplashAd(AdConfig2.of(params), activity);
    }

    public SplashAd createSplashAd(AdRequestParams params, Activity activity) {
        // Names cross here: createSplashAd reaches the factory's createSplash, while
        // loadSplashDefault reaches its createSplashAd.
        return loadSplash(params, activity);
    }

    public SplashAd createSplashAdDefault(AdRequestParams params, Activity activity) {
        return loadSplashDefault(params, activity);
    }

    public RewardAdLoader loadRewardAd(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createRewardLoader(AdConfig2.of(params), activity);
    }

    public RewardAdLoader loadRewardAdDefault(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createRewardAdLoader(AdConfig2.of(params), activity);
    }

    public InterstitialAd loadInterstitial(AdRequestParams params, Activity activity) {
        // Names cross here as well: loadInterstitial uses the factory's createInterstitialAd, and
        // the Default variant uses its createInterstitial.
        return adFactory == null ? null : adFactory.createInterstitialAd(AdConfig2.of(params), activity);
    }

    public InterstitialAd loadInterstitialDefault(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createInterstitial(AdConfig2.of(params), activity);
    }

    public InterstitialAd createInterstitialAd(AdRequestParams params, Activity activity) {
        return loadInterstitial(params, activity);
    }

    public InterstitialAd createInterstitialAdDefault(AdRequestParams params, Activity activity) {
        return loadInterstitialDefault(params, activity);
    }

    public InterstitialAd createInterstitial(AdRequestParams params, Activity activity) {
        // Goes to the Default variant, not to createInterstitialAd.
        return loadInterstitialDefault(params, activity);
    }

    /**
     * The rewarded video of the channel, with the ad id to ask for; a null channel and id take
     * the switch channel's own.
     */
    public FeedAd createRewardAd(AdRequestParams params, String channel, String adId, Activity activity) {
        return adFactory == null ? null : adFactory.createFeedAd(AdConfig2.of(params), channel, adId, activity);
    }

    public FeedAd createRewardAdSimple(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createFeed(AdConfig2.of(params), activity);
    }

    public FeedAd createRewardVideo(AdRequestParams params, Activity activity) {
        return createRewardAdSimple(params, activity);
    }

    public FeedAd createFeedAd(AdRequestParams params, Activity activity) {
        return createRewardAdSimple(params, activity);
    }

    public FeedAd loadFeedAd(AdRequestParams params, Activity activity) {
        return createRewardAdSimple(params, activity);
    }

    /**
     * The switch channel's rewarded video; the size is that of the params.
     */
    public FeedAd loadFeedWithSize(AdRequestParams params, int width, int height, Activity activity) {
        // width and height are ignored. The null channel and id pick the switch channel's rewarded
        // video.
        return createRewardAd(params, null, null, activity);
    }

    public BannerAdLoader createBannerLoader(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createBannerLoader(AdConfig2.of(params), activity);
    }

    public BannerAdLoader loadBannerLoader(AdRequestParams params, Activity activity) {
        return createBannerLoader(params, activity);
    }

    public InteractionFullAdLoader createInteractionFullLoader(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createInteractionFull(AdConfig2.of(params), activity);
    }

    public InteractionFullAdLoader loadInteractionFull(AdRequestParams params, Activity activity) {
        return createInteractionFullLoader(params, activity);
    }

    public CustomAd loadCustomAd(AdRequestParams params, Activity activity) {
        return adFactory == null ? null : adFactory.createCustom(AdConfig2.of(params), activity);
    }

    /**
     * The loader that tries the first ad code and then the second.
     */
    public AdLoader createMixAdLoader(Activity activity, String adCode, String adCode2) {
        // Order matters: adCode is tried before adCode2.
        return adFactory == null ? null : adFactory.createLoader(activity, adCode, adCode2);
    }

    public AdLoader getMixAdLoader(Activity activity, String adCode, String adCode2) {
        return createMixAdLoader(activity, adCode, adCode2);
    }
}
