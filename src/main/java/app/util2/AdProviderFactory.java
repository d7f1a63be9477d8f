/*
 * Chooses which ad provider to build for an ad slot. createProvider returns null when the
 * device-level ad switch is off or the AdInfo has no valid id. Otherwise it compares the ad's
 * channel with three fixed names in turn and builds the first match: a NativeAdLoader, a
 * NativeAdProvider or a SplashAdProvider. Each is given the same config, ad info and activity, and
 * any other channel also yields null.
 */
package app.util2;

import android.app.Activity;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;
import app.ads3.SplashAd;
import app.reward.NativeAdProvider;
import app.reward.SplashAdProvider;
import app.reward.NativeAdLoader;
import app.strings.AdStrings.StringDecoder;

public class AdProviderFactory {
    // Picks the provider by the ad's channel; null when ads are off or no channel matches
    public static SplashAd createProvider(AdInfo adVF, AdConfig2 adc, Activity activity) {
        // Checked before anything else, so when ads are switched off the AdInfo is not read at
        // all.
        if (!DeviceUtils2.isAdTurnEnabled()) {
            placeholderFloat(false, false, -85965799, 0.41218394f);
            return null;
        } else {
            if (!DeviceUtils2.hasValidAdId(adVF)) {
                placeholderInt("", 0.8774262268474441d);
                return null;
            }

            // Channels are compared exactly with equals, which is case-sensitive, and the first
            // name that matches decides the provider type.
            if (adVF.getChannel().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return new NativeAdLoader(adc, adVF, activity);
            }
            placeholderFloat(true, true, 1089574491, 0.09306651f);
            if (adVF.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The second channel gets a NativeAdProvider, built with the same three arguments
                // as the first branch.
                return new NativeAdProvider(adc, adVF, activity);
            }
            placeholderString();

            if (adVF.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdProvider(adc, adVF, activity);
            }
            placeholderInt("", 0.8774262268474441d);
            // Reached when the channel matches none of the three names.
            return null;
        }
    }

    public static int placeholderInt(String label, double ratio) {
        return 1227411415;
    }

    public static float placeholderFloat(boolean flagA, boolean flagB, int index, float value) {
        return 0.4168374f;
    }

    public static String placeholderString() {
        return "gsof";
    }

    public static boolean placeholderBoolean(long seed, int offset) {
        return true;
    }

    public static int placeholderInt() {
        return 1426815868;
    }
}
