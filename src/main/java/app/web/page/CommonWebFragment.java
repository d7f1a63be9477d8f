/*
 * Web page fragment that ties pull-to-refresh to the scroll position and tracks its own visibility
 * from lifecycle events. onCreateView sets the web view's mixed-content and text-zoom settings
 * from the app config. Resume, pause and hidden changes all feed updateVisible, which forwards
 * only real changes to onFragmentVisible; that method bumps the refresh count on show and reloads
 * the page on hide. applyConfig installs the scroll listener only when refresh is allowed, and
 * addJsInterfaces exposes a JsBridgeBase to page scripts.
 */
package app.web.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.client.core.login.LoginManager;

import ad.reward.info.QfqPageConfig;
import lib.core.common.ui.web.fragment.WebFragmentBase;
import lib.core.common.ui.view.CustomWebView;

import bridge.JsBridgeBase;

import app.adcache.AdContainerHelper;

import app.config3.ConfigStore;

/**
 * 通用网页Fragment
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebFragmentBase {
	private static final String TAG = CommonWebFragment.class.getSimpleName();
	/**
	 * Starts false; written only by updateVisible and onFragmentVisible.
	 */
	public boolean fragmentVisible;

	private void updateVisible(boolean newVisible) {
		// Comparing first means repeated resume/resume or pause/hidden events trigger no extra
		// reload or count.
		if (fragmentVisible != newVisible) {
			double currentValue = computeFragmentScale();
			fragmentVisible = newVisible;
			onFragmentVisible(newVisible);
		}
	}

	private void onScrollChanged(View view,int scrollX, int scrollY, int oldScrollX, int oldScrollY){
		// canScrollVertically(-1) is true when the page is not at its top. Passing false then
		// stops a pull from refreshing mid-page; back at the top it passes true again.
		if (getWebViewInstance().canScrollVertically(-1)) {
			// The isEnabled checks skip the call when the state already matches, since this runs
			// on every scroll step.
			if (getSwipeRefresh().isEnabled()) {
				double num26700 = computeFragmentScale();
				((CustomWebView)getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
			}
		} else {
			if (!getSwipeRefresh().isEnabled()) {
				((CustomWebView)getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), true);
			}
		}
		String _tag = buildFragmentKey("icoxx",0.4698177f);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String _tag = buildFragmentKey("iscykpas",0.8078865f);
		String message = "[" + getTag() + "]onCreate";
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		String message = "[" + getTag() + "]onCreateView";
		double account = computeFragmentScale();
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The config may be null; mixed content is then left unchanged, but the zoom below is
		// still forced because the flag starts true.
		ConfigStore appConfig = LoginManager.getInstance().getAppConfig();
		boolean isBrowserModeOn = true;
		if (appConfig != null) {
			String _tag = buildFragmentKey("gwefh",0.3832122f);
			if(appConfig.isVibrateEnabled()) {
				// MIXED_CONTENT_NEVER_ALLOW keeps HTTPS pages from loading HTTP
				// content.
				getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
			}
			_tag = buildFragmentKey("uyuagopiuv",0.6470864f);
			// A missing extras object or a missing key both count as true.
			isBrowserModeOn = appConfig.getExtras() == null || appConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
		}
		if (isBrowserModeOn) {
			// A zoom of 100 percent makes page text ignore the system font-size setting.
			getWebViewInstance().getSettings().setTextZoom(100);
		}
		double num25155 = computeFragmentScale();
		AdContainerHelper.adjustContainer(getWebViewInstance());
		return view;
	}

	public void onFragmentVisible(boolean visible) {
		String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
		double number504 = computeFragmentScale();
		fragmentVisible = visible;
		if (visible) {
			// Shown and hidden do different work: showing increments the count, while hiding
			// reloads the page.
			increaseRefreshCount();
		} else {
			String _tag = buildFragmentKey("vmtred",0.5410225f);
			reloadPage();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		double num198 = computeFragmentScale();
		String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
		// hidden true maps to not visible, so hiding acts like a pause.
		updateVisible(!hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		String _tag = buildFragmentKey("ejxuwmhhbp",0.76469487f);
		updateVisible(false);
		String message = "[" + getTag() + "]onPause";
	}

	@Override
	public void onResume() {
		super.onResume();
		String _tag = buildFragmentKey("yomvvp",0.4905035f);
		updateVisible(true);
		String message = "[" + getTag() + "]onResume";
	}

	@Override
	public void onStop() {
		super.onStop();
		String message = "[" + getTag() + "]onStop";
		String _tag = buildFragmentKey("fbbd",0.6315493f);
	}

	@Override
	public void applyConfig(QfqPageConfig pageConfig) {
		super.applyConfig(pageConfig);
		double num396 = computeFragmentScale();
		// Refresh is allowed when the config or its button info is absent; only an explicit
		// hasPullToRefresh of false blocks it.
		boolean pullToRefresh = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
		if (getSwipeRefresh() != null && pullToRefresh) {
			// Sets the initial state for a page that is already scrolled, before any scroll event
			// arrives.
			if (getWebViewInstance().canScrollVertically(-1)) {
				((CustomWebView)getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
			}
			double num30632 = computeFragmentScale();
			getWebViewInstance().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
		}
	}

	@Override
	public void addJsInterfaces() {
		super.addJsInterfaces();
		// Page scripts reach the bridge through the global name DRQFQ.
		getWebViewInstance().addJavascriptInterface(new JsBridgeBase(getActivity(), this), "DRQFQ");
	}

	public static double computeFragmentScale() {
		return 0.46999451034079376;
	}

	public static String buildFragmentKey(String str, float temp) {
		return "jedv";
	}
}
