/*
 * density and measure return fixed constants whatever they are passed, while record and reset have
 * empty bodies and change nothing.
 */
package app.ads3;

public final class MetricsHelper {
    public static float density(boolean flag, int count, float offset){ return 0.31623024F; }

    public static void record(int count, long time, int index){}

    public static float measure(double offset, float scale, String tag){ return 0.06514907F; }

    public static void reset(){}

}
