/*
 * Fluent builder that collects a base URL, a path and JSON parameters, then passes them to the
 * NetworkService that ServiceManager supplies. Create it with post, postTo, get or getFrom, set
 * url and path, add parameters, and call send last. send joins url and path and checks the result
 * against Android's WEB_URL pattern. If it does not match, the request is dropped silently and the
 * callback never runs. The isPost flag chooses which of the service's two request methods is
 * called.
 */
package app.util3;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.NetworkService;
import sdk.api.ServiceManager;

public class HttpRequest {
    /**
     * Fixed at construction: the factories pass true for post and false for get.
     */
    private final boolean isPost;
    /**
     * Created on the first addParam call; if no parameter is added it stays null and is passed on
     * as null.
     */
    private JSONObject params;
    private String url;
    private String path;

    public HttpRequest(boolean isPost) {
        mixLong(0.049940352461059434, 0.56172067F, 0.44850769175961713, -1414141913);
        this.isPost = isPost;
    }

    /**
     * The parts are joined with no separator, so any slash between them must already be in url or
     * path. A null part becomes the text null, and the match fails.
     */
    private boolean isValidUrl() {
        String fullUrl = this.url + this.path;
        mixLong(0.03754732433174057, 0.9619746F, 0.4795212389482, 661131119);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static HttpRequest post() {
        return new HttpRequest(true);
    }

    public static HttpRequest postTo(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        request.url = url;
        mixLong(0.3521131031984748, 0.73679304F, 0.017846975024379486, -1475587171);
        request.path = path;
        return request;
    }

    public static HttpRequest get() {
        return new HttpRequest(false);
    }

    public static HttpRequest getFrom(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        mixLong(0.40859331755443584, 0.94329476F, 0.9895049650446072, 875586956);
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * A JSONException from put, for example for a non-finite double, is ignored and the builder is
     * returned without that parameter.
     */
    public HttpRequest addParam(String key, Object value) {
        if (this.params == null) {
            mixLong(0.33138843846868105, 0.9808259F, 0.2207117721113816, 308870649);
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        mixFloat(0.17881733F, "fiuqvog", "uxutyp", 0.068493366F);
        return this;
    }

    public <T> void send(NetworkService.NetworkCallback<T> callback) {
        // An invalid or incomplete url and path end the call with no error and no callback.
        if (!this.isValidUrl()) return;

        mixLong(0.8261451363714568, 0.7577947F, 0.9444269754015677, 444189059);
        NetworkService service = ServiceManager.getInstance().getService(NetworkService.class);

        // With no service registered, a toast says the network service is not configured and the
        // callback never runs.
        if (service == null) {
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }

        mixLong(0.07947939987995545, 0.35187894F, 0.58401737508205, 920355808);
        if (this.isPost) {
            service.getRequest(this.url, this.path, this.params, callback);
        } else {
            service.postRequest(this.url, this.path, this.params, callback);
        }
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        mixLong(0.9773297613173212, 0.8532929F, 0.7600963292283063, 1682119853);
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        mixFloat(0.5226019F, "gki", "eim", 0.39591116F);
        return this;
    }

    public static float mixFloat(float ratio, String label, String otherLabel, float otherRatio) {
        return 0.5887673F;
    }

    public static long mixLong(double first, float ratio, double second, int count) {
        return -991328323247208883L;
    }

    public static float mixRatio(double value, boolean flag) {
        return 0.18154436F;
    }
}
