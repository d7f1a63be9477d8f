package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.client.core.login.LoginManager;
import app.splash.PrivacyActivity;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import config.FunctionConfigManager;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

/**
 * The first start: the launcher opens the splash, the splash asks for privacy consent,
 * consent lets the splash go on to its ad, which it finds none for (the ad channel names are hidden:
 * SplashManager ends the splash without an ad), and the main screen shows its bottom tabs from the
 * platform's app template (stubs/standin/StandInAdPlatform) with the chicken game in the pager.
 *
 * The platform's user login (UserServiceImpl.requestUserInfo) posts to a URL made only of hidden
 * strings, so no server here can answer it; the test hands LoginManager the result its login
 * success path delivers (notifyInitResult(true, null)), which is what the splash waits on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher after the start, for AppLauncher. */
    MainActivity main;
    PrivacyActivity firstPage;

    @Test
    public void firstRunAsksConsentThenShowsTheChickenTab() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        startProcess(application);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the launcher's posted work, which starts the splash.
        ShadowLooper.idleMainLooper();

        Intent toSplash = shadowOf(application).getNextStartedActivity();
        assertEquals(CustomSplashActivity.class.getName(), toSplash.getComponent().getClassName());
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class, toSplash).setup().get();
        // With no consent kept yet, the splash starts the privacy page.
        ShadowLooper.idleMainLooper();
        Intent toPrivacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), toPrivacy.getComponent().getClassName());
        View root = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // The home's content stays invisible until the splash ends.
        assertEquals("the home waits for the splash", View.INVISIBLE, root.getVisibility());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
        firstPage = privacy;
        privacy.findViewById(app.home.R.id.tv_positive).performClick();
        // A click without the ticked box must leave the page open.
        assertFalse("the check-box must be ticked first", privacy.isFinishing());
        ((CheckBox) privacy.findViewById(app.home.R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(app.home.R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertTrue(PrivacyActivity.isPrivacyAccepted(application));

        // Robolectric does not deliver activity results by itself, so the splash is handed the
        // privacy page's result as Android would.
        shadowOf(splash).receiveResult(toPrivacy, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        // One second of clock: the splash shows its loading status and then waits on sign-in, so
        // it must not have ended yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String status = ((TextView) splash.findViewById(app.core.sdk.R.id.tv_status)).getText().toString();
        assertTrue(status, status.startsWith("正在加载资源…"));
        assertFalse(splash.isFinishing());

        LoginManager.getInstance().notifyInitResult(true, null);
        // Two seconds of clock let the splash find no ad, end, and let the home show.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue("no splash ad: the splash ends", splash.isFinishing());

        assertEquals(View.VISIBLE, root.getVisibility());
        List<String> tabs = new ArrayList<>();
        collectTabNames(main.findViewById(app.sdk.home.R.id.bottom_tab_view), tabs);
        // The list compares order too, and the names are collected depth-first in layout order.
        assertEquals(java.util.Arrays.asList("养鸡", "养殖记录", "本地页面", "红包群", "我的"), tabs);
        // The tab's fragment commit (QfqFragmentModule.attachFragment) stays queued in the fragment
        // manager under Robolectric's looper here; the test runs the queue as Android's would.
        main.getSupportFragmentManager().executePendingTransactions();
        boolean chicken = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // isAdded, not isVisible: only the page's presence in the pager is checked here.
            chicken |= fragment instanceof RaiseChickFragment && fragment.isAdded();
        }
        assertTrue("the chicken tab's page is in the pager", chicken);

        // The first back press only shows the toast; the launcher stays open.
        main.onBackPressed();
        assertEquals("再按一次退出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void declinedConsentExitsTheApp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        startProcess(application);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent toSplash = shadowOf(application).getNextStartedActivity();
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class, toSplash).setup().get();
        ShadowLooper.idleMainLooper();
        Intent toPrivacy = shadowOf(splash).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();

        // Declining first shows a second choice; only the exit row's click ends the page.
        privacy.findViewById(app.home.R.id.tv_negative).performClick();
        assertEquals("拒绝，退出APP", ((TextView) privacy.findViewById(app.home.R.id.tv_exit_app)).getText().toString());
        privacy.findViewById(app.home.R.id.tv_exit_app).performClick();
        assertTrue(privacy.isFinishing());
        assertFalse(PrivacyActivity.isPrivacyAccepted(application));

        shadowOf(splash).receiveResult(toPrivacy, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue("declining ends the splash (and sends EXIT_APP)", splash.isFinishing());
        // After declining, the home's content stays invisible.
        assertEquals(View.INVISIBLE, ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).getVisibility());
    }

    /**
     * What Android does before the launcher runs: makes the manifest's content providers (they hand
     * the application to the service registry and start the lifecycle tracking), and gives the app
     * its task (SplashManager relaunches the launcher when it finds none). Frames are only drawn as
     * the clock moves, so the home's endless animations do not keep the looper busy. A new process
     * has kept no function config yet, whatever an earlier start under Robolectric loaded.
     */
    public static void startProcess(Application application) throws Exception {
        // setPaused is static state, so it is set again on every start.
        ShadowChoreographer.setPaused(true);
        // The kept config is the field "config" on the superclass, and the singleton outlives each
        // test in one JVM, so it is cleared here.
        Field kept = FunctionConfigManager.class.getSuperclass().getDeclaredField("config");
        kept.setAccessible(true);
        kept.set(FunctionConfigManager.getInstance(), null);
        // The providers are created in the order the manifest lists them, each with its own
        // ProviderInfo.
        for (ProviderInfo provider : application.getPackageManager().getPackageInfo(application.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            // asSubclass throws ClassCastException if a declared name is not a ContentProvider.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // One running task with one activity, so SplashManager finds a task and does not relaunch.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
    }

    /** The launcher and the splash of a start. */
    public record Started(MainActivity main, CustomSplashActivity splash) {
    }

    /**
     * The first start as the test above makes it, for the tests that go on from there: launcher,
     * splash, consent on the privacy page, the sign-in stand-in's success. The splash has then ended
     * and the main screen shows its tabs, or (channel "0", StandInAdPlatform) the splash shows its gates.
     */
    public static Started startAndConsent() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        startProcess(application);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class,
                shadowOf(application).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        Intent toPrivacy = shadowOf(splash).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
        ((CheckBox) privacy.findViewById(app.home.R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(app.home.R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(toPrivacy, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        // The clock steps match the first-run test; shortening one leaves the splash at another
        // point.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LoginManager.getInstance().notifyInitResult(true, null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Runs the queued tab commit, as in the first-run test.
        main.getSupportFragmentManager().executePendingTransactions();
        return new Started(main, splash);
    }

    /** Taps the main screen's bottom tab of that label, as a user does; gives the page it shows. */
    public static <T extends Fragment> T openTab(MainActivity main, String label, Class<T> page) {
        ArrayList<View> found = new ArrayList<>();
        // The match is on labels that contain the text, and the first match is used. A label
        // contained in an earlier tab's label picks that earlier tab.
        main.findViewById(app.sdk.home.R.id.bottom_tab_view).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // A tab takes its taps on the view under its label (content).
        ((View) found.get(0).getParent()).findViewById(app.home.R.id.content).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // isVisible skips the previous tab's fragment, which is still added.
            if (page.isInstance(fragment) && fragment.isVisible()) {
                return page.cast(fragment);
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + " shown for the tab " + label);
    }

    private static void collectTabNames(View view, List<String> names) {
        // Only tv_name views count; the walk is depth-first in child order.
        if (view.getId() == app.home.R.id.tv_name) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabNames(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }
}
