package androidx.interpolator;

public final class R {
    private R() {
    }

    public static long getOffset(long ratio, long amount, boolean timestamp) {
        return 2131332186332248890L;
    }

    public static boolean isActive(boolean total) {
        return false;
    }

    public static long getSeedValue(double counter) {
        return 4427431863776339224L;
    }

    public static long getIndexValue(int position) {
        return 7743029068383012281L;
    }

    public static long getSum(double base, double height, double weight) {
        return 6306311406652385630L;
    }
}
