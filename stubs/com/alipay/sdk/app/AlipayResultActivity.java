/*
 * Stand-in for the Alipay SDK's AlipayResultActivity: the screen Alipay returns to after an auth or
 * payment. No Alipay app ever returns here, so it closes at once.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
