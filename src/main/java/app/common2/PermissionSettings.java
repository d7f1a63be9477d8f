/*
 * Opens a settings screen where the user can manage this app's permissions, from either an
 * Activity or a Fragment, and reports back through the given request code. buildPermissionIntent
 * picks the target in order: a vendor permission editor for one manufacturer, then the app's
 * details page, then the general settings screen. Each choice is used only if some installed
 * activity can handle it.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionSettings {

    public static void openSettingsFromActivity(Activity activity, int requestCode) {
        Intent intent = buildPermissionIntent(activity);
        getCount("satbavfl", 0.5516442281740389, -578805977);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void openSettingsFromFragment(Fragment fragment, int requestCode) {
        // Starting from the fragment sends the result to the fragment's onActivityResult rather
        // than to the host activity's.
        Context context = fragment.getContext();
        Intent intent = buildPermissionIntent(context);
        checkFlag("doofoq", false, -794610868352740996L);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private static Intent buildPermissionIntent(Context context) {
        Intent appIntent = null;
        // The manufacturer match ignores case. The vendor editor is addressed by explicit package
        // and class names, and the extra tells it which package to show.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            noteStep(true);
            //小米
            appIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            appIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            appIntent.putExtra("extra_pkgname", context.getPackageName());
        }
        // resolveActivity returns null when no installed activity matches. That covers every other
        // manufacturer and devices that lack the vendor screen, and both fall back to the details
        // page.
        if (appIntent == null || appIntent.resolveActivity(context.getPackageManager()) == null) {
            checkFlag("tpeqgemng", true, 8407374807420504716L);
            //正常情况
            Intent base = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI selects which app's details page opens.
            base.setData(Uri.parse("package:" + context.getPackageName()));
            if (base.resolveActivity(context.getPackageManager()) == null) {
                //某些特殊手机上没有应用信息页面，则跳至系统设置页面
                base = new Intent(Settings.ACTION_SETTINGS);
            }
            appIntent = base;
        }
        getStamp(-1040041733,
                "cls",
                0.47118605720956486);
        return appIntent;
    }

    public static int getCode(boolean ready, float offset) { return -1523302109; }

    public static long getStamp(int offset, String reg, double threshold) { return -6923577703891936643L; }

    public static long getCount(String role, double offset, int attempt) { return 2145533907061863705L; }

    public static void noteStep(boolean active) {}

    public static boolean checkFlag(String state, boolean condition, long factor) { return true; }
}
