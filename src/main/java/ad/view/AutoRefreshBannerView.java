/*
 * Shows a banner ad inside this layout and loads it again on a repeating main-thread timer, at
 * most once per interval. The interval (default 30000 ms), the ad code and an auto-load flag come
 * from XML attributes. loadAd either defers to the rest of the current interval, or builds the
 * loader on first use, binds this view and schedules the next load. Outcomes reach LoadCallback as
 * true when an ad shows and false otherwise. An activity lifecycle observer restarts loading on
 * resume and drops pending reloads on pause, and detaching cancels everything and unregisters it.
 */
package ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.home.R;

import ad.reward.info.AdConfig2;

import app.adcache.ScreenUtil;

import app.ads3.AdManager;

import app.ads3.BannerAdLoader;

import app.ads4.AdUtils;

//有刷新优化的 banner 广告控件
public class AutoRefreshBannerView extends RelativeLayout {

    private final String adCode;
    private BannerAdLoader adLoader;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between loads; loadAd also uses it as the minimum gap between two real loads.
     */
    private long intervalMillis; //约定广告刷新时间 默认30秒
    /**
     * Uptime of the last real load; zero means no load yet or refresh stopped, so the next loadAd
     * runs at once.
     */
    private long lastLoadTime;

    private LifecycleEventObserver lifecycleObserver;

    public interface LoadCallback {
        void onResult(boolean success);
    }

    private LoadCallback callback;

    public AutoRefreshBannerView(Context context) {
        this(context, null);
    }

    public AutoRefreshBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRefreshBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AutoRefreshBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = a.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = a.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = a.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        a.recycle();

        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Resume goes through loadAd, so the interval throttle still applies; pause drops every
     * pending reload, including a deferred one.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers a view that was detached, which unregistered the observer, and then attached
        // again with a loader already built.
        if (adLoader != null && lifecycleObserver == null && getContext() instanceof FragmentActivity) {
            lifecycleObserver = this::onLifecycleEvent;
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // The loader field is kept, so a later loadAd reuses it instead of creating another.
        if (adLoader != null) {
            adLoader.refresh();
        }
        super.onDetachedFromWindow();
    }

    //设置广告回调
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void loadAd() {
        long current = SystemClock.uptimeMillis();

        //防止无意义的展现
        if (lastLoadTime != 0 && current - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - current + lastLoadTime);
            return;
        }

        Context context = getContext();
        // Any other context type makes the call do nothing, with no callback and no reschedule.
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // Returning here also ends the refresh loop, because no next load gets posted.
            if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
                return;
            }

            if (adLoader == null) {
                int width = ScreenUtil.getScreenWidth(fragmentActivity.getApplicationContext());
                AdConfig2 config = new AdConfig2.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(width, 0)
                        .userId(AdUtils.getDeviceId())
                        .build();
                adLoader = AdManager.getInstance().createBannerLoader(config, fragmentActivity);
                // The observer is registered at most once at a time, so repeated loader creation cannot
                // stack duplicate resume and pause handlers.
                if (lifecycleObserver == null) {
                    lifecycleObserver = this::onLifecycleEvent;
                    fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            // Creation can yield null; lastLoadTime stays unchanged and nothing is scheduled, so
            // only an outside call retries.
            if (adLoader == null) {
                if (callback != null) {
                    callback.onResult(false);
                }
                return;
            }
            // Stamped before binding so throttled calls measure from this load.
            lastLoadTime = SystemClock.uptimeMillis();
            adLoader.refresh();
            adLoader.bindView(this, new BannerAdLoader.BannerAdCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }

                @Override
                public void onAdClose() {
                    // A closed or finished ad is reported as false, the same as an error; clicks
                    // are not reported.
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

                @Override
                public void onAdFinished() {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

                @Override
                public void onAdClicked() {
                }
            });

            //约定刷新时间到了，就再次刷新
            handler.removeCallbacksAndMessages(null);
            // A reload one full interval later passes the throttle check, because elapsed time
            // then equals the interval.
            handler.postDelayed(this::loadAd, intervalMillis);
        }
    }

    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Clearing the stamp makes the next loadAd load at once instead of deferring.
        lastLoadTime = 0;
    }

    public void setIntervalMillis(long interval) {
        intervalMillis = interval;
        // With a shorter interval already elapsed this loads now; otherwise it reposts the reload
        // for the remainder.
        loadAd();
    }

}
