package appstate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import account.UserInfo;
import app.checkin.model.AccountInfo;
import app.checkin.model.ApiResponse;
import app.checkin.model.CheckinConfig;
import app.checkin.model.TaskInfo;
import app.file.provider.HttpRequestBuilder;
import app.home.R;
import common.ApiEnvironment;
import models.BannerItem;
import settings.CoinEventListener;

/**
 * App-wide state: the account (coins, cash, token) from the server's "ext" objects, the user
 * response that the pages observe, the check-in config, the home page and the flags the pages
 * raise for each other.
 */
public class AppStateHolder {

    /** The home's check-in request code: its result carries the newcomer reward or "reject". */
    private static final int REQUEST_CODE_NEWCOMER = 70;

    /**
     * Volatile so that a thread taking the unlocked fast path never sees a half-built instance.
     */
    private static volatile AppStateHolder instance;

    /** Raised when the newcomer flow ends (rewarded, rejected or failed). */
    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> vipLive = new MutableLiveData<>();
    /** Raised when the newcomer settings call has ended. */
    public final MutableLiveData<Boolean> refreshed = new MutableLiveData<>();
    /** Raised when a remit has ended; the home refreshes the account on its next show. */
    public final MutableLiveData<Boolean> pendingUpdate = new MutableLiveData<>();

    /**
     * Holds the last user response. setAccountInfo replaces only its ext and keeps status, msg and
     * model.
     */
    private final MutableLiveData<ApiResponse<TaskInfo>> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    /**
     * Built once at construction from the fixed user centre rows.
     */
    private final MutableLiveData<List<Object>> items = new MutableLiveData<>(userCenterItems());

    private AccountInfo accountInfo;
    private UserInfo userInfo;
    private ItemClickHandler itemClickHandler;

    public interface ItemClickHandler {
        /** Returns true when it has handled the click of the item at this position. */
        boolean handleClick(int position, Object item);
    }

    private AppStateHolder() {
    }

    public static AppStateHolder getInstance() {
        // The unlocked check skips the lock once the instance exists. The check inside the lock
        // stops two threads from both creating one.
        if (instance == null) {
            synchronized (AppStateHolder.class) {
                if (instance == null) {
                    instance = new AppStateHolder();
                }
            }
        }
        return instance;
    }

    // ---- account ----

    /**
     * Stores the account of a server response and hands it to the observers of the user
     * response, keeping the response's task model.
     */
    public void setAccountInfo(AccountInfo info) {
        accountInfo = info;
        ApiResponse<TaskInfo> current = userLiveData.getValue();
        // A new response is built instead of changing the held one, so an observer that kept the
        // earlier value does not see its ext change.
        ApiResponse<TaskInfo> response = new ApiResponse<>();
        // Before the first response exists, status, msg and model keep their defaults and only ext
        // is set.
        if (current != null) {
            response.status = current.status;
            response.msg = current.msg;
            response.model = current.model;
        }
        response.ext = info;
        publish(userLiveData, response);
    }

    public AccountInfo getCurrentAccount() {
        return accountInfo;
    }

    public int getCoin() {
        // With no account yet, this gives 0 coins, 0 cash and a null token.
        return accountInfo == null ? 0 : accountInfo.getCoin();
    }

    /**
     * Same value as getCoin; callers use either name.
     */
    public int getCoinCount() {
        return getCoin();
    }

    public int getCoins() {
        return getCoin();
    }

    public double getCashAmount() {
        return accountInfo == null ? 0 : accountInfo.getCash();
    }

    public String getToken() {
        return accountInfo == null ? null : accountInfo.getToken();
    }

    public boolean isLoggedIn() {
        // An absent account or an empty token both count as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * The holder itself; there is no separate user state object.
     */
    public AppStateHolder getUserState() {
        return this;
    }

    // ---- user response ----

    public ApiResponse<TaskInfo> getState() {
        return userLiveData.getValue();
    }

    public LiveData<ApiResponse<TaskInfo>> getStateLiveData() {
        return userLiveData;
    }

    /**
     * The same LiveData as getStateLiveData, because coins arrive in the response's ext.
     */
    public LiveData<ApiResponse<TaskInfo>> getCoinLiveData() {
        return userLiveData;
    }

    public void observeState(LifecycleOwner owner, Observer<ApiResponse<TaskInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    /**
     * Observes the same LiveData as observeState.
     */
    public void observeCoin(LifecycleOwner owner, Observer<ApiResponse<TaskInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    /**
     * Same as observeState.
     */
    public void addListener(LifecycleOwner owner, Observer<ApiResponse<TaskInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    /** Hands the held account to the observers again. */
    public void refreshCoins() {
        ApiResponse<TaskInfo> current = userLiveData.getValue();
        // Nothing is published before the first response, so observers never get a null from here.
        if (current != null) {
            // Setting the same object again still notifies active observers, since LiveData
            // dispatches on every set.
            publish(userLiveData, current);
        }
    }

    /** Hands the held check-in config to the observers again. */
    public void refreshTasks() {
        CheckinConfig config = checkinLiveData.getValue();
        if (config != null) {
            publish(checkinLiveData, config);
        }
    }

    public void refresh() {
        refreshCoins();
        refreshTasks();
    }

    // ---- check-in and newcomer ----

    public MutableLiveData<CheckinConfig> getCheckinConfigLiveData() {
        // These three getters return one LiveData. Setting it directly skips the source mark that
        // updateCheckinInfo adds.
        return checkinLiveData;
    }

    public MutableLiveData<CheckinConfig> getConfigLiveData() {
        return checkinLiveData;
    }

    public MutableLiveData<CheckinConfig> getCheckinLiveData() {
        return checkinLiveData;
    }

    /** Replaces the check-in config (null clears it), noting where the check-in comes from. */
    public void updateCheckinInfo(CheckinConfig config, int checkinFromGeneral) {
        // Only a non-null config gets the source mark; null is published as is.
        if (config != null) {
            config.setCheckinFromGeneral(checkinFromGeneral);
        }
        publish(checkinLiveData, config);
    }

    /** Opens the check-in page for a result when the config asks for a check-in. */
    public void openCheckinForResult(Activity activity, int requestCode) {
        CheckinConfig config = checkinLiveData.getValue();
        // With no config yet, or a config that asks for no check-in, nothing opens.
        if (activity == null || config == null || !config.isIscheckin()) {
            return;
        }
        Intent intent = new Intent();
        // Started by class name, so a rename only shows up when the page is started.
        intent.setClassName(activity, "app.checkin.CheckinActivity");
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the newcomer red packet while the account is not activated yet. */
    public void checkNewcomer(Activity activity) {
        CheckinConfig config = checkinLiveData.getValue();
        // An activated account, or no config yet, opens nothing.
        if (activity == null || config == null || config.activate) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "app.checkin.NewcomerRewardActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Its result comes back to the home's onActivityResult under request code 70.
        activity.startActivityForResult(intent, REQUEST_CODE_NEWCOMER);
    }

    /** The home page is ready: its coin views get the held account again. */
    public void onHomeShown(Activity activity) {
        refreshCoins();
    }

    /** After a remit, refreshes the account once the home shows again. */
    public void flushPendingReward() {
        // Only a true flag triggers; null and false do nothing.
        if (Boolean.TRUE.equals(pendingUpdate.getValue())) {
            // The flag is cleared before the refresh, so each remit refreshes once.
            publish(pendingUpdate, false);
            refreshCoins();
        }
    }

    /** The app holds no promotion of its own (the home's enablePromo() is false): nothing to show. */
    public void showPromo() {
    }

    // ---- user center items ----

    public LiveData<List<Object>> getItems() {
        return items;
    }

    public ItemClickHandler getItemClickHandler() {
        return itemClickHandler;
    }

    /** The user centre's rows: one for each type its click opens (UserCenterFragment2). */
    private static List<Object> userCenterItems() {
        // Rows are shown in the order they are added.
        List<Object> rows = new ArrayList<>();
        rows.add(new BannerItem("提现明细", "withdraw", R.drawable.withdraw_mission_icon, ""));
        rows.add(new BannerItem("金币明细", "beanDetail", R.drawable.gold_icon_2, ""));
        rows.add(new BannerItem("个人资料", "person", R.mipmap.pub_main_4_default_user_head, ""));
        rows.add(new BannerItem("设置", "settings", android.R.drawable.ic_menu_preferences, ""));
        rows.add(new BannerItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        rows.add(new BannerItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        rows.add(new BannerItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        rows.add(new BannerItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        rows.add(new BannerItem("当前版本", "version", R.drawable.user_coin_version, ""));
        return rows;
    }

    // ---- user (login, WeChat binding, share code) ----

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Sends a member flag (type and value) to the server; once it is taken, the flag is kept as
     * sent (MMKV "KEY_MEMBER_FLAG_PREFIX_" + value) so that it is not sent again.
     */
    public void sendCoinEvent(int type, final String value, final CoinEventListener listener) {
        // The listener must not be null: it is told the outcome on every end, success or failure.
        HttpRequestBuilder.ofPost(ApiEnvironment.getApiBaseUrl(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // The flag is stored only on success, so a failed send leaves it unset and
                        // it can be sent again.
                        MMKV.defaultMMKV().encode("KEY_MEMBER_FLAG_PREFIX_" + value, true);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        listener.onResult(isSuccess);
                    }
                });
    }

    /**
     * setValue on the main thread, postValue elsewhere. Posts delivered later, and several posts
     * before delivery keep only the last.
     */
    private static <T> void publish(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
