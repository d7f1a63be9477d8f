/*
 * Two static helpers that ignore every argument: one does nothing, the other returns a fixed long.
 */
package app.helper;

public final class NoOpHelper {
    public static void noop(float alpha, float beta, double ratio, float epsilon) {
    }

    public static long constantLong(long scale, long offset, float weight, float bias) {
        return 876020632607958806L;
    }
}
