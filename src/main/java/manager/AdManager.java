package manager;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 微信绑定结果的分发：网页页面按生命周期登记监听，登录流程写入绑定结果。
 * 结果是粘性的，新登记的监听会先收到上一次的结果；还没有结果时收到 null，各页面跳过这一次登记时的回调。
 * 令牌与媒体配置交给广告 SDK 管理器。
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    /**
     * Read once when this singleton is built; a later change to that manager's field is not seen
     * here.
     */
    public final app.ads.AdManager.AdConfigProvider adConfigProvider =
            app.ads.AdManager.getInstance().adConfigProvider;

    /**
     * Starts at null, so a newly registered observer first receives null, the value pages skip.
     */
    private final MutableLiveData<Boolean> bindResult = new MutableLiveData<>(null);

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public String getToken2() {
        return app.ads.AdManager.getInstance().getToken2();
    }

    /** 页面登记绑定结果监听，随页面生命周期自动移除。 */
    public void add(LifecycleOwner owner, Observer<Boolean> observer) {
        // add, addListener and observeWechatBinding do the same thing. LiveData requires these
        // calls on the main thread.
        bindResult.observe(owner, observer);
    }

    /**
     * Removes every observer the owner registered, whichever of the three methods added it.
     */
    public void remove(LifecycleOwner owner) {
        bindResult.removeObservers(owner);
    }

    public void addListener(LifecycleOwner owner, Observer<Boolean> observer) {
        bindResult.observe(owner, observer);
    }

    public void removeListener(LifecycleOwner owner) {
        bindResult.removeObservers(owner);
    }

    /** 已有页面登记了监听。 */
    public boolean isRegistered() {
        // Counts observers of stopped pages too; isBusy counts only started or resumed ones.
        return bindResult.hasObservers();
    }

    /** 有处于活动状态的页面正在等绑定结果。 */
    public boolean isBusy() {
        return bindResult.hasActiveObservers();
    }

    /** 提现页登记微信绑定结果监听。 */
    public void observeWechatBinding(LifecycleOwner owner, Observer<Boolean> observer) {
        bindResult.observe(owner, observer);
    }

    public void removeWechatObserver(LifecycleOwner owner) {
        bindResult.removeObservers(owner);
    }

    public void setWechatBinding(boolean success) {
        setBindResult(success);
    }

    public void setBindResult(boolean success) {
        // On the main thread the value is delivered at once. From other threads it is posted, and
        // when several posts arrive before delivery, only the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bindResult.setValue(success);
        } else {
            bindResult.postValue(success);
        }
    }
}
