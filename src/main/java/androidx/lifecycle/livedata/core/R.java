package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static float getThreshold(long timeout) {
        return 0.6680327F;
    }

    public static double getMean() {
        return 0.36939214079841853;
    }

    public static float getRange(long score, double mode, float token) {
        return 0.36803114F;
    }
}
