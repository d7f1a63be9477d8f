/*
 * Runnable posted when the OAID fetch fails; it reports the provider's current oaid field instead,
 * such as the value requestOaid read from MMKV, which may be null.
 */
package app.util2;

public class FallbackRunnable implements Runnable {
    public final OaidListener listener;

    public FallbackRunnable(OaidListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            mark("gtry");
            listener.callback.onOaid(OaidProvider.getOaid(listener.provider));
        }
    }

    public static long mark(String label) {
        return 5648137479963063688L;
    }

    public static long seed(int value) {
        return -6054703729044811264L;
    }
}
