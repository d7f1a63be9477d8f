package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static boolean isAllowed(long step, String index, float position, long count) {
        return true;
    }
}
