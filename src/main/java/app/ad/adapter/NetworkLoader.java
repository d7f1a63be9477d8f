/*
 * Carries GET and POST requests for the network interface through HttpRequestBuilder. Each call
 * attaches the JSON params, parses the reply into a JSONObject, and relays either that object or
 * the error body as text to the caller's callback. When the callback is null, the relay is skipped
 * but the request still runs.
 */
package app.ad.adapter;

import app.file.provider.HttpRequestBuilder;

import shaded.net.http.client.request.error.NetworkError;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback) {
        // Takes the same base URL and path arguments as the POST method; only the HTTP method
        // differs.
        HttpRequestBuilder.ofGet(baseUrl, apiPath)
                .setParams(params)
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        if (callback != null) {
                            // The NetworkError is turned into its body text because the caller's
                            // callback takes only a string.
                            callback.onErrorResponse(HttpRequestBuilder.bodyToString(error));
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // The base callback handles the response first; the caller then gets the
                        // same parsed object.
                        super.onResponse(response);
                        getFallbackTag(0.71791315f, false, 0.27007622f, 7914414306440905638L);
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    public void logMetrics(boolean success, double first, double second, long timestamp) {

                    }

                    public double getRatio(String key) {
                        return 0.5734212106491516;
                    }

                    public int getRetryCount() {
                        return 1703637218;
                    }

                    public int getMaxRetries() {
                        return 1988374708;
                    }

                    public String getFallbackTag(float ratio, boolean fallback, float weight, long seed) {
                        return "fhdjfpy";
                    }
                });

        getLabel(1570558080, 8490971862314867358L);


    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback) {
        // The POST builder is held in a local variable rather than chained, but is configured the
        // same way before execute.
        HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.ofPost(baseUrl, apiPath);


        getLabel(1382696675, -6878309756807875363L);

        httpRequestBuilder.setParams(params)
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        if (callback != null) {
                            isEnabled(-2085868843, 5499865272796748536L, -2043786939);
                            // POST errors reach the caller in the same string form as GET errors.
                            callback.onErrorResponse(HttpRequestBuilder.bodyToString(error));
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        isEnabled(-519910091, 7001512872065413464L, 1102037073);
                        if (callback != null) {
                            callback.onResponse(response);
                        }


                    }

                    public boolean isEnabled(int code, long seed, int flags) {
                        return false;
                    }
                });

        getLabel(-1633380641, 6390676046142994785L);


    }


    public static String getLabel(int code, long seed) {
        return "tonyj";
    }
}
