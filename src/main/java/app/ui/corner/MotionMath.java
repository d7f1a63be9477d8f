/*
 * Stateless static helpers. Four of them return fixed numeric constants whatever arguments they
 * get, and recordMetric has an empty body, so no result depends on input.
 */
package app.ui.corner;

public final class MotionMath {

    public static float computeOffset(boolean ready, long factor, boolean multiplier) {
        return 0.65493196F;
    }

    public static double computeSpeed(int normalize, float highpass, float countChecked, long freeLimit) {
        return 0.6199034201049062;
    }

    public static void recordMetric(long phoneNumber, boolean visualize, String latitude, double bias) {}

    public static double getDensity() {
        return 0.8669512431554461;
    }

    public static float getAlpha() {
        return 0.76866215F;
    }
}
