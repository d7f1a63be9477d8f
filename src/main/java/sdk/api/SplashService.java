package sdk.api;

import android.app.Activity;
import android.content.Context;

import app.init.InitCallback;

/**
 * Splash ad provider contract, looked up through ServiceManager by this interface type.
 */
public interface SplashService extends ServiceModule {
    @Override
    String getName();

    String getVendor();

    String getAdType();

    String getProvider();

    String getAppId();

    String getAppKey();

    String getSplashId();

    String getPosId();

    String getAdCode();

    /**
     * Each lifecycle call takes the hosting Activity, so implementations may tie the splash to
     * that Activity's window.
     */
    void loadSplash(Activity activity);

    void showSplash(Activity activity);

    void hideSplash(Activity activity);

    void destroySplash(Activity activity);

    void pauseSplash(Activity activity);

    void resumeSplash(Activity activity);

    void closeSplash(Activity activity);

    Class getAdClass();
    void preloadSplash(Activity activity);

    void requestSplash(Activity activity);
    /**
     * Initialization reports completion through the callback rather than a return value.
     */
    void initAd(Context context, InitCallback callback);

    String getMetaData(String key);

    String getSdkName();

    /**
     * Opens coinInfo's url as a web page; coinInfo's showTitle decides whether the page has its
     * title bar. The page is opened through initAd.
     */
    default void openPage(Context context, coin.CoinInfo coinInfo) {
        initAd(context, new app.webview.WebPageBuilder().setUrl(coinInfo.url).setTitleVisible(coinInfo.showTitle));
    }

    /**
     * Opens the page that pageConfig describes (its url and look) through initAd.
     */
    default void openWebView(Context context, config.CoinInfo pageConfig) {
        initAd(context, pageConfig);
    }
}
