package cn.evrizo.raise_chickens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.client.core.login.LoginManager;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test host: the start of StartTest for a user who gave consent before: the launcher, the splash
 * (its sign-in result handed to LoginManager, as StartTest does) and the home it shows; the pages
 * the start opened are left to the caller's checks. {@link #close()} ends the home and the splash,
 * so that nothing of this start runs on in the tests after it.
 */
public final class HomeStart {

    public final MainActivity main;
    private final ActivityController<MainActivity> home;
    private final ActivityController<CustomSplashActivity> splash;

    public HomeStart() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(application, "HAS_SHOW_PRIVACY", true);
        StartTest.startProcess(application);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        ShadowLooper.idleMainLooper();
        Intent toSplash = shadowOf(application).getNextStartedActivity();
        splash = Robolectric.buildActivity(CustomSplashActivity.class, toSplash).setup();
        LoginManager.getInstance().notifyInitResult(true, null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    public void close() {
        splash.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
