package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Holds the report loader the app registers.
 */
public class QfqReportEvent {

    private static volatile QfqReportEventLoader loader;

    /**
     * A later call replaces the loader, and null clears it.
     */
    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }
}
