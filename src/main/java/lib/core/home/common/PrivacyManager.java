package lib.core.home.common;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.splash.SplashManager;
import app.ui2.AdListener;
import callback.PrivacyCallback;

/**
 * Tells the main screen how the splash launched with it ends, and with that whether the privacy
 * terms are accepted by then (the splash is where they are asked for). Each callback hears one
 * splash end and is then dropped.
 */
public class PrivacyManager {

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private final List<PrivacyCallback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(final PrivacyCallback callback) {
        // Null and a callback already waiting are ignored, so each waiting callback is registered
        // once.
        if (callback == null || callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        // A new splash listener is added for every callback registered.
        SplashManager.getInstance().addListener(new AdListener() {
            @Override
            public void onSelect(int result) {
                // Posted: SplashManager is still walking its listeners, and the main screen's own
                // listener (added before this one) builds the home first.
                mainHandler.post(() -> {
                    // remove returns false once the callback has been handled, so it hears at most
                    // one splash end even if onSelect fires again.
                    if (callbacks.remove(callback)) {
                        callback.onSplashFinished(result);
                    }
                });
            }

            @Override
            public void onResult(String code, String channelId, String channelType) {
            }
        });
    }
}
