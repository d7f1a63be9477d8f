package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static int getStatus(int port, int limit, String threshold) {
        return -1469523707;
    }
}
