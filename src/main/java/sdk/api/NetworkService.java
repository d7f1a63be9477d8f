package sdk.api;

import org.json.JSONObject;

/**
 * HTTP contract; results arrive only through the callback.
 */
public interface NetworkService extends ServiceModule {

    @Override
    String getName();

    <T> void getRequest(String url, String params, JSONObject body, NetworkCallback<T> callback);

    <T> void postRequest(String url, String params, JSONObject body, NetworkCallback<T> callback);

    /**
     * Typed callback; getClazz tells the implementation which type to map a response into before
     * onSuccess.
     */
    interface NetworkCallback<T> {
        String getTag();

        Class<T> getClazz();

        String getUrl();

        void onResponse(JSONObject response);

        void onError(String msg);

        void onSuccess(T msg);

        void onExtResponse(JSONObject response);

        /**
         * Signals the end of the request with its overall success flag.
         */
        void onFinish(boolean success);


    }
}
