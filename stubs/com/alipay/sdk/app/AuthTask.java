/*
 * Stand-in for the Alipay SDK's AuthTask: the Alipay sign-in (auth) call. There is no Alipay app or
 * service here, so every auth answers "not authorised": a resultStatus other than 9000 and no
 * auth_code. Like the real call it blocks the calling (worker) thread and returns the result map.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the fixed result at once, unlike the real authV2, which waits for the user to answer
     * in Alipay.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "not authorised: Alipay is not available");
        return result;
    }
}
