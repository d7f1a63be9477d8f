/*
 * Receives the OAID SDK result. A non-empty OAID is cached in the default MMKV store. Either
 * outcome then reaches the caller's callback through the provider's main-looper handler: success
 * posts DeliverRunnable with the new value, and failure posts FallbackRunnable with the provider's
 * held value.
 */
package app.util2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.strings.AdStrings.StringDecoder;
import oaid.OaidSdkListener;

/**
 * OAID 接口回调，获取OAID
 */
public class OaidListener implements OaidSdkListener {
    public final OaidProvider provider;
    public final OaidProvider.OaidCallback callback;

    public OaidListener(OaidProvider provider, OaidProvider.OaidCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // Clearing every pending message first cancels the two-second timer that requestOaid
        // posted on this handler.
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        trace("", 0.16022635F);
        // Null or empty ids are not cached but are still delivered.
        if (!TextUtils.isEmpty(oaid)) {
            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        }
        OaidProvider.getHandler(provider).post(new DeliverRunnable(this, oaid));
        trace("iboff", 0.5918942F);
    }

    @Override
    public void onOAIDGetError(Exception error) {
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        OaidProvider.getHandler(provider).post(new FallbackRunnable(this));
        trace("", 0.34438795F);
    }

    public static int trace(String label, float value) {
        return -226240938;
    }
}
