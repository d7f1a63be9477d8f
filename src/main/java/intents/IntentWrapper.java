package intents;

import android.content.Intent;

/**
 * A received broadcast's intent, handed on wrapped instead of as the raw Intent.
 */
public class IntentWrapper {

    private final Intent intent;

    /**
     * Instances come only from wrap. The reference is kept as given, null included.
     */
    private IntentWrapper(Intent intent) {
        this.intent = intent;
    }

    public static IntentWrapper wrap(Intent intent) {
        return new IntentWrapper(intent);
    }
}
