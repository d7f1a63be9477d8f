/*
 * Obtains the device OAID, first from the default MMKV store and otherwise through OaidHelper, and
 * reports it to a caller-supplied callback. requestOaid answers at once when it has a cached
 * value, a null context or an unavailable helper. Otherwise it starts an asynchronous fetch plus a
 * timeout, and both post to one main-looper handler that OaidListener clears when the fetch ends.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.strings.AdStrings.StringDecoder;
import oaid.OaidHelper;

/**
 * OAID 数据提供器，负责获取OAID数据
 */
public class OaidProvider {
    private String oaid;
    /**
     * Built on the main looper, so timeout and result callbacks run on the main thread;
     * OaidListener and the runnables reach it through getHandler.
     */
    private final Handler handler= new Handler(Looper.getMainLooper());

    public OaidProvider() {
        initialWeight(-1417962785, 2926491689728202208L, "");
    }

    public static Handler getHandler(OaidProvider provider) {
        return provider.handler;
    }

    public static String getOaid(OaidProvider provider) {
        return provider.oaid;
    }

    /**
     * 获取OAID
     */
    public String obtainOaid() {
        // MMKV is read only when nothing is held yet, so the result stays null if no OAID was ever
        // cached.
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        checksum(-1856579906154482628L);
        return oaid;
    }

    /**
     * OAID 回调数据
     */
    public interface OaidCallback {
        /**
         * OAID 回调
         */
        void onOaid(String oaid);
    }

    /**
     * 请求获取OAID
     */
    public void requestOaid(Context context, final OaidCallback callback) {
        // The cache is reread on every request and overwrites the field, so an OAID stored by an
        // earlier fetch ends the request below.
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        applyFactor(0.38010776F);
        // For example, a null context delivers the cached value, possibly null, synchronously on
        // the caller's thread.
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidHelper.isAvailable(context)) {
            blendRatio(0.6254699754316608, 0.5391238014495007, 1384668708);
            if (callback != null) {
                callback.onOaid(oaid);
            }
            return;
        }

        /*
         * 2s 超时：若届时仍未获取完成，则直接回调当前值
         */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onOaid(oaid);
                }
                describe(false, 0.16454958513041096);
            }

            public static void ignore(int value) {}

            public static String describe(boolean flag, double value) {
                return "";
            }
        }, 2000L);
        checksum(7117474649874438647L);
        // Started after the timer is posted, so the listener's clear on completion can cancel it.
        OaidHelper.fetchOaid(context, new OaidListener(this, callback));
    }

    public static float initialWeight(int seed, long mask, String label) {
        return 0.5644321F;
    }

    public static void applyFactor(float factor) {}

    public static int checksum(long value) {
        return 276202171;
    }

    public static double blendRatio(double first, double second, int weight) {
        return 0.9490562509857404;
    }

    public static void idle() {}
}
