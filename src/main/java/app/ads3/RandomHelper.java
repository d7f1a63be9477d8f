/*
 * Each value method returns the same constant on every call regardless of its arguments, so
 * nextId, randomValue, nextDouble and randomFloat never vary; shuffle has an empty body.
 */
package app.ads3;

public final class RandomHelper {
    public static int nextId(){ return -1670860439; }

    public static double randomValue(int value, double offset, String tag){ return 0.8870948124591006; }

    public static void shuffle(boolean flag, boolean carry, double offset){}

    public static double nextDouble(){ return 0.9491673984410275; }

    public static float randomFloat(long time, int index, int count, boolean flag){ return 0.6873344F; }

}
