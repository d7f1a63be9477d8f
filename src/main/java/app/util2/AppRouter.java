package app.util2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.ads4.AdUtils;
import app.checkin.model.AccountInfo;
import appstate.AppStateHolder;

/**
 * What the web pages ask of the app through their bridge: the user's token and id, whether an app
 * is installed, and downloading an app.
 */
public class AppRouter {

    /** The signed-in user's token (empty before sign-in). */
    public static String getAppId() {
        String token = AppStateHolder.getInstance().getToken();
        return token == null ? "" : token;
    }

    /** The signed-in user's id (empty before sign-in). */
    public static String getCurrentModelId() {
        AccountInfo account = AppStateHolder.getInstance().getCurrentAccount();
        return account == null || account.getUid() == null ? "" : account.getUid();
    }

    public static boolean isPackageInstalled(Activity activity, String installUrl, String packageName) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Downloads the app at the url into the app's download folder. */
    public static void downloadApp(Activity activity, String url, String packageName, String appName, String iconUrl) {
        DownloadUtil.downloadFile(activity, url);
    }

    /** Whether the ad config asks for a confirm dialog before ads (see AdUtils.isReady). */
    public static boolean isAdPopConfirmed() {
        return AdUtils.isReady();
    }

    /** Opens the url in the app's web page. */
    public static void openWebPageByUrl(Activity activity, String url) {
        AdUtils.openPage(0, url, null, activity);
    }
}
