package app.ads4;

import org.json.JSONObject;

import shaded.net.http.client.request.error.NetworkError;

public interface RewardService {

    /**
     * Receives one JSON request's outcome on the main thread: the parsed body, or the error.
     */
    interface ResponseListener {
        /**
         * This runs on the main thread, so heavy work here blocks the UI.
         */
        void onResponse(JSONObject response);

        void onErrorResponse(NetworkError error);
    }
}
