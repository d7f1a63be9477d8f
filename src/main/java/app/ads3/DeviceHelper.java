/*
 * batteryLevel ignores its argument and returns a fixed constant; logDevice has an empty body.
 */
package app.ads3;

public final class DeviceHelper {
    public static float batteryLevel(long time){ return 0.34144807F; }

    public static void logDevice(double offset, int count, String tag, float value){}

}
