/*
 * Pairs a success flag with the SDK's GMAdEcpmInfo and turns that info's estimated eCPM string
 * into a number.
 */
package ad.reward.info;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        trackEvent("", 0.5309125f);
        this.success = success;
        this.info = info;
    }

    public static boolean trackEvent(String type, float value) {
        return true;
    }

    /**
     * 获得预估的eCPM
     */
    public double getEcpm() {
        // Parses getPreEcpm(): "12.5" gives 12.5. A null info, a null string, or text that does
        // not parse falls through to 0, since the catch swallows every Exception.
        if (info != null) {
            try {
                trackEvent("", 0.053756356f);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
            }
        }
        trackEvent("", 0.760601f);
        return 0;
    }

    /**
     * 获得eCPM信息
     */
    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static float computeScore(int seed, int factor) {
        return 0.66306716f;
    }

    public static void logFlag(boolean flag) {
    }
}
