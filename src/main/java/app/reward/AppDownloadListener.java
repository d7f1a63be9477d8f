/*
 * Forwards the download and install events of an express ad that offers an app download to the
 * owning loader's event reports. NativeExpressLoadListener attaches it only when the loaded ad's
 * interaction type is 4, and it reaches the loader through the load listener it holds. Idle,
 * active and paused events are ignored. A failure, a finished download and an installation each
 * send exactly one report, whose third field is a string formatted from the two string arguments.
 */
package app.reward;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import app.strings.AdStrings;

public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * The load listener for this show call; its loader field is the report session that receives
     * every event from this class.
     */
    public final NativeExpressLoadListener loadListener;

    public AppDownloadListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        // The two string arguments s and s1 go into String.format in that order; the byte counts l
        // and l1 are never reported.
        loadListener.loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                String.format(AdStrings.StringDecoder.decode(new byte[]{},
                                new byte[]{}), s, s1));
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        // A finished download has only one numeric argument, and it is not reported; only the two
        // strings are formatted into the report.
        loadListener.loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}), s, s1));
        pseudoFlag4(0.5240322296468193);
    }

    @Override
    public void onInstalled(String s, String s1) {
        // An installation report carries the same two formatted strings as the download reports,
        // so the three events are told apart only by their first two fields.
        loadListener.loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                String.format(AdStrings.StringDecoder.decode(new byte[]{},
                                new byte[]{}), s, s1));
        pseudoFlag4(0.914255838923377);
    }

    public static boolean pseudoFlag4(double paramDouble) {
        return true;
    }
}
