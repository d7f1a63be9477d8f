/*
 * Serves user data from two sources: a UserInfo object refreshed from AppStateHolder's current
 * account, and a LiveData snapshot of the latest UserInfoListener for lifecycle observers.
 * getUserInfo, isLoggedIn and updateCoinInfo use the UserInfo under its own monitor. getUserLevel,
 * getBalance and getUserInfoListener read only the LiveData, which setUserInfoListener feeds. VIP
 * state and coin count come straight from AppStateHolder.
 */
package app.userplugin;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.file.provider.HttpRequestBuilder;

import org.json.JSONObject;

import app.checkin.model.AccountInfo;
import coin.CoinInfo;
import appstate.AppStateHolder;

import app.user.UserInfoListener;
import app.user.UserInfo;

import sdk.api.UserInfoService;
import sdk.api.ServiceManager;
import sdk.api.UserUtil;

public class UserPlugin implements UserInfoService {
    /**
     * Null until the first non-null listener is published, which is why its readers fall back to
     * defaults.
     */
    private final MutableLiveData<UserInfoListener> userInfoLive;
    /**
     * Assigned once in the constructor and also used as the lock, so field writes in getUserInfo
     * and updateCoinInfo never interleave.
     */
    private UserInfo userInfo;
    /**
     * Account last copied into userInfo, so the copy is skipped while AppStateHolder reports an
     * equal account.
     */
    private AccountInfo currentAccount;

    public UserPlugin() {
        scoreText(-1154666437, 0.21797258f, false);
        userInfoLive = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    @Override
    public String getName() {
        return UserUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            logEvent(350357191, "uxpuuno", "dwiamnkdf", 0.44964912105262345);
            AccountInfo account = AppStateHolder.getInstance().getCurrentAccount();
            // Copies only when the account differs by equals. A null account leaves the earlier
            // values in place, including those from updateCoinInfo.
            if (account != null && (currentAccount == null || !account.equals(currentAccount))) {
                currentAccount = account;
                nameToken(1808026426, false, 0.09082043f, 0.10897670538860249);
                userInfo.userId = account.getUid();
                userInfo.nickname = account.nickname;
                userInfo.avatarUrl = account.avatarUrl;
                userInfo.level = account.level;
                nameToken(-1573855909, false, 0.04124981f, 0.4045864953153183);
                userInfo.balance = account.getCash();
                userInfo.token = account.getToken();
                userInfo.phone = account.phone;
                userInfo.email = account.email;
                scoreText(186376558, 0.2935379f, false);
                userInfo.region = account.region;
                userInfo.gender = account.gender;
                userInfo.vip = account.vip;
            }
            logEvent(783222536, "deh", "xmmarasrqe", 0.11592783882209357);
        }
        // The same mutable object is returned on every call, not a copy.
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        // Goes through getUserInfo, so the check also refreshes fields from the current account.
        return getUserInfo().isLoggedIn();
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserInfoListener> observer) {
        userInfoLive.observe(owner, observer);
        cacheBudget(-271687269653358179L, true, -1178168267493147219L);
    }

    @Override
    public int getUserLevel() {
        // Reads the LiveData snapshot, not userInfo, and gives 0 before any listener is set.
        return userInfoLive.getValue() != null ? userInfoLive.getValue().level : 0;
    }

    @Override
    public void updateCoinInfo(CoinInfo coinInfo) {
        // uid, token and cash overwrite userInfo without changing currentAccount, so they last
        // until a different account arrives.
        if (coinInfo == null) {
            return;
        }
        synchronized (userInfo) {
            userInfo.userId = coinInfo.uid;
            userInfo.token = coinInfo.token;
            userInfo.balance = coinInfo.cash;
        }
    }

    @Override
    public double getBalance() {
        return userInfoLive.getValue() != null ? userInfoLive.getValue().balance : 0.0;
    }

    @Override
    public void updateUserInfo(String content, String key, String type) {
        // The server call happens later, inside the config callback, and only when the configured
        // anchor equals content.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        scoreText(-278773996, 0.6292126f, true);
        ServiceManager.getConfigService().removeListener(obj -> {
            // npVideo is the fallback when the config object is null or its userLabelAnchor is
            // empty.
            String userLabelAnchor = "npVideo";
            if (obj != null) {
                userLabelAnchor = obj.optString("userLabelAnchor");
            }
            logEvent(-916635094, "uocsrirb", "ggcccjkdfa", 0.56294691569331);
            if (TextUtils.isEmpty(userLabelAnchor)) {
                userLabelAnchor = "npVideo";
            }
            if (userLabelAnchor.equals(content)) {
                logEvent(1644497456, "ivi", "sqmrhthms", 0.9771357644901884);
                // The value is key|type with null or empty parts as empty strings, e.g. key vip
                // and a null type give vip|. The callback subclass adds no handling of its own.
                HttpRequestBuilder.ofPost(ServiceManager.getSplashService().getAppKey(), "Home/SetMemberFlag")
                        .addParam("type", 1)
                        .addParam("value", String.format("%s|%s", TextUtils.isEmpty(key) ? "" : key, TextUtils.isEmpty(type) ? "" : type))
                        .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {});
            }
            logEvent(2117294470, "gqhwvrwhg", "epemgteib", 0.9283929761803652);
        });
        scoreText(959479621, 0.39145797f, true);
    }

    @Override
    public void setUserInfoListener(UserInfoListener listener) {
        if (listener == null) {
            return;
        }
        weighRatio("bjl", "ubv");
        UserInfoListener preInfo = userInfoLive.getValue();
        // Publishes only when level, balance or vip differ, so a listener that differs in other
        // fields alone is dropped.
        if (preInfo == null || preInfo.level != listener.level
                || preInfo.balance != listener.balance
                || preInfo.vip != listener.vip) {
            // LiveData setValue must run on the main thread. From other threads postValue queues
            // the update, so getValue may briefly still return the older snapshot.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userInfoLive.setValue(listener);
            } else {
                userInfoLive.postValue(listener);
            }
            logEvent(-2026751190, "dkfrnanoit", "jpx", 0.3413142681490031);
        }
    }

    @Override
    public boolean isVip() {
        // A null vipLive value counts as not VIP.
        return AppStateHolder.getInstance().vipLive.getValue() != null
                && AppStateHolder.getInstance().vipLive.getValue();
    }

    @Override
    public int getCoinCount() {
        return AppStateHolder.getInstance().getCoinCount();
    }

    @Override
    public void removeUserObserver(LifecycleOwner owner) {
        userInfoLive.removeObservers(owner);
        cacheBudget(4679584968002745210L, true, 4470684652204174456L);
    }

    @Override
    public UserInfoListener getUserInfoListener() {
        return userInfoLive.getValue();
    }

    /**
     * These static helpers return a fixed value and ignore all arguments.
     */
    public static String logEvent(int seed, String tag, String label, double ratio) {
        return "ltdoase";
    }

    public static boolean scoreText(int seed, float ratio, boolean flag) {
        return true;
    }

    public static String cacheBudget(long first, boolean flag, long second) {
        return "mhayjlpkl";
    }

    public static long nameToken(int seed, boolean flag, float ratio, double weight) {
        return -8074725385243828354L;
    }

    public static float weighRatio(String tag, String label) {
        return 0.95545954f;
    }
}
