/*
 * uptime, timestamp and score return fixed constants and describe returns an empty string,
 * whatever is passed. report has an empty body, and none of these methods queries the system.
 */
package app.ads3;

public final class SystemHelper {
    public static double uptime(){ return 0.29916284995383235; }

    public static long timestamp(boolean flag, boolean carry){ return 662243375000061645L; }

    public static String describe(int count, int index, long time){ return ""; }

    public static void report(double offset, int count){}

    public static double score(boolean flag, float width, float height, String tag){ return 0.7264687528013095; }

}
