/*
 * Base broadcast receiver that wraps each received Intent in IntentWrapper and passes it, with the
 * context, to the subclass's Ṙ method.
 */
package com.huawei.updatesdk.a.b.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import intents.IntentWrapper;

public abstract class a extends BroadcastReceiver {
    public abstract void Ṙ(Context context, IntentWrapper pushInfo);

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Ṙ(context, IntentWrapper.wrap(intent));
    }
}
