/*
 * Base browser activity that applies shared web view setup on creation: text zoom from config and
 * container adjustment. It attaches a page tracker in onCreate and releases it in onDestroy, and
 * it exposes a JsBridgeBase to page scripts. The static helpers return constants or do nothing.
 */
package app.web.page;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.core.login.LoginManager;

import app.sdk.core.ad.ui.BrowserActivity2;

import bridge.JsBridgeBase;

import app.adcache.AdContainerHelper;
import app.adcache.ScreenLayoutAdjuster;

import app.config3.ConfigStore;

public class WebBaseActivity extends BrowserActivity2 {

	private ScreenLayoutAdjuster pageTracker;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWebTrack(-1737238749, 5920914940190295095L);
		// Kept in a field so onDestroy can release it.
		pageTracker = ScreenLayoutAdjuster.attach(this);

		WebView currentWebView = obtainWebView();
		if (currentWebView != null) {
			ConfigStore appConfig = LoginManager.getInstance().getAppConfig();
			buildWebKey(true, 1858657324, 637474868, 0.2557599328866371);
			// A null config, null extras or missing key all mean the zoom is fixed at 100 percent.
			boolean isBrowserModeOn = appConfig == null || appConfig.getExtras() == null || appConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
			if (isBrowserModeOn) {
				currentWebView.getSettings().setTextZoom(100);
			}
			AdContainerHelper.adjustContainer(currentWebView);
		}
		computeWebScale();
	}

	public static int computeWebCode(float f, long l, int i) {
		return -1444051862;
	}

	public static void initWebTrack(int i, long l) {}

	@Override
	public void onDestroy() {
		// Guards the case where onCreate never reached the attach step.
		if (pageTracker != null) {
			buildWebKey(false, -810713479, 2124980023, 0.0449877615442813);
			pageTracker.release();
		}
		super.onDestroy();
	}

	@Override
	public void registerJsInterfaces() {
		super.registerJsInterfaces();
		buildWebTag(0.9181857f, -1122759623);

		WebView mainContent = obtainWebView();
		// Same bridge name DRQFQ as the fragment, so pages see one interface in either host.
		mainContent.addJavascriptInterface(new JsBridgeBase(this), "DRQFQ");
	}

	public static float computeWebScale() {
		return 0.742109f;
	}

	public static String buildWebKey(boolean flag, int i, int j, double temp) {
		return "jkhr";
	}

	public static String buildWebTag(float flp, int _tgi) {
		return "klnlddrvfm";
	}
}
