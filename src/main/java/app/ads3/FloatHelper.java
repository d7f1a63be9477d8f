/*
 * Both methods return fixed constants; scale never reads its two arguments.
 */
package app.ads3;

public final class FloatHelper {
    public static double scale(float width, double height){ return 0.307877224511648; }

    public static float offset(){ return 0.5342466F; }

}
