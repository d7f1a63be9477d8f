package app.home.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ad.adapter.AdLoaderAdapter;
import app.adcallback.AdRequestBuilder;
import app.adcallback.FullAdListener;
import app.ads.AdManager;
import app.ads3.BannerAdLoader;
import app.chicken.ChickenGameHost;
import app.client.core.login.LoginManager;
import cn.evrizo.raise_chickens.HomeStart;
import config.FunctionConfigManager;
import gameserver.GameServer;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * J30: banner, full-screen interstitial and Baidu content-feed ads as the app asks for them
 * (AdLauncher, and the app's ad loader AdLoaderAdapter), and the after-splash ad that the home's
 * start-up queue shows when the function config (v1/functionconfig) asks for it, after the ad
 * SDK start that follows privacy consent (the consent preference is stored, then LoginManager
 * starts the SDK as the splash does). The ad platform's config (the stand-in's) resolves the ad
 * codes to its one channel; the SDK stand-ins show the plain "AD" view.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAndInterstitialAdsTest {

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startSdkAfterConsent() {
        Application application = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(application, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(application);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void bannerShowsInItsContainerAndTheInterstitialShowsAndCloses() {
        AdLauncher.loadBannerAd(activity, "chicken_banner", container, bannerCallback());
        // The banner is on screen before the interstitial is asked for.
        shadowOf(Looper.getMainLooper()).idle();
        AdLauncher.loadFullInteractionAd(activity, new AdRequestBuilder().setAdCode("splash_interaction"),
                new FullAdListener() {
                    @Override
                    public void onAdShow() {
                        events.add("full shown, AD on screen: " + countAdViews(activity.getWindow().getDecorView()));
                    }

                    @Override
                    public void onResponse(boolean success) {
                        events.add("full closed " + success);
                    }
                });
        idle();

        assertEquals(1, countAdViews(container));
        assertTrue(events.toString(), events.contains("banner shown"));
        assertTrue(events.toString(), events.contains("full shown, AD on screen: 2"));
        assertTrue(events.toString(), events.contains("full closed true"));
        // The interstitial is gone once closed, the banner stays.
        assertEquals(1, countAdViews(activity.getWindow().getDecorView()));
    }

    @Test
    public void theBaiduContentFeedShowsThroughTheAppsAdLoader() {
        new AdLoaderAdapter().loadMobadCpuAd(activity, container, "cpu_feed", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                events.add("cpu shown");
            }

            @Override
            public void onAdError(int code, String msg) {
                events.add("cpu error " + code);
            }
        });
        idle();

        assertEquals(1, countAdViews(container));
        assertEquals("[cpu shown]", events.toString());
    }

    @Test
    public void theAdSwitchOffLoadsNoAd() {
        AdManager.getInstance().getAdConfig().setAdTurn(0);
        try {
            AdLauncher.loadBannerAd(activity, "chicken_banner", container, bannerCallback());
            idle();
        } finally {
            AdManager.getInstance().getAdConfig().setAdTurn(1);
        }

        assertEquals(0, container.getChildCount());
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("banner error 404"));
    }

    @Test
    public void theAfterSplashAdShowsWhenTheFunctionConfigAsksForIt() throws Exception {
        GameServer server = GameServer.start(0);
        System.setProperty(app.ads3.AdManager.SERVER_PROPERTY, server.url());
        server.setConfig("functionconfig", "{\"afterSplashad\":true,\"afterSplashadType\":\"fullscreen\"}");
        HomeStart start = new HomeStart();
        try {
            View home = start.main.getWindow().getDecorView();
            ChickenGameHost.pumpUntil(5000, () -> countAdViews(home) > 0);
            assertEquals("the after-splash ad shows over the home", 1, countAdViews(home));
        } finally {
            start.close();
            // The app keeps the function config it loaded: the tests after this one get an empty one.
            server.setConfig("functionconfig", "{}");
            boolean[] kept = new boolean[1];
            FunctionConfigManager.getInstance().fetch(config -> kept[0] = true);
            ChickenGameHost.pumpUntil(5000, () -> kept[0]);
            System.clearProperty(app.ads3.AdManager.SERVER_PROPERTY);
            server.stop();
        }
    }

    private BannerAdLoader.BannerAdCallback bannerCallback() {
        return new BannerAdLoader.BannerAdCallback() {
            @Override
            public void onAdShow() {
                events.add("banner shown");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onError(int code, String message) {
                events.add("banner error " + code);
            }
        };
    }

    private static void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static int countAdViews(View view) {
        int count = view instanceof TextView && "AD".contentEquals(((TextView) view).getText())
                && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countAdViews(group.getChildAt(i));
            }
        }
        return count;
    }
}
