package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static String getHost(int depth, float count, double priority) {
        return "lral";
    }

    public static boolean isRunning() {
        return true;
    }

    public static float getLevel() {
        return 0.21923941F;
    }

    public static int getPort(double flag, long amount, int points, long timestamp) {
        return 669425673;
    }
}
