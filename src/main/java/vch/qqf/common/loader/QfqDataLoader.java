package vch.qqf.common.loader;

/**
 * Data the app hands to the common library, carried in {@link vch.qqf.common.bean.QfqSdkInfo}.
 */
public interface QfqDataLoader {

    /**
     * Comes back as a string, and callers parse it themselves.
     */
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
