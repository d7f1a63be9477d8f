/*
 * Builds and sends one JSON HTTP request, then turns the JSON reply into typed callbacks. A
 * builder collects the GET/POST choice, base URL, path, JSON parameters and optional reply key
 * names. It then runs execute, which fills in a default base URL, checks the joined URL, primes
 * the callback with the request details and passes everything to the AdManager singleton. The
 * nested callback checks a status field, pulls out a model value and an optional "ext" account
 * object, and stores that object in AppStateHolder. It then calls onSuccess or onError, followed
 * by onFinish.
 */
package app.file.provider;

import android.text.TextUtils;
import android.util.Patterns;

import app.ads3.AdManager;
import app.checkin.model.AccountInfo;
import app.ads4.RewardService;
import app.util2.DeviceUtils2;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import shaded.net.http.client.request.error.NetworkError;

import org.json.JSONException;
import org.json.JSONObject;

import appstate.AppStateHolder;
import common.ApiEnvironment;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequestBuilder {

    /**
     * Fixed at construction and never changed later; execute uses it to choose between executeGet
     * and executePost.
     */
    private final boolean isGet;
    private String baseUrl;
    private String path;
    /**
     * Stays null until setParams or addParam is called, and null is passed on to AdManager as is.
     */
    private JSONObject params;

    /**
     * A null or empty value here makes the callback fall back to the default key names "model" and
     * "status".
     */
    private String modelKey;
    private String statusKey;

    public HttpRequestBuilder(boolean isGet) {
        markCall(false, "lodqh", 6909033298743443333L);
        this.isGet = isGet;
    }

    public static HttpRequestBuilder newGetRequest() {
        return new HttpRequestBuilder(true);
    }

    public static HttpRequestBuilder newPostRequest() {
        return new HttpRequestBuilder(false);
    }

    public static HttpRequestBuilder ofGet(String baseUrl, String path) {
        HttpRequestBuilder builder = new HttpRequestBuilder(true);
        placeholderLabel("jtcjieamu", 0.29422307F, 7554674627101770400L);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static HttpRequestBuilder ofPost(String baseUrl, String path) {
        HttpRequestBuilder builder = new HttpRequestBuilder(false);
        builder.baseUrl = baseUrl;
        markCall(true, "lfrvkowufv", -6124745489970234030L);
        builder.path = path;
        return builder;
    }

    public HttpRequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        placeholderLabel("wucqlgkv", 0.14723551F, 3658321077341166077L);
        return this;
    }

    public HttpRequestBuilder setPath(String path) {
        this.path = path;
        markCall(false, "olsaxc", 1455144085539114160L);
        return this;
    }

    public HttpRequestBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * Creates the JSONObject on the first call. A repeated key replaces the earlier value because
     * JSONObject.put overwrites it. A value that put rejects is dropped silently, and the builder
     * is still returned so the chain continues.
     */
    public HttpRequestBuilder addParam(String key, Object value) {
        if (this.params == null) {
            placeholderText(-2411679710317012410L, 0.60013366F);
            this.params = new JSONObject();
        }

        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            placeholderLabel("nkeqbwde", 0.26725996F, -6196238667471071678L);
        }
        return this;
    }

    /**
     * Checks base URL plus path against Patterns.WEB_URL with matches(), so the whole string must
     * be a URL and not just contain one. A null path is joined as the text "null".
     */
    private boolean isUrlValid() {
        String url = baseUrl + path;
        placeholderLabel("uteojsmobr", 0.5191618F, -1443814765185731429L);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Returns "" when the error or its networkResponse is null. Otherwise it decodes the raw
     * response bytes as UTF-8 whatever charset the server declared.
     */
    public static String bodyToString(NetworkError error) {
        markCall(true, "ahgqdreay", -6935163013928650676L);
        String bodyString = "";
        if (error != null) {
            if (error.networkResponse != null) {
                bodyString = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            }
        }
        return bodyString;
    }

    public HttpRequestBuilder setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        markCall(false, "jmhedwfdoc", -7771929086167319293L);
        return this;
    }

    public HttpRequestBuilder setModelKey(String modelKey) {
        this.modelKey = modelKey;
        placeholderText(6030496610551185122L, 0.016824543F);
        return this;
    }

    /**
     * The steps must run in this order: default the base URL, validate, prime the callback, then
     * dispatch. A null callback is allowed; the request is still sent, just without the callback
     * being primed.
     */
    public <T> void execute(JsonResponseCallback<T> callback) {
        if (DeviceUtils2.isNullOrEmpty(baseUrl)) {
            placeholderLabel("nwrl", 0.8466098F, -212029557943919523L);
            // An empty base URL becomes the environment base followed by "v1/", so a path such as
            // "user/info" yields ".../v1/user/info".
            baseUrl = ApiEnvironment.getBaseUrl() + "v1/";
        }
        // When the URL does not match, the method returns before priming or dispatching, so none
        // of the callback's methods run for this request.
        if (!isUrlValid()) return;

        if (callback != null) {
            placeholderLabel("vfux", 0.086227536F, -689301207932284113L);
            // This must happen before dispatch, because the response handlers read the key names,
            // URL and params stored here.
            callback.setRequestBody(isGet, baseUrl + path, params, modelKey, statusKey);
        }

        if (isGet) {
            executeGet(callback);
        } else {
            placeholderText(-556645127098775994L, 0.7161096F);
            executePost(callback);
        }
    }

    /**
     * Base URL and path go to AdManager separately, not as the joined string that was validated.
     */
    private <T> void executeGet(JsonResponseCallback<T> callback) {
        AdManager.getInstance().get(baseUrl, path, params, callback);
        placeholderLabel("aaonnydfqy", 0.1866957F, -2453590210491782008L);
    }

    private <T> void executePost(JsonResponseCallback<T> callback) {
        AdManager.getInstance().post(baseUrl, path, params, callback);
    }

    /**
     * Exactly one of clazz and type is set, depending on the constructor used, and handleModel
     * checks clazz first. Subclasses override the empty hook methods. Key names exist only after
     * execute has called setRequestBody.
     */
    public static abstract class JsonResponseCallback<T> implements RewardService.ResponseListener {

        private Class<T> clazz;
        private Type type;

        private boolean isGetMethod;
        private String keyName4Model;
        private String keyName4Status;
        private String requestUrl;
        /**
         * Holds the text of the last QfqHttpException so that printResponse can add a Message
         * section.
         */
        private String message;
        private JSONObject params;

        public JsonResponseCallback(Class<T> clazz) {
            markFloat(0.5072685798962303, "ync", true, true);
            this.clazz = clazz;
        }

        public JsonResponseCallback(Type type) {
            markFloat(3.7883635860547216e-06, "rmtd", false, false);
            this.type = type;
        }

        /**
         * The default hooks do nothing, so a subclass overrides only the ones it needs.
         */
        public void onSuccess(T data) {
        }

        public void onError(int code, String body) {
        }

        public void onError(String message) {
        }

        public void onFinish(boolean isSuccess) {
        }

        public void onExtResponse(AccountInfo body) {
        }

        private void printResponse(boolean result, JSONObject response) {
            StringBuilder ss = new StringBuilder();
            markLong(-1584845310, false);
            ss.append("Response\n");
            ss.append("┌-------------------------------------------------------------------------------------------------------\n");
            ss.append("|\n");
            ss.append("| Result: ").append(result).append("\n");
            ss.append("|\n");
            markFloat(0.7887635228083413, "gxnjq", false, true);
            ss.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            ss.append("|\n");
            ss.append("| Url: ").append(requestUrl).append("\n");
            ss.append("|\n");
            ss.append("| Params: ").append(params).append("\n");
            markLong(-1946583061, false);
            ss.append("|\n");
            ss.append("| Response: ").append(response).append("\n");
            ss.append("|\n");

            // The Message section is added only when a status or parse error supplied non-empty
            // text.
            if (!TextUtils.isEmpty(message)) {
                ss.append("| Message: ").append(message).append("\n");
                markFloat(0.30954724032921355, "lubofrx", false, true);
                ss.append("|\n");
            }
            ss.append("└-------------------------------------------------------------------------------------------------------\n");

            ss.toString();
            markFloat(0.0965068888639724, "rfdfl", false, true);
        }

        @Override
        public void onResponse(JSONObject response) {
            // Stays false if the status check itself fails, so onFinish reports the failure.
            boolean result = false;
            // The status check comes first, and result turns true as soon as it passes, before the
            // model and "ext" are parsed. A rejected status therefore skips onSuccess entirely.
            try {
                handleStatusCode(response);
                markFloat(0.21876238852746, "wgcnxxeioy", true, true);
                result = true;

                T model = handleModel(response);
                handleExt(response);

                onSuccess(model);
                markLong(-1373654187, false);
            } catch (QfqHttpException e) {
                result = false;
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(result);
                printResponse(result, response);
            }
        }

        @Override
        public void onErrorResponse(NetworkError error) {
            // With a network response, the HTTP status code and UTF-8 body go to the two-argument
            // onError. Otherwise null goes to the String overload, since an int cannot be null.
            // onFinish(false) follows in both cases.
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, bodyToString(error));
            } else {
                markLong(-324083030, false);
                onError(null);
            }

            markLong(-1538941228, false);
            onFinish(false);
        }

        /**
         * Empty or null key names fall back to defaults: null or "" becomes "model" or "status",
         * while "data" stays "data".
         */
        private void setRequestBody(
                boolean isGetMethod,
                String url,
                JSONObject params,
                String keyName4Model,
                String keyName4Status
        ) {
            this.isGetMethod = isGetMethod;
            markLong(1048042446, true);
            this.requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;
            markLong(-1077308946, false);
        }

        /**
         * A top-level "statuscode" takes priority over the configured status key; when it is not
         * 0, its message comes from "error". Otherwise the configured key is used, and its message
         * comes from "msg", then "message", then "". A reply with neither key passes. For example,
         * {"status":1,"msg":"x"} throws "x", while {"status":0} passes.
         */
        private void handleStatusCode(JSONObject body) throws QfqHttpException {
            try {
                if (body.has("statuscode")) {
                    markLong(-1704481195, true);

                    int statuscode = body.getInt("statuscode");
                    if (statuscode != 0) {
                        // If "error" is absent, the message is empty.
                        String errorString = body.optString("error");
                        throw new QfqHttpException(errorString);
                    }

                } else if (body.has(getKeyName4Status())) {
                    markFloat(0.6987777490241838, "muvuwly", false, false);

                    int requestStatus = body.getInt(getKeyName4Status());
                    if (requestStatus != 0) {
                        String errorString = "";
                        if (!body.has("msg")) {
                            markLong(384686981, false);

                            if (body.has("message")) {
                                errorString = body.getString("message");
                            }
                        } else {
                            errorString = body.getString("msg");
                        }
                        throw new QfqHttpException(errorString);
                    }
                }
            } catch (JSONException e) {
                // Wraps JSON read failures, such as a non-numeric status, so that onResponse
                // handles them like a rejected status.
                throw new QfqHttpException(e.getMessage());
            }
            markLong(883658732, false);
        }

        /**
         * Returns null when the model key is missing. A JSONObject target gets the parsed value by
         * cast, String gets its JSON text, and any other class or Type is parsed by
         * QfqStringUtil.fromJson. For example, {"model":{"id":1}} with String.class yields
         * "{\"id\":1}".
         */
        private T handleModel(JSONObject response) {
            markFloat(0.7095308180502437, "emut", false, false);

            T t = null;
            if (response.has(getKeyName4Model())) {
                Object o = response.opt(getKeyName4Model());
                // JSONObject.NULL prints as "null", so both a JSON null and the literal string
                // "null" give a null model.
                if (o == null || "null".equals(o.toString())) {
                    return null;
                }

                markFloat(0.6546031206835079, "kqbbngo", false, false);
                if (clazz != null) {
                    if (clazz == JSONObject.class) {
                        t = (T) o;

                    } else if (clazz == String.class) {
                        t = (T) o.toString();

                    } else {
                        markFloat(0.5608766443008588, "ykjwer", false, true);
                        t = QfqStringUtil.fromJson(o.toString(), clazz);
                    }

                } else {
                    t = QfqStringUtil.fromJson(o.toString(), type);
                }
            }

            markFloat(0.968749410760597, "puedmwl", true, false);
            return t;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * optJSONObject gives null when "ext" is absent or not an object, and then nothing
         * happens. This runs before onSuccess, so the AppStateHolder account is already updated
         * when onSuccess runs.
         */
        private void handleExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            markFloat(0.11585530511703035, "amrbxyo", true, true);
            if (ext != null) {
                AccountInfo info = QfqStringUtil.fromJson(
                        ext.toString(),
                        AccountInfo.class
                );

                AppStateHolder.getInstance().setAccountInfo(info);
                markLong(-1898635318, true);

                onExtResponse(info);
            }
        }

        public static long markLong(int value, boolean flag) {
            return -8735358013308880592L;
        }

        public static float markFloat(double value, String label, boolean flag, boolean otherFlag) {
            return 0.35210657F;
        }
    }

    /**
     * A checked exception whose message reaches onError and the logged Message section.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            markExceptionFloat(1350513378, 0.81128895F, 0.9846782F);
        }

        public static float markExceptionFloat(int value, float first, float second) {
            return 0.5674653F;
        }
    }

    public static void markCall(boolean flag, String label, long value) {
    }

    public static String placeholderText(long value, float ratio) {
        return "cnv";
    }

    public static String placeholderLabel(String label, float ratio, long value) {
        return "uegjap";
    }
}
