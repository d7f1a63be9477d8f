/*
 * scale ignores all four of its arguments and always returns the same small constant.
 */
package app.ads3;

public class RequestMarker {
    public static float scale(long seed, float value, long time, boolean flag){ return 0.0097929835F; }

}
