package vch.qqf.common.loader;

/**
 * The app's behaviour-report channel, registered through
 * {@link vch.qqf.common.report.QfqReportEvent#init}.
 */
public interface QfqReportEventLoader {

    void reportEvent(String statically, String action, String label, String packageName);

    /**
     * Each overload adds one argument (extra, then className) after the same four leading ones.
     */
    void reportEvent(String statically, String action, String label, String packageName, String extra);

    void reportEvent(String statically, String action, String label, String packageName, String extra, String className);
}
