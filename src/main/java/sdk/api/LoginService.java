/*
 * Declares login and payment calls that report back through LoginCallback with a success flag and
 * a result string. ServiceManager.getLoginService shows a toast when no implementation is
 * registered.
 */
package sdk.api;

import android.app.Activity;

public interface LoginService extends ServiceModule {
    String WECHAT = "wechat";
    String MINI_PROGRAM = "xcx";
    String ALIPAY = "alipay";
    @Override
    String getName();

    void login(Activity activity, String type, LoginCallback callback);
    void pay(Activity activity, int appType, LoginCallback callback);

    interface LoginCallback {
        void onResult(boolean success, String result);
    }

}
