package androidx.arch.core;

public final class R {
    private R() {
    }

    public static long computeHash(int i, float f, int i1) {
        return -464894610529731913L;
    }

    public static void clearBuffer(String key) {
    }

    public static String getSuffix() {
        return "vshntbnhgb";
    }

    public static String getPrefix(float weight) {
        return "sti";
    }
}
