package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static int getFlags() {
        return -2010520860;
    }

    public static boolean isOpen(double key) {
        return true;
    }

    public static long getNonce() {
        return -8449620746774293694L;
    }
}
