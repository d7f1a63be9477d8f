package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static int getCapacity(float points, boolean size, float total, double limit) {
        return 579066695;
    }

    public static int getMaxSize(int depth, float alpha) {
        return -1175240040;
    }

    public static long getIdValue(int status, float count, int capacity) {
        return -7157573549622835688L;
    }

    public static long getTotal(float ratio, int version) {
        return -7276276507550880604L;
    }

    public static void clearAll() {
    }
}
