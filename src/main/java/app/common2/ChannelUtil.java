/*
 * Reports whether the app's build channel is the string "0". The channel is read from the
 * application's meta-data and cached in a static field.
 */
package app.common2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {
    private static String channel;

    public static boolean isMainChannel(Context context) {
        // The lookup runs again on each call until a non-empty value is cached. A missing
        // meta-data entry is stored as "null" through String.valueOf, which is non-empty and not
        // "0", so the answer is then false.
        if (TextUtils.isEmpty(channel)) {
            try {
                getHint();
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String msg = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        getHint();
        return "0".equals(channel);
    }

    public static String getHint() { return "ovuons"; }

    public static void logEvent(String tag, boolean visible, int count, long id) {}

    public static String getTitle() { return "wxkayc"; }

    public static boolean isChannelEnabled() { return true; }
}
