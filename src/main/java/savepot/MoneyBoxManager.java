package savepot;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.file.provider.HttpRequestBuilder;
import config.ApiConfig;
import model.CoinInfo;

/**
 * Holds the money box (存钱罐) state: refresh asks the server for it and hands it to the listeners,
 * which live as long as their screen.
 */
public class MoneyBoxManager {

    private static final MoneyBoxManager INSTANCE = new MoneyBoxManager();

    /**
     * Holds the last server state; LiveData hands it to an observer as soon as that observer
     * becomes active.
     */
    private final MutableLiveData<CoinInfo> coinInfoLiveData = new MutableLiveData<>();

    public static MoneyBoxManager getInstance() {
        return INSTANCE;
    }

    /**
     * The last state the server sent; an empty box before the first answer.
     */
    public CoinInfo getCoinInfo() {
        CoinInfo coinInfo = coinInfoLiveData.getValue();
        // A new empty object on each call, so changing it leaves the held state alone.
        return coinInfo == null ? new CoinInfo() : coinInfo;
    }

    public void addListener(LifecycleOwner owner, Observer<CoinInfo> listener) {
        // LiveData drops the observer when the owner is destroyed; removeListener only ends it
        // sooner.
        coinInfoLiveData.observe(owner, listener);
    }

    public void removeListener(LifecycleOwner owner) {
        coinInfoLiveData.removeObservers(owner);
    }

    public void refresh() {
        HttpRequestBuilder.ofGet(ApiConfig.getHost(), "save-pot/index")
                .execute(new HttpRequestBuilder.JsonResponseCallback<CoinInfo>(CoinInfo.class) {
                    @Override
                    public void onSuccess(CoinInfo coinInfo) {
                        // A null answer keeps the last state; setValue must be called on the main
                        // thread, so this callback must arrive there.
                        if (coinInfo != null) {
                            coinInfoLiveData.setValue(coinInfo);
                        }
                    }
                });
    }
}
