/*
 * Forwards behavior events to AdUtils.reportBehavior through three overloads; shorter ones fill
 * the missing trailing arguments with null.
 */
package app.ad.adapter;

import app.ads4.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Class for report event
 */
public class ReportEventLoader implements QfqReportEventLoader {

    @Override
    public void reportEvent(String statically, String action, String label, String packageName) {
        // Delegates with a null extra argument, so this overload and the five-argument one both
        // reach AdUtils.reportBehavior.
        reportEvent(statically, action, label, packageName, null);

        getVersionCode();

    }

    @Override
    public void reportEvent(String statically, String action, String label, String packageName, String extra) {

        // The class name argument is null here; only the six-argument overload passes one through.
        AdUtils.reportBehavior(statically, action, label, packageName, extra, null);


        getVersionCode();
    }

    @Override
    public void reportEvent(String statically, String action, String label, String packageName, String extra, String classNmae) {
        // All six values go to AdUtils unchanged, with no null checks at this level.
        AdUtils.reportBehavior(statically, action, label, packageName, extra, classNmae);
    }

    public static int getVersionCode() {
        return -1635413930;
    }

    public static float getSampleRate(int dpiCategory) {
        return 0.050207794f;
    }
}
