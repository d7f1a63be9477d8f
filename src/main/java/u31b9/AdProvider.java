package u31b9;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account provider (Alipay binding): set up with the SDK info, then login or
 * authorisation flows whose result reaches the listener.
 */
public interface AdProvider {

    /**
     * Takes the SDK info that the login and authorisation flows below are set up with.
     */
    void init(QfqSdkInfo sdkInfo);

    /** Fetches the provider's own app id for the given app id. */
    void close(Activity activity, String appId, int type);

    /** Login flow. */
    void load(Activity activity, String appId, int type, AuthResultListener listener);

    /** Authorisation (binding) flow. */
    void show(Activity activity, String appId, int type, AuthResultListener listener);

    /**
     * The flow's result: true on success, with a message on failure.
     */
    interface AuthResultListener {
        /**
         * When success is false, message carries the reason.
         */
        void onResult(boolean success, String message);
    }
}
