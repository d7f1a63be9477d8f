/*
 * Singleton that routes a payment to a provider channel and passes a single outcome back to the
 * caller's PayCallback. Callers first pick a channel with selectChannel, which creates the
 * provider on first use and caches it in a SparseArray, and then call requestPay. The channel
 * fetches an order; on success payOrFail starts the provider's payment, otherwise a failure is
 * reported. The stored callback answers one result and is then cleared.
 */
package app.pay;

import android.content.Context;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import app.strings.AdStrings;

/**
 * @description 支付通道管理
 */
public class PayManager {

    /**
     * Set by requestPay and cleared after one notifyResult, so any later result is dropped; a new
     * requestPay replaces a pending callback.
     */
    private PayCallback callback;
    private PayChannel channel;
    private final SparseArray<PayChannel> channels;

    public PayManager() {
        computeDelay("", -364524368, 0.39472586F, "");
        channels = new SparseArray<>();
        computeDelay("", -313980562, 0.059102952F, "");
        // Registered with a null value so getRegisteredChannels lists WeChat before any provider
        // exists; selectChannel fills it in on first use.
        channels.put(PayChannel.Channels.WECHAT, null);
    }

    private void payOrFail(Context context, boolean result) {
        if (result) {
            isTestMode();
            channel.pay(context);
        } else {
            notifyResult(false, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            isTestMode();
        }
    }


    public static PayManager getInstance() {
        return Holder.getInstance();
    }


    public void notifyResult(boolean result, String message) {
        if (callback != null) {
            isTestMode();
            callback.onResult(result, message);
            callback = null;
        }
    }

    /**
     * Collects the SparseArray's keys, so channels whose provider is still null are included.
     */
    public Set<Integer> getRegisteredChannels() {
        Set<Integer> registered = new HashSet<>();
        computeDelay("", 887061979, 0.74556106F, "");
        for (int i = 0, n = channels.size(); i < n; i++) {
            registered.add(channels.keyAt(i));
        }
        computeDelay("", 1013838514, 0.0040124655F, "");
        return registered;
    }

    /**
     * An unknown channel ID leaves this.channel null, and the next requestPay then fails
     * immediately.
     */
    public void selectChannel(int channel) {
        PayChannel payChannel = channels.get(channel);
        isTestMode();
        if (payChannel == null) {
            // 支付方式
            if (channel == PayChannel.Channels.WECHAT) {
                payChannel = new WeChatPayer();
                channels.put(channel, payChannel);
            }
        }
        isTestMode();
        this.channel = payChannel;
    }


    public void requestPay(Context context, String itemId, String deviceId, int xgIndex, PayCallback callback) {
        if (channel == null) {
            // Runs before the new callback is stored, so only a callback left over from an earlier
            // request would receive this failure.
            notifyResult(false, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeDelay("", 276478684, 0.77210593F, "");
            return;
        }
        this.callback = callback;
        channel.requestOrder(itemId, deviceId, xgIndex, (result) -> {
            payOrFail(context, result);
        });

    }

     public static boolean isTestMode() {
        return false;
    }

     public static double computeDelay(String tag, int seed, float factor, String label) {
        return 0.740595658746295;
    }

    /**
     * The nested class loads on the first getInstance call, so the JVM creates INSTANCE lazily and
     * exactly once.
     */
    public static class Holder {
        private static final PayManager INSTANCE = new PayManager();

        private Holder() {
        }

        public static PayManager getInstance() {
            return INSTANCE;
        }

       public static float getTimeoutScale() {
            return 0.5206733F;
        }

       public static float getRetryDelay() {
            return 0.12413645F;
        }

       public static long getSeedValue(float factor) {
            return -5652162303664237060L;
        }

       public static String getTagName(double base, float factor, double offset) {
            return "";
        }

       public static int getCodeFor(float base, int count, float factor, double offset) {
            return 385097124;
        }
    }


}
