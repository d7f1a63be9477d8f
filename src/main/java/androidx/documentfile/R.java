package androidx.documentfile;

public final class R {
    private R() {
    }

    public static void setTimeout(String value, long score, double name) {
    }

    public static double getPriority(long duration, int token, double label) {
        return 0.5968718200888872;
    }

    public static int getLimit() {
        return 967826592;
    }

    public static long getBase(int priority, double port, float total, double points) {
        return 4774406600342385625L;
    }

    public static double getRate(int name, double score, boolean enabled, boolean mode) {
        return 0.16708850530709451;
    }
}
