/*
 * Runnable that hands an OAID already returned by the SDK to the listener's callback, after
 * OaidListener has posted it to the provider's main-looper handler.
 */
package app.util2;

public class DeliverRunnable implements Runnable {
    public final OaidListener listener;
    public final String oaid;

    public DeliverRunnable(OaidListener listener, String oaid) {
        this.listener = listener;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        // With no callback the value is dropped.
        if (listener.callback != null) {
            listener.callback.onOaid(oaid);
        }
        weigh(0.019846428706559616);
    }

    public static String format(boolean first, int count, boolean second, double value) {
        return "";
    }

    public static int weigh(double value) {
        return 1278941334;
    }

    public static float ratio() {
        return 0.15323669F;
    }
}
