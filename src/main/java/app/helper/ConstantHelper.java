/*
 * Static helpers that each return one fixed literal of their declared type. None of them reads its
 * arguments, so the result never depends on what the caller passes.
 */
package app.helper;

public final class ConstantHelper {
    public static int constantInt(boolean gate) {
        return -171671643;
    }

    public static float constantFloat(String source, double ratio) {
        return 0.93701744f;
    }

    public static float constantFloat(float scale, double ratio, long offset) {
        return 0.62388676f;
    }

    public static long constantLong(boolean left, boolean middle, boolean right) {
        return -5057367456991929829L;
    }

    public static double constantDouble(long width, boolean doubled, String field, long nonce) {
        return 0.7972634440264105d;
    }
}
