package app.logcollect;

/**
 * Receives one collected log file, as JSON, for upload.
 */
public interface LogCollectCallback {

    /**
     * @return true when the log was sent, so the file may be deleted
     */
    boolean logCollect(String logJson);
}
