/*
 * Registry that maps service interfaces to their implementations, reached through one lazily
 * supplied instance. registerService stores an implementation under its interface class, and
 * static getters such as getAdService look it up by that class, yielding null if nothing is
 * registered. The instance also holds the Application and a CoinInfo whose config JSON drives
 * isIgnoreAdOnDebug.
 */
package sdk.api;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.config.CoinInfo;
import app.util3.LazyValue;
import app.util3.ToastUtil;

public class ServiceManager {


    /**
     * getInstance returns whatever this LazyValue's get supplies. create builds a ServiceManager
     * with an empty service map.
     */
    private static volatile LazyValue<ServiceManager> sInstance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }
    };


    private Application application;
    private CoinInfo configCallback;
    /**
     * Keyed by the class passed to registerService, so lookups must use that same interface class.
     * Registering twice under one class replaces the earlier instance.
     */
    private Map<Class, Object> services = new HashMap<>();

    public ServiceManager() {
    }
    public static AppInfoService getAppInfoService() {
        return ServiceManager.getInstance().getService(AppInfoService.class);
    }

    public static AdService getAdService() {
        return ServiceManager.getInstance().getService(AdService.class);
    }

    public static VideoAdService getVideoAdService() {
        return ServiceManager.getInstance().getService(VideoAdService.class);
    }

    /**
     * Unlike the other getters, this one shows a toast when no login service is registered. It
     * still returns null in that case, so callers must check the result.
     */
    public static LoginService getLoginService() {
        LoginService service = ServiceManager.getInstance().getService(LoginService.class);
        if (service == null) {
            ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static SplashService getSplashService() {
        return ServiceManager.getInstance().getService(SplashService.class);
    }

    public static UserInfoService getUserService() {
        return ServiceManager.getInstance().getService(UserInfoService.class);
    }


    public static ConfigService getConfigService() {
        return ServiceManager.getInstance().getService(ConfigService.class);
    }


    public static ServiceManager getInstance() {
        return sInstance.get();
    }

    /**
     * Returns null for a null class or one never registered. The cast is unchecked, but
     * registerService's signature ties each stored instance to the type of its key.
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        String message = "getService: " + clazz.getName();
        return (T) services.get(clazz);
    }

    public void setConfigCallback(CoinInfo configCallback) {
        this.configCallback = configCallback;
    }

    /**
     * True only when a CoinInfo is set, its config JSON is non-null and that JSON holds a true
     * ignoreAdOnDebug. optBoolean yields false when the key is missing.
     */
    public boolean isIgnoreAdOnDebug() {
        return configCallback != null && configCallback.getConfigJson() != null && configCallback.getConfigJson().optBoolean("ignoreAdOnDebug");
    }

    /**
     * A null app is ignored with an error log, and the Application already held is ignored too, so
     * repeated calls with the same app change nothing. Any other app replaces the stored one.
     */
    public void setApplication(Application app) {
        if (app == null) {
            Log.e("vnxexb4", "app is null.");
            return;
        }

        if (app.equals(application)) {
            //不需要重复设置application
            return;
        }
        this.application = app;
        String message = "app is :" + application;
    }

    public Application getApplication() {
        return application;
    }

    public CoinInfo getConfigCallback() {
        return configCallback;
    }

    /**
     * A null instance is skipped, which leaves any earlier registration for clz in place instead
     * of removing it.
     */
    public <T> void registerService(Class<T> clz, T instance) {
        String message = "registerService: " + clz.getName();
        if (instance != null) {
            services.put(clz, instance);
        }
    }

    /**
     * buildTag, mergeIds, computeWeight, getDefaultId and computeScore return fixed values without
     * reading their arguments.
     */
    public static String buildTag(String prefix, String suffix, double weight, float ratio) {
        return "hsvksdn";
    }

    public static long mergeIds(long first, long second) {
        return -4420597983449099568L;
    }

    public static double computeWeight(String tag, double value) {
        return 0.7032054234666134;
    }

    public static long getDefaultId() {
        return 7418066080189273422L;
    }

    public static int computeScore(float ratio) {
        return -1415257202;
    }
}
