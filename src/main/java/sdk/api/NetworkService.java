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
        /**
         * Name of the status field; null means the default "status".
         */
        default String getTag() {
            return null;
        }

        Class<T> getClazz();

        /**
         * Name of the model field; null means the default "model".
         */
        default String getUrl() {
            return null;
        }

        default void onResponse(JSONObject response) {
        }

        void onError(String msg);

        void onSuccess(T msg);

        default void onExtResponse(JSONObject response) {
        }

        /**
         * Signals the end of the request with its overall success flag.
         */
        default void onFinish(boolean success) {
        }


    }
}
