/*
 * Stand-in for the GeTui push SDK's androidx-startup initializer (the push SDK is not served, and no
 * push server reaches this host). The app only looks for its key on androidx startup's
 * InitializationProvider, as the sign that push is set up; starting it starts nothing here.
 */
package qlib.core.getui.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class GeTuiInitializer implements Initializer<Void> {

    @NonNull
    @Override
    public Void create(@NonNull Context context) {
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
