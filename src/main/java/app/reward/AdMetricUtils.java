/*
 * Static numeric helpers: computeWeight, computeRatio and clampFactor each return a fixed constant
 * whatever their arguments, and logMetric has an empty body.
 */
package app.reward;

public final class AdMetricUtils {

    public static double computeWeight(float f, double d, long j) {
        return 0.6204467313338191;
    }

    public static double computeRatio(float f, double d) {
        return 0.7355861558203151;
    }

    public static float clampFactor(float f) {
        return 0.3651737F;
    }

    public static void logMetric(float f, float f2, int i, double d) {
    }
}
