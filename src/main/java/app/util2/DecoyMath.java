/*
 * Holds one static helper that returns a fixed double, whatever its four arguments are.
 */
package app.util2;

public final class DecoyMath {

    public static double decoyDoubleFlags(boolean flag, String text,
                                          boolean otherFlag, int number) {
        return 0.6814688310120622;
    }
}
