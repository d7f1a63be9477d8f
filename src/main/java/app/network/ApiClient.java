/*
 * Builds HTTP requests for the ad SDK and puts each one on a single shared request queue, which
 * the constructor creates from the ad manager's application context. Each public method picks a
 * base url and appends a path. It then runs the parameters through RequestSigner.packParams or
 * RequestSigner.buildSignedJson, and either URL-encodes them into a GET query string or serializes
 * them into a JSON body. POST and method-2 bodies go through AesCipher.encrypt whenever
 * isUrlAllowed accepts the target url. Responses reach caller listeners asynchronously, except in
 * requestUrlSync and postSync, which block on a ResponseFuture. The singleton is built when the
 * class is initialized, so AdManager must already hold a context then, because the constructor
 * dereferences it.
 */
package app.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import ad.reward.info.DeviceSafetyInfo;
import ad.sdk.core.reward.info.report.ActionEventReport;
import ad.sdk.core.reward.info.report.DeviceInfoReport;
import ad.sdk.core.reward.info.report.SensorEventReport;
import shaded.net.http.client.request.error.NetworkError;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import http.AdLoader;
import app.request.NetworkListeners;

import requests.CoinInfo;
import requests.HttpRequest;
import requests.ResponseFuture;
import requests.UrlRequest;

import app.strings.AdStrings.StringDecoder;

import app.util2.AesCipher;
import app.util2.DeviceUtils2;
import app.util2.JsonUtil;
import app.util2.PrefsStore;
import app.util2.RequestSigner;

import app.ads4.AdUtils;
import app.ads4.SensorsHelper;

/**
 * Network request helper.
 */
public class ApiClient {
    /**
     * Queue that every request in this class is enqueued on; it is assigned once in the
     * constructor and never replaced.
     */
    private AdLoader requestQueue;
    /**
     * Created eagerly during class initialization, so the constructor runs at most once, no later
     * than the first getInstance call.
     */
    private static ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    private ApiClient() {
        // Has no effect; debugLog ignores its arguments and callers drop its result.
        debugLog(true, "", 0.7685958865442918);
        Context context = AdManager.getInstance().getContext();
        // Passing the application context rather than the context itself keeps the queue from
        // referencing a shorter-lived Context.
        requestQueue = CoinInfo.create(context.getApplicationContext());
    }

    private String getTokenBaseUrl() {
        // Base url for sendEvent. It starts at a default and switches to the alternate value only
        // when adConfigProvider is non-null and isEnabled returns true.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        debugLog(false, "", 0.19381312658774563);
        AdManager manager = AdManager.getInstance();
        // The null check comes first so that a missing provider leaves the default url instead of
        // throwing.
        if (manager.adConfigProvider != null && manager.adConfigProvider.isEnabled()) {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        debugLog(true, "", 0.4531517846125006);
        return baseUrl;
    }

    private String getUserBaseUrl() {
        // Base url for requestConfig and postSensorEvent. It uses the same provider test as the
        // other two url getters.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        logMessage("");
        if (AdManager.getInstance().adConfigProvider != null
                && AdManager.getInstance().adConfigProvider.isEnabled()) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        debugLog(true, "", 0.38859498031243866);
        return url;
    }

    private String getDefaultBaseUrl() {
        // Fallback base url. sendGetRequest, postJson and putJson use it whenever their realUrl is
        // null or empty, which covers postInfo and postToken because they pass null. postObject,
        // postDeviceInfo and sendDeviceInfo also use it directly.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        debugLog(true, "", 0.4152371409639517);
        if (AdManager.getInstance().adConfigProvider != null
                && AdManager.getInstance().adConfigProvider.isEnabled()) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        logMessage("");
        return url;
    }

    /**
     * Returns false for an empty url or a host that contains an entry of the host list.
     */
    public boolean isUrlAllowed(String urlStr) {
        // A null or empty url is rejected before parsing, so callers that check it skip encryption
        // for such a url.
        if (TextUtils.isEmpty(urlStr)) {
            logMessage("");
            return false;
        }
        // Entries are matched by substring, not exact host: an entry of "ad" would reject any host
        // containing those two letters.
        List<String> hostList = Arrays.asList(new String[]{});
        try {
            logMessage("");
            URL url = new URL(urlStr);
            String host = url.getHost();

            for (int i = 0; i < hostList.size(); i++) {
                if (host.contains(hostList.get(i))) {
                    debugLog(false, "", 0.4930328990613091);
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed url returns true, the same as a permitted host, so postJson, putJson,
            // postSync and sendSignedRequest still encrypt the body for it.
            return true;
        }
        debugLog(true, "ptr", 0.1186965189200252);
        return true;
    }

    /**
     * Sends a GET with no parameters of its own to the user base url plus a decoded path. Failures
     * go to an empty error listener, so the caller's listener only ever sees successful responses.
     */
    public void requestConfig(final NetworkListeners.JsonResponseListener<JSONObject> responseListener) {
        String baseUrl = getUserBaseUrl();
        String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        // getInstance() returns this same singleton, so this is an ordinary call on the current
        // instance.
        getInstance().sendGetRequest(baseUrl, apiPath, null,
                responseListener, new NetworkListeners.ErrorListener() {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                    }
                });
        logMessage("");
    }

    /**
     * Builds the url from the given parts and posts the params through postJson.
     * Does nothing in debug mode.
     */
    public void requestWithParams(String realUrl,
                                  String apiPath,
                                  JSONObject params,
                                  NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                                  NetworkListeners.ErrorListener errorListener) {
        // In debug mode nothing is sent and neither listener is called.
        if (AdManager.getInstance().isDebug()) {
            return;
        }
        String appId;
        // The url is assembled as prefix + realUrl + separator + apiPath + suffix. That whole
        // string becomes postJson's realUrl, and appId plus a suffix becomes its apiPath. The
        // posted url is therefore the assembled string with the app id and suffix glued onto the
        // end.
        StringBuilder url = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        url.append(realUrl);
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        url.append(apiPath);
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String urlStr = url.toString();
        appId = AdManager.getInstance().getAppIdString();
        appId = appId + StringDecoder.decode(new byte[]{}, new byte[]{});
        postJson(urlStr, appId, params, responseListener, errorListener);
        debugLog(true, "", 0.14963392369216377);
    }

    /**
     * GET request with the params appended as url-encoded query values.
     */
    public void sendGetRequest(String realUrl, String path, JSONObject params,
                                      NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                                      NetworkListeners.ErrorListener errorListener) {
        // A null or empty realUrl falls back to the default base url; path is still appended as
        // given.
        if (DeviceUtils2.isNullOrEmpty(realUrl)) {
            logMessage("");
            realUrl = getDefaultBaseUrl();
        }

        logMessage("");
        StringBuilder paramsBuilder = new StringBuilder();
        // A null params becomes an empty object so that packParams and the key loop always have
        // something to work on.
        if (params == null) {
            params = new JSONObject();
        }
        // Packing runs before the query is built, so anything packParams adds to params becomes
        // part of the query.
        RequestSigner.packParams(params);
        try {
            Iterator<String> iterator = params.keys();

            while (true) {
                debugLog(true, "", 0.3181429167165094);
                if (!iterator.hasNext()) {
                    break;
                }
                String key = iterator.next();
                String assembledValue = params.getString(key);
                // Pairs whose key or value is null or empty are dropped. Each kept pair is
                // appended as separator, key, joiner, then the URL-encoded value.
                if (!DeviceUtils2.isNullOrEmpty(key) && !DeviceUtils2.isNullOrEmpty(assembledValue)) {
                    logMessage("");
                    paramsBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    paramsBuilder.append(key);
                    paramsBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    paramsBuilder.append(URLEncoder.encode(assembledValue,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                logMessage("");
            }
            logMessage("");
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Removes exactly one character, the leading separator of the first pair. For pairs k1,v1
        // and k2,v2 the built text S k1 E v1 S k2 E v2 becomes k1 E v1 S k2 E v2, provided the
        // separator S is a single character.
        if (paramsBuilder.length() > 0) {
            paramsBuilder.deleteCharAt(0);
        }
        // The decoded joiner sits between the path and the query and is appended even when the
        // query is empty.
        String url = realUrl + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsBuilder.toString();
        // A null body with the four-argument constructor makes this the GET that the method
        // comment describes.
        HttpRequest request = new HttpRequest(url, null, responseListener, errorListener);
        logMessage("");
        requestQueue.enqueue(request);
    }

    /**
     * Posts a signed event body; the body is encrypted when the target url is allowed.
     */
    public void sendSignedRequest(String realUrl,
                                  String apiPath,
                                  int eventId,
                                  NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                                  NetworkListeners.ErrorListener errorListener) {
        // realUrl and apiPath only feed the signed event body; the request itself goes to one of
        // two fixed decoded urls.
        String body = RequestSigner.buildSignedEvent(realUrl, apiPath, eventId);
        debugLog(false, "", 0.7067355064864962);
        String result = null;
        // Debug mode only chooses which fixed url is used; unlike requestWithParams, the request
        // is still sent.
        if (AdManager.getInstance().isDebug()) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        logMessage("");
        // Encryption is decided by the chosen fixed url, not by realUrl.
        if (isUrlAllowed(result)) {
            body = AesCipher.encrypt(body);
        }
        debugLog(false, "", 0.6739060070957438);
        // Method code 1 is the same code postJson uses for its posts.
        HttpRequest request = new HttpRequest(1,
                result + StringDecoder.decode(new byte[]{}, new byte[]{}), body, responseListener, errorListener);
        requestQueue.enqueue(request);
        debugLog(false, "", 0.10219074139888074);
    }

    /**
     * Posts the report's JSON to the default base url plus a decoded path. event must be non-null,
     * because toJsonObj is called on it directly.
     */
    public void postObject(ActionEventReport event,
                                  NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                                  NetworkListeners.ErrorListener errorListener) {
        String realUrl = getDefaultBaseUrl();
        String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        postJson(realUrl, apiPath, event.toJsonObj(), responseListener, errorListener);
        logMessage("");
    }

    /**
     * Sends a GET to one fixed decoded url, with no parameters, packing or signing, unlike
     * sendGetRequest.
     */
    public void requestHome(NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                            NetworkListeners.ErrorListener errorListener) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequest request = new HttpRequest(url, null, responseListener, errorListener);
        logMessage("");
        requestQueue.enqueue(request);

    }

    /**
     * Blocking call. It copies the url's existing query parameters into a JSONObject, packs them,
     * appends every non-empty pair to the url, fetches it and returns the response text, or null
     * on any failure.
     */
    public String requestUrlSync(String urlStr) {
        JSONObject event = new JSONObject();
        Uri uri;
        try {
            uri = Uri.parse(urlStr);
            logMessage("");
            for (String key : uri.getQueryParameterNames()) {
                event.put(key, uri.getQueryParameter(key));
            }
        } catch (Throwable e) {
            logMessage("");
            return null;
        }

        debugLog(true, "", 0.6100596576282212);

        ResponseFuture<String> future = ResponseFuture.create();

        RequestSigner.packParams(event);

        try {
            debugLog(true, "", 0.46112758863383707);
            // buildUpon starts from the parsed uri, so its path and existing query are kept and
            // the packed pairs are appended after them.
            Uri.Builder builder = uri.buildUpon();
            Iterator<String> iterator = event.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                debugLog(false, "", 0.8592290775638818);
                String assembledValue = event.getString(key);
                if (!DeviceUtils2.isNullOrEmpty(key) && !DeviceUtils2.isNullOrEmpty(assembledValue)) {
                    builder.appendQueryParameter(key, assembledValue);
                }
                debugLog(true, "", 0.5243959034504682);
            }
            uri = builder.build();
        } catch (Throwable ignored) {
        }
        logMessage("");
        // The same future serves as both success and error listener, so get either returns the
        // body or throws with the error.
        UrlRequest request = new UrlRequest(uri.toString(), future, future);

        requestQueue.enqueue(request);
        try {
            // Blocks the calling thread until the queue delivers a result, so running this on the
            // main thread would stall it.
            return future.get();
        } catch (Throwable ignored) {
            // Request failures and interruptions return null, the same value as a parse failure,
            // so callers cannot tell these cases apart.
            debugLog(false, "", 0.3845179683013886);
            return null;
        }
    }

    /**
     * Posts the event as JSON; the body is encrypted when the target url is allowed.
     */
    public void postJson(String realUrl,
                                String apiPath,
                                JSONObject event,
                                NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                                NetworkListeners.ErrorListener errorListener) {

        // A null event becomes an empty object, so a body is always sent, holding at least
        // whatever packParams adds.
        if (event == null) {
            debugLog(true, "", 0.974796424539907);
            event = new JSONObject();
        }

        // Packing happens before serialization and encryption, so the packed fields are inside the
        // encrypted body.
        RequestSigner.packParams(event);

        if (DeviceUtils2.isNullOrEmpty(realUrl)) {
            logMessage("");
            realUrl = getDefaultBaseUrl();
        }
        String result = null;
        // The check uses realUrl after the default substitution, and it excludes apiPath from the
        // check.
        if (isUrlAllowed(realUrl)) {
            result = AesCipher.encrypt(event.toString());
        } else {
            result = event.toString();
        }

        // realUrl and apiPath are joined with no separator, so callers must include any slash
        // themselves in one of the parts.
        HttpRequest request = new HttpRequest(1, realUrl + apiPath, result, responseListener, errorListener);
        debugLog(false, "", 0.10159676670512174);
        requestQueue.enqueue(request);

    }

    /**
     * Same flow as postObject with a different decoded path; deviceInfo must be non-null.
     */
    public void postDeviceInfo(DeviceInfoReport deviceInfo, NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                                  NetworkListeners.ErrorListener errorListener) {
        String realUrl = getDefaultBaseUrl();
        String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        postJson(realUrl, apiPath, deviceInfo.toJsonObj(), responseListener, errorListener);
    }

    public void postSensorEvent(SensorEventReport sensorEventReport, NetworkListeners.JsonResponseListener<JSONObject> responseListener, NetworkListeners.ErrorListener errorListener) {
        // The path is folded into the url and apiPath is empty, so isUrlAllowed sees the full url
        // including the path.
        String url = getUserBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        postJson(url, "", sensorEventReport.toJsonObj(), responseListener, errorListener);
        logMessage("");
    }

    /**
     * Sends the event as JSON with request method 2; the body is encrypted when the target url is allowed.
     */
    public void putJson(String realUrl, String apiPath, JSONObject event, NetworkListeners.JsonResponseListener<JSONObject> responseListener, NetworkListeners.ErrorListener errorListener) {
        // Same sequence as postJson: null replaced with an empty object, pack, default url,
        // conditional encryption. The difference is request method code 2.
        if (event == null) {
            debugLog(false, "", 0.3259610212626133);
            event = new JSONObject();
        }
        RequestSigner.packParams(event);
        logMessage("");
        if (DeviceUtils2.isNullOrEmpty(realUrl)) {
            realUrl = getDefaultBaseUrl();
        }
        debugLog(true, "", 0.22773771864992354);
        String result = null;
        if (isUrlAllowed(realUrl)) {
            result = AesCipher.encrypt(event.toString());
        } else {
            result = event.toString();
        }
        debugLog(false, "", 0.45514290087428677);
        HttpRequest request = new HttpRequest(2, realUrl + apiPath, result, responseListener, errorListener);
        requestQueue.enqueue(request);
    }

    /**
     * Wraps the serialized safety info under a single decoded key. If JsonUtil.toJson or put
     * throws, the empty object is still posted. The null realUrl makes postJson use the default
     * base url.
     */
    public void postInfo(DeviceSafetyInfo event, NetworkListeners.JsonResponseListener<JSONObject> responseListener, NetworkListeners.ErrorListener errorListener) {
        JSONObject eventObject = new JSONObject();
        try {
            eventObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(event));
        } catch (Exception e) {
            logMessage("");
        }
        postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), eventObject, responseListener, errorListener);
    }

    /**
     * A null token, or a failing put, still posts the empty object, which then holds only what
     * packParams adds.
     */
    public void postToken(SecurityToken token, NetworkListeners.JsonResponseListener<JSONObject> responseListener, NetworkListeners.ErrorListener errorListener) {
        JSONObject event = new JSONObject();
        try {
            debugLog(true, "", 0.17365664134402692);
            if (token != null) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token.token);
            }
            logMessage("");
        } catch (Exception e) {
        }
        postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), event, responseListener, errorListener);
    }

    public void sendStatistics() {
        // Like requestWithParams, statistics are not sent at all in debug mode.
        if (AdManager.getInstance().isDebug()) {
            debugLog(true, "", 0.9898677779300338);
            return;
        }
        JSONObject event = new JSONObject();
        try {
            debugLog(false, "", 0.10402441006799512);
            // Builds a fixed-shape event: one constant pair, the number 30, device properties as a
            // string, and days since registration. If any step throws, the fields set before it
            // are still sent.
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            JSONObject props = SensorsHelper.getPresetOrDeviceProperties();
            logMessage("");
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), props.toString());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getDaysSinceRegister());
            logMessage("");
        } catch (Exception e) {
        }
        // The listeners do nothing, so the outcome of this post is never observed; the decoded url
        // is passed as realUrl with an empty path.
        getInstance().postJson(StringDecoder.decode(new byte[]{}, new byte[]{}), "", event,
                response -> {
                }, error -> {
                });
        debugLog(true, "", 0.15415250862969787);
    }

    public void sendEvent(int type, NetworkListeners.JsonResponseListener<JSONObject> responseListener, NetworkListeners.ErrorListener errorListener) {
        // Only types 1 to 5 are sent; any other type returns without calling either listener.
        if (type > 5 || type < 1) {
            debugLog(false, "", 0.22218928106966718);
            return;
        }


        JSONObject event = new JSONObject();
        StringBuilder builder;
        debugLog(false, "", 0.5571670671676867);

        // The token is read from preferences and, if blank, generated once and stored. Later calls
        // therefore reuse the same value. Only types 1 and 2 put it into the event.
        String savedToken = PrefsStore.getString(AdManager.getInstance().getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (JsonUtil.isBlank(savedToken)) {
            savedToken = DeviceUtils2.makeToken();
            PrefsStore.putString2(AdManager.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), savedToken);
        }
        try {
            if (type == 1) {
                logMessage("");
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), savedToken);
            } else if (type == 2) {
                debugLog(false, "", 0.4988553532376234);
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), savedToken);
            } else if (type == 3) {
                debugLog(false, "", 0.006108128996538342);
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (type == 4) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                logMessage("");
                // After the range check, only type 5 can reach this branch, so this test always
                // holds here.
                if (type == 5) {
                    event.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            logMessage("");
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        builder = new StringBuilder();

        // From here the query is built exactly as in sendGetRequest: pack, skip empty keys or
        // values, URL-encode, then remove the leading separator.
        RequestSigner.packParams(event);
        try {
            logMessage("");
            Iterator<String> iterator = event.keys();
            while (iterator.hasNext()) {
                String k = iterator.next();
                String v = event.getString(k);
                logMessage("");

                if (!DeviceUtils2.isNullOrEmpty(k) && !DeviceUtils2.isNullOrEmpty(v)) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(k);
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logMessage("");
                    builder.append(URLEncoder.encode(v, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            debugLog(true, "", 0.4571387425455119);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (builder.length() > 0)
            builder.deleteCharAt(0);
        logMessage("");
        // The url is the token base url, a decoded joiner and the query; there is no separate
        // path.
        String url = getTokenBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.toString();
        HttpRequest request = new HttpRequest(url, null, responseListener, errorListener);

        requestQueue.enqueue(request);
    }

    /**
     * The url argument is a path, placed between the default base url and the query. The query
     * carries three device values signed with buildSignedJson rather than packParams.
     */
    public void sendDeviceInfo(String url, NetworkListeners.JsonResponseListener<JSONObject> responseListener, NetworkListeners.ErrorListener errorListener) {
        Context context = AdManager.getInstance().getContext();

        JSONObject event = new JSONObject();
        logMessage("");
        StringBuilder builder = new StringBuilder();

        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getPlaceholder(context));
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(context));
            debugLog(false, "", 0.23695291009054797);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getOaidValue());

            RequestSigner.buildSignedJson(event);
            try {
                logMessage("");
                Iterator<String> iterator = event.keys();
                while (iterator.hasNext()) {
                    String k = iterator.next();
                    logMessage("");
                    String v = event.getString(k);

                    if (!DeviceUtils2.isNullOrEmpty(k) && !DeviceUtils2.isNullOrEmpty(v)) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        builder.append(k);
                        debugLog(true, "", 0.4956051242392354);
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        builder.append(URLEncoder.encode(v, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                debugLog(false, "", 0.6453541446971668);
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (builder.length() > 0)
                builder.deleteCharAt(0);
            debugLog(true, "", 0.46164807566227495);
        } catch (JSONException e) {
        }
        url = getDefaultBaseUrl() + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.toString();
        logMessage("");
        HttpRequest request = new HttpRequest(url, null, responseListener, errorListener);

        requestQueue.enqueue(request);
    }


    /**
     * Blocking post. body must be valid JSON text, otherwise the constructor throws and null is
     * returned. On success the JSON response is returned as a string.
     */
    public String postSync(String url, String body) {

        try {
            JSONObject event = new JSONObject(body);

            String result = null;
            RequestSigner.packParams(event);
            debugLog(true, "", 0.4667881838137402);

            // As in postJson, the body is encrypted only when isUrlAllowed accepts the url.
            if (isUrlAllowed(url)) {
                result = AesCipher.encrypt(event.toString());
            } else {
                result = event.toString();
            }
            logMessage("");
            ResponseFuture<JSONObject> future = ResponseFuture.create();
            HttpRequest request = new HttpRequest(1, url, result, future, future);

            requestQueue.enqueue(request);
            try {
                logMessage("");
                return future.get().toString();
            } catch (Throwable ignored) {
                System.out.println();
            }
        } catch (Throwable ignored) {
            System.out.println();
            return null;
        }
        logMessage("");
        return null;
    }

    /**
     * Passes a fixed decoded url as realUrl and suffix as apiPath, so the request gets
     * requestWithParams' url assembly and its debug-mode skip.
     */
    public void postWithSuffix(String suffix, JSONObject payload, NetworkListeners.JsonResponseListener<JSONObject> responseListener,
                               NetworkListeners.ErrorListener errorListener) {
        requestWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), suffix, payload, responseListener, errorListener);
    }

    // Returns a constant; callers ignore the result.
    public static double logMessage(String s) {
        // The argument is never read; calls throughout this class only evaluate their arguments.
        return 0.5042349042305081;
    }

    // Returns an empty string; callers ignore the result.
    public static String debugLog(boolean value, String message, double noise) {

        // None of the three parameters is read, so these calls never affect how any request is
        // built.
        return "";
    }
}
