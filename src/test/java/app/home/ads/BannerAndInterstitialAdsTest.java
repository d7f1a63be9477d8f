package app.home.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.ConfigBuilder;
import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.StartTest;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import sdk.api.ServiceManager;
import standin.StandInAdPlatform;

/**
 * The ads of the ad SDK that the start brings up after consent, resolved by the ad platform's
 * config (the stand-in's: its one channel, its ad switch); the SDK stand-ins show the plain "AD"
 * view. The home's start-up queue shows the after-splash ad, a full-screen interstitial, when the
 * function config (v1/functionconfig) asks for it. No screen that the start reaches asks for a
 * banner (the web tabs' banner view waits on AppInfoService.isDebug, which nothing sets) or for
 * the Baidu content feed (nothing that the start runs opens the newcomer check-in dialogs that
 * hold one): those are asked of the app's ad service directly, as the app's ad views ask it.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAndInterstitialAdsTest {

    private HomeStart start;

    @After
    public void stop() {
        StandInAdPlatform.adTurn = 1;
        start.close();
    }

    @Test
    public void theAfterSplashInterstitialShowsOverTheHomeOnce() throws Exception {
        start = new HomeStart(server -> server.setConfig("functionconfig",
                "{\"afterSplashad\":true,\"afterSplashadType\":\"fullscreen\"}"));
        View home = start.main.getWindow().getDecorView();
        // One AD view means the interstitial is showing. Once it has played and closed, the count
        // drops to 0.
        HomeStart.until(() -> countAdViews(home) == 1);
        // Once it has played and closed, a tap on another tab asks for no second one.
        HomeStart.until(() -> countAdViews(home) == 0);
        StartTest.openTab(start.main, "本地页面", VerifyLocalHtmlFragment.class);
        // Pumps up to 1000 ms waiting for any ad view. None may appear, so the wait runs out and
        // the count is checked.
        HomeStart.pumpUntil(1000, () -> countAdViews(home) > 0);
        assertEquals(0, countAdViews(home));
    }

    @Test
    public void theBannerShowsInItsContainer() throws Exception {
        FrameLayout container = banner();
        HomeStart.until(() -> countAdViews(container) == 1);
    }

    @Test
    public void theAdSwitchOffLoadsNoAd() throws Exception {
        // Turned off before the start, so the ad platform's config reads the switch as off.
        StandInAdPlatform.adTurn = 0;
        FrameLayout container = banner();
        // A condition that is never true just lets 1000 ms of work pass.
        HomeStart.pumpUntil(1000, () -> false);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theBaiduContentFeedShowsInItsContainer() throws Exception {
        start = new HomeStart();
        FrameLayout container = new FrameLayout(start.main);
        // cpu_feed is the title under which the service is asked for the Baidu content feed.
        ServiceManager.getAdService().bindAd(new ConfigBuilder(start.main, container).setTitle("cpu_feed"), null);
        HomeStart.until(() -> countAdViews(container) == 1);
    }

    /** Starts the app and asks its ad service for a banner, as the app's banner view does. */
    private FrameLayout banner() throws Exception {
        start = new HomeStart();
        FrameLayout container = new FrameLayout(start.main);
        ServiceManager.getAdService().setDownloadListener(
                new ConfigBuilder(start.main, container).setTitle("chicken_banner").setEnabled(true), null);
        return container;
    }

    /** The stand-ins' "AD" views under the view (on screen, where the view is in the window). */
    private static int countAdViews(View view) {
        // A view on screen counts, and so does one never attached, so detached test containers
        // work. An attached but hidden view, such as a closed ad, does not count.
        int count = view instanceof TextView && "AD".contentEquals(((TextView) view).getText())
                && (view.isShown() || !view.isAttachedToWindow()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countAdViews(group.getChildAt(i));
            }
        }
        return count;
    }
}
