/*
 * Declares the account and ad service a host app talks to: login, user lookup, account binding,
 * logout, event reporting, a paged coin list, and requests for reward, interstitial, banner and
 * splash ads. Most calls return nothing, and results come back through the nested listener
 * interfaces. setResultListener, setCallback and setMiniProgramHandler register handlers with the
 * service. getUserProfile and getMiniProgramHandler are the only calls that return data directly.
 */
package app.ads3;

import android.app.Activity;

import java.util.List;

import ad.reward.info.CoinInfo;
import ad.reward.info.UserProfile;

import org.json.JSONObject;

public interface AdSdkApi {
    void setResultListener(SdkResultListener listener);

    void openLogin(Activity activity, String source);

    void queryUser(String unionid, SdkResultListener listener);

    void bindAccount(String phone, String code);

    void setCallback(SdkCallback callback);

    UserProfile getUserProfile();

    void logout();

    void reportEvent(String eventType, JSONObject params, SdkResultListener listener);

    void loadList(int page, boolean load, SdkListListener listener);

    void requestReward(String adStr, int pos, String json, SdkAdListener listener);

    void requestInterstitial(String ad_id, int pos, String txt, SdkAdListener listener);

    void requestBanner(String ad_id, int pos, String txt, SdkAdListener listener);

    void requestSplash(String ad_id, int pos, String txt, SdkAdListener listener);

    void setMiniProgramHandler(MiniProgramHandler handler);

    MiniProgramHandler getMiniProgramHandler();

    /**
     * onSuccess receives the user profile together with a token string, while onError receives
     * only a single string.
     */
    interface SdkResultListener {
        void onSuccess(UserProfile profile, String token);

        void onError(String token);
    }

    interface SdkCallback {
        void onResult(String action, String value);
    }

    /**
     * A successful ad request reports a flow id string; a failure reports a message.
     */
    interface SdkAdListener {
        void onSuccess(String flowId);

        void  onError(String msg);
    }

    interface SdkListListener {
        void onSuccess(List<CoinInfo> list);

        void onError(String msg);
    }

    /**
     * Receives a user name and a path; hosts supply it through setMiniProgramHandler and read it
     * back with getMiniProgramHandler.
     */
    interface MiniProgramHandler {
        void launch(String userName, String path);
    }
}
