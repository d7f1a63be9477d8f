package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ads4.AdUtils;
import app.checkin.model.AccountInfo;
import appstate.AppStateHolder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * What the web pages ask of the app through their bridge: the user's token and id, whether an app
 * is installed, and downloading an app.
 */
public class AppRouter {

    /** The signed-in user's token (empty before sign-in). */
    public static String getAppId() {
        String token = AppStateHolder.getInstance().getToken();
        // Never null, so the page bridge always gets a string.
        return token == null ? "" : token;
    }

    /** The signed-in user's id (empty before sign-in). */
    public static String getCurrentModelId() {
        AccountInfo account = AppStateHolder.getInstance().getCurrentAccount();
        // A missing account and an account without a uid both give "".
        return account == null || account.getUid() == null ? "" : account.getUid();
    }

    public static boolean isPackageInstalled(Activity activity, String installUrl, String packageName) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0: only existence matters; NameNotFoundException for a package it cannot find
            // is read as not installed.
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

    /**
     * Opens url in the app's web page; extra is the page config JSON, or, when empty, a toolbar
     * with title is used.
     */
    public static void openBrowserPage(Activity activity, String url, String title, String extra) {
        String pageConfig = extra;
        // A non-empty extra always wins; title only builds a config when extra is empty, and with
        // neither the config stays as extra was.
        if (TextUtils.isEmpty(pageConfig) && !TextUtils.isEmpty(title)) {
            Map<String, Object> toolbar = new HashMap<>();
            toolbar.put("title", title);
            Map<String, Object> config = new HashMap<>();
            config.put("toolbar", toolbar);
            // Produces {"toolbar":{"title":...}}, the same toolbar shape WebPageBuilder writes.
            pageConfig = QfqStringUtil.toJson(config);
        }
        AdUtils.openPage(0, url, pageConfig, activity);
    }

    /** The X5 page is the same web page of the app. */
    public static void openX5Page(Activity activity, String url, String title, String extra) {
        openBrowserPage(activity, url, title, extra);
    }

    /**
     * Starts another app as the page asks: json {"url": a link or scheme to view} or
     * {"packageName": an app to launch}.
     */
    public static void handleJsonAction(Activity activity, String json) {
        if (activity == null || TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            Intent intent = null;
            String url = object.optString("url");
            String packageName = object.optString("packageName");
            // url takes precedence over packageName; optString gives "" for a missing key, so an
            // absent url falls through to packageName.
            if (!TextUtils.isEmpty(url)) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else if (!TextUtils.isEmpty(packageName)) {
                // Null when the package is missing or has no launcher activity; then nothing is
                // started.
                intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            }
            if (intent != null) {
                // Puts the other app in its own task rather than on this app's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (JSONException | ActivityNotFoundException e) {
            // Malformed json or no app for the url is only logged; the page gets no answer.
            Log.w(TAG, "launch: " + json, e);
        }
    }

    /**
     * Opens the pop-up ad page (app.sdk.core.ad.ui.PopAdActivity) for the ad position.
     */
    public static void openJsonPage(Activity activity, String position) {
        if (activity == null || TextUtils.isEmpty(position)) {
            return;
        }
        Intent intent = new Intent();
        // Started by class name, so a rename is not caught at compile time; startActivity throws
        // ActivityNotFoundException if that activity is not declared.
        intent.setClassName(activity, "app.sdk.core.ad.ui.PopAdActivity");
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    /** Logs what a pop-up ad page reports when it closes. */
    public static void reportLog(String json) {
        Log.i(TAG, "pop ad window finished: " + json);
    }

    /** The signature of text that the page sends with its requests (its MD5 in hex). */
    public static String formatText(String text) {
        // Null is answered with "", not hashed.
        return text == null ? "" : RequestSigner.md5Hex(text);
    }

    private static final String TAG = "AppRouter";

    /** Whether the ad config asks for a confirm dialog before ads (see AdUtils.isReady). */
    public static boolean isAdPopConfirmed() {
        return AdUtils.isReady();
    }

    /** Opens the url in the app's web page. */
    public static void openWebPageByUrl(Activity activity, String url) {
        // Passes no page config, unlike openBrowserPage.
        AdUtils.openPage(0, url, null, activity);
    }
}
