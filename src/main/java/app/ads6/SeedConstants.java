/*
 * Non-instantiable holder whose two static methods return fixed long seeds, ignoring any
 * arguments.
 */
package app.ads6;

public final class SeedConstants {
    private SeedConstants() {}

    public static long seedFor(float s5, int s4, double s3, boolean s2) {
        return 2534369598396885991L;
    }

    public static long defaultSeed() {
        return 5508055539314429934L;
    }
}
