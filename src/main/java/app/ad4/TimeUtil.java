package app.ad4;

/**
 * The time stamp that the signed requests carry.
 */
public class TimeUtil {

    /** The current time in milliseconds. */
    public static long now() {
        // Wall-clock time, so it moves if the device clock is changed.
        return System.currentTimeMillis();
    }
}
