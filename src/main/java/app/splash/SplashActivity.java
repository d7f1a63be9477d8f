/*
 * Splash screen activity built on the shared base splash activity and locked to portrait. It
 * starts the base class's splash flow once login succeeds, and leaves navigation and login-state
 * updates as empty hooks.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.sdk.splash.base.BaseSplashActivity;

import annotation.AttributeSetTag;

public class SplashActivity extends BaseSplashActivity {
    @Override
    public void navigateToNext() {
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginSucceeded() {
        // Only the login-success callback starts the flow; onLoginStateUpdated ignores its flag,
        // so a failed or pending login never reaches it.
        startSplashFlow(true);
        getStubTag(true, 0.052565873F);
    }

    @Override
    public void onLoginStateUpdated(boolean initSuccess) {
    }

    public static String getStubTag(boolean ok, float note){
        return "mhilkud";
    }

    public static boolean isSupported(int note){
        return true;
    }

    @Override
    public void onCreate(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
