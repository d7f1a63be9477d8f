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

}
