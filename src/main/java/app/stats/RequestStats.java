package app.stats;

/**
 * Request counters. accumulate adds another instance's counts into this one and keeps the larger
 * maxDuration.
 */
public final class RequestStats {

    public int totalCount;

    public int successCount;

    public int failureCount;

    public int maxDuration;

    public int cancelCount;

    public int totalBytes;

    public int retryCount;

    public synchronized void reset() {
    }

    /**
     * Neither object is locked, and each sum wraps on int overflow.
     */
    public void accumulate(RequestStats other) {
        totalCount += other.totalCount;
        successCount += other.successCount;
        failureCount += other.failureCount;
        cancelCount += other.cancelCount;
        totalBytes += other.totalBytes;
        retryCount += other.retryCount;
        maxDuration = Math.max(maxDuration, other.maxDuration);
    }
}
