/*
 * Starts PopAdActivity from the calling activity and hands it ad data through Bundle extras.
 * loadAd sends the ad info string. showAd sends the ad id plus a boolean extra set to true. Both
 * read their extra keys from AdStrings.StringDecoder.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.core.ad.ui.PopAdActivity;
import app.ads3.AdActivityHandler;
import app.strings.AdStrings;

public class ActivityLauncher implements AdActivityHandler {

    @Override
    public void loadAd(Activity activity, String adInfo) {
        Intent intent = new Intent();
        fixedBase();
        Bundle bundle = new Bundle();
        bundle.putString(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
        intent.putExtras(bundle);
        // The activity is both the package context for the explicit target and the starter, so the
        // launch needs no FLAG_ACTIVITY_NEW_TASK.
        intent.setClass(activity, PopAdActivity.class);
        fixedFlag(0.7194063F, false);
        activity.startActivity(intent);
    }

    @Override
    public void showAd(Activity activity, String adId, boolean useCache) {
        Intent intent = new Intent();
        fixedRatio();
        Bundle bundle = new Bundle();
        bundle.putString(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        // This extra is the literal true, not the useCache argument.
        bundle.putBoolean(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        fixedRatio();
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    // 以下静态方法无实际作用，仅返回固定值
    public static boolean fixedFlag(float factor, boolean flag) {
        return true;
    }

    public static double fixedRatio() {
        return 0.511645446839264;
    }

    public static double fixedBase() {
        return 0.8753359697914814;
    }
}
