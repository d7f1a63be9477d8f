/*
 * Implements the SDK's user and reward calls on top of the shared AdManager singleton and an
 * ApiClient that posts JSON. Most public methods first check AdManager's readiness flag and report
 * a not-ready message through the caller's listener. Otherwise they build a JSONObject of
 * parameters, post it, and parse the reply with Gson into a response bean. A successful user-info
 * reply is stored as AdManager's platform config, which later calls read: getUserProfile builds
 * from it, openLogin requires it, coin replies refresh its cached coin, and logout clears it.
 * Outcomes of network calls reach callers through listener callbacks rather than return values.
 */
package app.reward;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import ad.reward.info.RewardInfoHolder;
import ad.reward.info.RewardPreviewResponse;
import app.model.CoinChangeBean;
import ad.reward.info.UserProfile;
import ad.reward.info.UserInfoResponse;
import shaded.net.http.client.request.error.NetworkError;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;
import app.ads3.AdSdkApi;
import banner.BannerAdManager;
import app.request.NetworkListeners;
import app.network.ApiClient;
import app.strings.AdStrings.StringDecoder;
import app.util2.AppRouter;
import app.util2.Constants2;
import app.util2.DeviceUtils2;
import app.util2.ToastUtils2;

/**
 * Holds no request state of its own beyond the two registered handlers; the user and coin data
 * live in AdManager, so several instances share them.
 */
public class UserServiceImpl implements AdSdkApi {

    /**
     * Shared by every readiness check that fails before a coin or list request is sent; decoded
     * once when the class loads.
     */
    private final static String notReadyMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Sent whenever building the request JSONObject throws, so callers get an error instead of a
     * request with missing fields.
     */
    private final static String paramsErrorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Registered through setCallback and read only by bindAccount; the method parameters also
     * named listener shadow this field.
     */
    private SdkCallback listener;
    private MiniProgramHandler miniProgramHandler;

    /**
     * Shared by setResultListener, queryUser and reportEvent. The same params object is mutated
     * and sent, so a caller's own JSONObject comes back with the device identifiers added.
     */
    private void requestUserInfo(JSONObject data, final SdkResultListener listener) {
        // The readiness check happens before any parameters are touched, so a not-ready call sends
        // nothing and leaves data unchanged.
        if (!AdManager.getInstance().isReady().get()) {
            markCheckpoint();
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            recordEvent(0.08113147781956154, -3062242254588449932L, -8708661890824348678L);
            JSONObject params = data == null ? new JSONObject() : data;

            // A JSONException here is printed and swallowed, so the request still goes out with
            // whichever identifiers were added before the failure.
            try {
                recordMetric(0.17956215412462195, 0.4294692489448195, 0.7400187F);
                final String androidId = DeviceUtils2.getAndroidId(AdManager.getInstance().getContext());
                final String id = DeviceUtils2.getPlaceholder(AdManager.getInstance().getContext());
                logStep("");
                // Each identifier is added only when non-empty, so a device lacking one sends a
                // request without that key rather than an empty value.
                if (!DeviceUtils2.isNullOrEmpty(androidId)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
                }
                recordEvent(0.5531634778234877, 5540728447769589768L, -2723801101716960275L);
                if (!DeviceUtils2.isNullOrEmpty(id)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                }
                markCheckpoint();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, new NetworkListeners.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        logTrace("", 0.040606065489954934, 0.23810548F, false);
                        UserInfoResponse ins = new Gson().fromJson(response.toString(), UserInfoResponse.class);
                        // Success needs all three of a parsed bean, a non-null model and status 0;
                        // a reply with status 1 or no model falls through to the generic error
                        // below.
                        if (ins != null && ins.getModel() != null && ins.getStatus() == 0) {
                            logTrace("", 0.9557526345118208, 0.21236289F, true);
                            // Stored before the listener runs, so a listener that calls
                            // getUserProfile inside onSuccess already sees the new data.
                            AdManager.getInstance().setPlatformConfig(ins);
                            logTrace("", 0.09221560214506108, 0.35817188F, false);
                            // buildUserInfo re-checks readiness, so the profile passed here is
                            // null if the flag was cleared while the request was in flight.
                            listener.onSuccess(UserServiceImpl.convertUser(UserServiceImpl.this, ins), response.toString());
                            // Banner work follows a successful user fetch only: stop if a banner
                            // is already shown, else try to show one, and load a fresh one only
                            // when showing reports false.
                            if (BannerAdManager.getInstance().isShown()) {
                                return;
                            }

                            logTrace("", 0.8858747073584065, 0.6508688F, true);
                            if (BannerAdManager.getInstance().showAd(true)) {
                                return;
                            }

                            logTrace("", 0.608527406060965, 0.08271009F, true);
                            BannerAdManager.getInstance().loadAd();
                            return;
                        }
                    }

                    // Reached for a null response, an unparsable body, a missing model or a
                    // non-zero status, all reported with the same message.
                    logTrace("", 0.2846632044439411, 0.370772F, true);
                    listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static String logTrace(String tag, double value, float ratio, boolean flag) {
                    return "";
                }
            }, new NetworkListeners.ErrorListener() {
                @Override
                public void onErrorResponse(NetworkError error) {
                    // Transport failures carry no detail to the caller; the NetworkError is not
                    // passed on.
                    listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recordFailure();
                }

                public static void recordFailure() {
                }
            });
        }
    }

    /**
     * Used by requestInterstitial and requestBanner with different URLs; it assumes the caller
     * already checked readiness.
     */
    private void requestCoinUpdate(String uid, int num, String key, String url, final SdkAdListener listener) {
        JSONObject params = new JSONObject();

        try {
            logStep("");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(paramsErrorMessage);
            return;
        }

        logStep("");
        // Unlike requestCoinTransfer, this path does not look at the reply's status field; success
        // is decided only by the awarded coin.
        ApiClient.getInstance().postJson(null, url, params, new NetworkListeners.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    checkState(0.8721277738161773, -7909658344631132989L, 1866627294642823040L, 0.40718383F);
                    RewardInfoHolder ins = new Gson().fromJson(response.toString(), RewardInfoHolder.class);
                    if (ins != null) {
                        // A positive model coin is the only success case: a reply with coin 5
                        // yields onSuccess("5"), while coin 0 or a missing model yields onError
                        // with the server's message.
                        if (ins.getModel() != null && ins.getModel().getCoin() > 0) {
                            checkState(0.23944217064627116, 9059725980424460460L, -7914185686124603715L, 0.10063237F);
                            // The cached balance in the platform config is refreshed only when
                            // both the reply's ext and a stored config with an ext exist;
                            // otherwise the callback still fires but the cache keeps its old
                            // value.
                            if (ins.getExt() != null && AdManager.getInstance().getPlatformConfig() != null && null != AdManager.getInstance().getPlatformConfig().getExt()) {
                                AdManager.getInstance().getPlatformConfig().getExt().setCoin(ins.getExt().getCoin());
                            }
                            listener.onSuccess("" + ins.getModel().getCoin());
                        } else {
                            logError(0.16302287612787725, -33041843, "", -307001464);
                            listener.onError(ins.getMsg());
                        }
                        // Any parsed bean ends here after one callback, so the fallback error
                        // below is only for a null response or a body Gson maps to null.
                        return;
                    }
                }
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float logError(double value, int code, String message, int extra) {
                return 0.70189667F;
            }

            public static boolean isSuccessful() {
                return false;
            }

            public static String formatLabel(double value, int count, boolean first, boolean second) {
                return "";
            }

            public static float getRatio() {
                return 0.5325132F;
            }

            public static boolean checkState(double value, long first, long second, float ratio) {
                return false;
            }
        }, new NetworkListeners.ErrorListener() {
            @Override
            public void onErrorResponse(NetworkError error) {
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void logPing(long time, boolean flag, float ratio, double value) {
            }

            public static float computeDelay(double value, long time, float ratio, double factor) {
                return 0.75854915F;
            }
        });
    }

    /**
     * Copies coin, id, new-member flag and registration time into a new UserProfile. It reads
     * user's ext and model without null checks, so callers must pass a response that has both.
     */
    private UserProfile buildUserInfo(UserInfoResponse user) {
        // Returns null while AdManager is not ready, even for a stored config, so getUserProfile
        // and the user-info success path can both yield null.
        if (!AdManager.getInstance().isReady().get()) {
            recordEvent(0.29681917181561723, -2708221848171520722L, 3189225878965299310L);
            return null;
        } else {
            UserProfile info = new UserProfile();
            markCheckpoint();
            info.setCoin(user.getExt().getCoin());
            info.setId(user.getModel().getId());
            info.setNewMember(user.getModel().isNewMember());
            // The date pattern is decoded on each call, and a new formatter is made each time
            // rather than shared.
            DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

            try {
                info.setRegistTime(sdf.parse(user.getModel().getTime()));
            } catch (ParseException e) {
                recordEvent(0.02491044898652406, -1355049762969851760L, 2830791673456535450L);
            }

            return info;
        }
    }

    /**
     * Picks the alternate platform code only when an adConfigProvider exists and reports itself
     * enabled; otherwise the default code is returned.
     */
    private String getPlatformCode() {
        String platformRewardCoinConverter = Constants2.defaultPlatformCode;
        logStep("");
        if (AdManager.getInstance().adConfigProvider != null && AdManager.getInstance().adConfigProvider.isEnabled()) {
            platformRewardCoinConverter = Constants2.alternatePlatformCode;
        }

        return platformRewardCoinConverter;
    }

    /**
     * Used by requestReward and requestSplash with different URLs. It posts uid, amount and key,
     * then reports the model's coin on success.
     */
    private void requestCoinTransfer(String uid, int num, String key, String url, final SdkAdListener listener) {
        JSONObject params = new JSONObject();

        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            logStep("");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        } catch (JSONException e) {
            markCheckpoint();
            e.printStackTrace();
            listener.onError(paramsErrorMessage);
            recordMetric(0.321210376724986, 0.6568002853531706, 0.6579987F);
            return;
        }

        recordFlag(8168247666846127171L, -289620658, true);
        ApiClient.getInstance().postJson(null, url, params, new NetworkListeners.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    logPing(1388374939, 0.11739242F, 0.10691929F);
                    CoinChangeBean ins = new Gson().fromJson(response.toString(), CoinChangeBean.class);
                    // Success here requires status 0 and a non-null ext before the model is
                    // checked; a model coin of 0 still counts as success, giving onSuccess("0").
                    if (ins != null && ins.getStatus() == 0 && ins.getExt() != null) {
                        computeScore(0.17643273279248106, "", 4390594796108926403L);
                        if (ins.getModel() != null) {
                            if (AdManager.getInstance().getPlatformConfig() != null && null != AdManager.getInstance().getPlatformConfig().getExt()) {
                                // The cached balance takes the ext coin while the listener gets
                                // the model coin, so the two values reported can differ.
                                AdManager.getInstance().getPlatformConfig().getExt().setCoin(ins.getExt().getCoin());
                            }
                            computeScore(0.14558663623466672, "", -3706672892765922418L);
                            listener.onSuccess("" + ins.getModel().getCoin());
                            return;
                        }
                    }
                }

                // Covers a null response, a non-zero status, and a missing ext or model, all with
                // one message.
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void logPing(int code, float first, float second) {
            }

            public static double computeScore(double value, String label, long seed) {
                return 0.45836554699198895;
            }
        }, new NetworkListeners.ErrorListener() {
            @Override
            public void onErrorResponse(NetworkError error) {
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static long computeId(String label, boolean flag) {
                return -696520414178565168L;
            }

            public static int countItems(String first, String second, float ratio) {
                return -1662099949;
            }

            public static double measureRatio(boolean flag, String label) {
                return 0.9103389653463119;
            }
        });
        recordMetric(0.8350453467026138, 0.847465918666936, 0.34618485F);
    }

    /**
     * Static bridge used by the anonymous response listener, which passes the outer instance to
     * reach the private builder.
     */
    public static UserProfile convertUser(UserServiceImpl u, UserInfoResponse user) {
        return u.buildUserInfo(user);
    }

    @Override
    public void logout() {
        // Clearing the config makes getUserProfile return null, makes openLogin show its toast,
        // and stops coin replies from updating a cached balance until a new user fetch succeeds.
        AdManager.getInstance().setPlatformConfig(null);
        markCheckpoint();
    }

    /**
     * Readiness is checked here, not in requestCoinTransfer, so that helper must only be called
     * after this guard.
     */
    @Override
    public void requestReward(String uid, int num, String key, SdkAdListener listener) {
        if (!AdManager.getInstance().isReady().get()) {
            recordEvent(0.7602052923466928, -4757956501070588691L, 3797790623648109406L);
            listener.onError(notReadyMessage);
        } else {
            logStep("");
            this.requestCoinTransfer(uid, num, key, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }

    }

    /**
     * Forwards both strings to the SdkCallback set by setCallback; with none registered the call
     * is dropped without any error.
     */
    @Override
    public void bindAccount(String port, String host) {
        if (this.listener != null) {
            recordMetric(0.026895223726800865, 0.44917990513674166, 0.342457F);
            this.listener.onResult(port, host);
        }

    }

    /**
     * Same guard as requestReward, but routes to requestCoinUpdate, whose success rule is a
     * positive awarded coin.
     */
    @Override
    public void requestInterstitial(String uid, int num, String key, SdkAdListener listener) {
        if (!AdManager.getInstance().isReady().get()) {
            logStep("");
            listener.onError(notReadyMessage);
        } else {
            recordEvent(0.9109505653583457, -2687560827136868436L, 7083414405129877286L);
            this.requestCoinUpdate(uid, num, key, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }

    }

    /**
     * Starts a user-info request at once with no caller parameters, so only the device identifiers
     * are sent; the listener is not stored.
     */
    @Override
    public void setResultListener(SdkResultListener listener) {
        this.requestUserInfo(null, listener);
        recordMetric(0.24040956297366456, 0.9451048289878723, 0.55509555F);
    }

    /**
     * An empty or null uid fails at once without a request; otherwise the uid goes into a fresh
     * object that requestUserInfo extends with device identifiers.
     */
    @Override
    public void queryUser(String uid, final SdkResultListener listener) {
        if (DeviceUtils2.isNullOrEmpty(uid)) {
            markCheckpoint();
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            markCheckpoint();
            JSONObject params = new JSONObject();

            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            } catch (JSONException e) {
                logStep("");
                e.printStackTrace();
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            recordFlag(8919370617496677912L, -121438752, false);
            this.requestUserInfo(params, listener);
        }

    }

    /**
     * Builds from the stored platform config only when it and its model exist; buildUserInfo may
     * still return null if AdManager is not ready.
     */
    @Override
    public UserProfile getUserProfile() {
        if (AdManager.getInstance().getPlatformConfig() != null && AdManager.getInstance().getPlatformConfig().getModel() != null) {
            logStep("has");
            return this.buildUserInfo(AdManager.getInstance().getPlatformConfig());
        } else {
            recordFlag(-932618640223852107L, 328939127, false);
            return null;
        }
    }

    /**
     * Replaces any earlier callback; passing null disables bindAccount forwarding.
     */
    @Override
    public void setCallback(SdkCallback listener) {
        this.listener = listener;
        markCheckpoint();
    }

    /**
     * Stored only so getMiniProgramHandler can return it; nothing else here uses it.
     */
    @Override
    public void setMiniProgramHandler(MiniProgramHandler handler) {
        this.miniProgramHandler = handler;
    }

    @Override
    public MiniProgramHandler getMiniProgramHandler() {
        return miniProgramHandler;
    }

    /**
     * The platform config exists only after a successful user-info reply and before logout, so
     * opening the page needs that state.
     */
    @Override
    public void openLogin(Activity context, String url) {
        if (AdManager.getInstance().getPlatformConfig() == null) {
            markCheckpoint();
            ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            recordEvent(0.22141324948083685, -5755206300838134326L, 2206523572324082555L);
            AppRouter.openWebPageByUrl(context, url);
        }
    }

    /**
     * Sends the type and image flag and passes a list to onSuccess: the server's list when it has
     * at least one entry, otherwise a new empty list, so a successful callback never gets null.
     */
    @Override
    public void loadList(int type, boolean useImages, final SdkListListener listener) {
        if (!AdManager.getInstance().isReady().get()) {
            listener.onError(notReadyMessage);
        } else {
            JSONObject params = new JSONObject();

            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), useImages);
            } catch (JSONException e) {
                recordFlag(-4110810600124940169L, -1603606773, false);
                e.printStackTrace();
                listener.onError(paramsErrorMessage);
                recordMetric(0.5885484573242006, 0.46137835063049526, 0.97993284F);
                return;
            }

            ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, new NetworkListeners.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        logFlag("", 0.3268281007427699, 3976340814289189210L);
                        RewardPreviewResponse ins = new Gson().fromJson(response.toString(), RewardPreviewResponse.class);
                        logFlag("", 0.6492779503492608, 2044864208728820796L);
                        // A reply with a model but an empty or missing reward list is treated as
                        // success with no items, not as an error.
                        if (ins != null && ins.getModel() != null && ins.getModel().getRewardList() != null && ins.getModel().getRewardList().size() > 0) {
                            logFlag("", 0.945647343763664, 117851119400333461L);
                            listener.onSuccess(ins.getModel().getRewardList());
                        } else {
                            logFlag("", 0.11476468246936977, -4355862364714947585L);
                            listener.onSuccess(new ArrayList<>());
                        }
                    }

                    logFlag("", 0.3680799681717476, -2951004184378203969L);
                }

                public static boolean logFlag(String tag, double value, long seed) {
                    return false;
                }
            }, new NetworkListeners.ErrorListener() {
                @Override
                public void onErrorResponse(NetworkError error) {
                    listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logDelay(0.18042731F, 0.41253880385585373);
                }

                public static float logDelay(float ratio, double value) {
                    return 0.15930861F;
                }
            });
        }

    }

    /**
     * Shares requestCoinUpdate with requestInterstitial but posts to its own URL.
     */
    @Override
    public void requestBanner(String uid, int num, String key, SdkAdListener listener) {
        if (!AdManager.getInstance().isReady().get()) {
            logStep("");
            listener.onError(notReadyMessage);
        } else {
            this.requestCoinUpdate(uid, num, key, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            recordFlag(-5479134275228743215L, 1470825597, true);
        }

    }

    /**
     * A null data object is rejected without a request. Otherwise uid is added to the caller's
     * object when non-empty, and the same object is then sent through requestUserInfo, so a
     * success here also replaces the stored platform config.
     */
    @Override
    public void reportEvent(String uid, JSONObject data, SdkResultListener listener) {
        if (data != null) {
            if (!DeviceUtils2.isNullOrEmpty(uid)) {
                try {
                    recordFlag(-8451690033192853483L, 585392589, false);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                recordMetric(0.12283102875306728, 0.7738670441303818, 0.6550749F);
            }

            markCheckpoint();
            this.requestUserInfo(data, listener);
        } else {
            recordEvent(0.15300144878675437, 807984520471848894L, -3637414631602595920L);
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Shares requestCoinTransfer with requestReward, differing only in the URL, so it has the same
     * status-0 and non-null-model success rule.
     */
    @Override
    public void requestSplash(String uid, int num, String key, SdkAdListener listener) {
        if (!AdManager.getInstance().isReady().get()) {
            recordEvent(0.8861460977337835, -2048909681677000619L, 6882924089343047106L);
            listener.onError(notReadyMessage);
        } else {
            recordEvent(0.2978859410525915, -334405740228554182L, -4958411778049245958L);
            this.requestCoinTransfer(uid, num, key, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }

    }

    // No-op helpers; their return values are never used.
    public static long recordEvent(double value, long first, long second) {
        return 3145609690023160369L;
    }

    public static float recordMetric(double first, double second, float ratio) {
        return 0.9412722F;
    }

    public static long recordFlag(long value, int code, boolean flag) {
        return 2031371024492049321L;
    }

    public static int markCheckpoint() {
        return 1965791389;
    }

    public static boolean logStep(String step) {
        return true;
    }
}
