/*
 * Hosts a banner ad inside a fixed-width frame and reloads it on a timer while its activity is
 * resumed. The four-argument constructor reads the styled attributes, sets padding and a width
 * derived from the screen, and may call loadAd right away; setAdCode and lifecycle resume events
 * also go through loadAd. loadAd throttles requests using lastLoadTime and refreshInterval, sends
 * each request to the ad service, registers a lifecycle observer once, and schedules the next call
 * on a main-thread Handler that pause and detach clear. When a corner radius is set, drawing
 * paints a white rounded rectangle behind the children.
 */
package app.ads.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdListenerHolder;

import app.ui.ConfigBuilder;

import app.util3.DisplayUtil;

import sdk.api.ServiceManager;

import app.ads.core.R;

public class BannerAdView extends FrameLayout {

    /**
     * White anti-aliased fill that dispatchDraw uses for the rounded backdrop, set up in the
     * constructor.
     */
    private final Paint paint;

    /**
     * Pixel width that onMeasure forces and the backdrop uses: screen width minus 76dp plus
     * horizontal padding. Example with a 1080px screen at density 3 and 15px padding on each side:
     * 1080 - 228 + 30 = 882.
     */
    private final int width;
    private final int cornerRadius;
    /**
     * Comes from android:gravity, defaulting to Gravity.CENTER_HORIZONTAL, and is applied to the
     * parent's layout params.
     */
    private final int gravity;

    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Milliseconds between reloads, 30000 unless the attribute or setInterval changes it; zero or
     * below turns off both throttling and scheduled reloads.
     */
    private long refreshInterval;

    /**
     * Bound to the main looper so scheduled loadAd calls run on the UI thread; it must exist
     * before loadAd runs.
     */
    private Handler handler;
    /**
     * SystemClock.uptimeMillis of the last request sent; zero means none yet, so the first call
     * loads at once.
     */
    private long lastLoadTime;

    private AdListenerHolder.DownloadListener listener;
    /**
     * Added to the activity lifecycle by the first request and removed on detach.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);

        bannerLong(1729881686580326748L, 2388380963106453236L, 4336868299271413781L);
    }

    /**
     * ON_RESUME re-enters loadAd, which either loads or reschedules depending on the interval;
     * ON_PAUSE drops pending reloads so none fire while paused.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            bannerString(false, "srq", -6021183798660831434L, true);
            loadAd();

        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Linear and frame params take the configured gravity directly. Relative params have no
     * gravity field, so they only get the centering rule, and only when gravity equals
     * Gravity.CENTER_HORIZONTAL (value 1). Params of any other type are left unchanged.
     */
    private void applyLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            bannerDouble();

            ((LinearLayout.LayoutParams) params).gravity = gravity;

        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == 1) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

        } else {
            bannerString(false, "bobybn", -931816200130536258L, true);

            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = gravity;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            bannerLong(-8918899750266373933L, 8564127365880155320L, 3388778502906568589L);

            int height = getHeight();

            // Skips the backdrop when padding leaves no content height, e.g. a height of 30 with
            // 15px top and bottom padding.
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                // Drawn before super.dispatchDraw so the children paint on top of the rounded
                // fill.
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            }
        }

        super.dispatchDraw(canvas);

        bannerDouble();
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        bannerNoop(0.9138506F, 28855595, false);

        ComponentActivity activity = null;

        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }

        // Unregisters the observer so resume events stop triggering loads for this view.
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bannerNoop(0.85566664F, 523364326, false);

        // Removes any background on each draw pass, so the rounded fill from dispatchDraw is the
        // only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always exactly the precomputed value whatever the parent asks; the height spec
        // passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setInterval(long interval) {
        refreshInterval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Adjusted before super stores them, so the parent sees the gravity on its first layout.
        applyLayoutParams(params);

        super.setLayoutParams(params);

        bannerNoop(0.700137F, 1123380780, true);
    }

    public void setListener(AdListenerHolder.DownloadListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;

        bannerDouble();

        // Loads with the new code at once unless the refresh interval throttles it.
        loadAd();
    }

    public void loadAd() {
        // Requests go out only when the ignore-app-open attribute is set or the app info service
        // reports debug; otherwise nothing is loaded or scheduled.
        if (!(ignoreAppOpen || ServiceManager.getAppInfoService().isDebug())) {
            bannerNoop(0.46666825F, -1212564642, false);

            return;
        }

        ComponentActivity activity;

        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();

        } else {
            activity = null;
        }

        // No request and no reload are scheduled when the context is not a ComponentActivity or
        // the activity is finishing or destroyed.
        if (activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
            bannerString(true, "drrxl", 4399118670807545356L, false);

            long now = SystemClock.uptimeMillis();

            // Loads now unless the previous load is still within the refresh interval
            if (lastLoadTime == 0 || now - lastLoadTime >= refreshInterval || refreshInterval <= 0) {
                // The timestamp is taken before the request, so the next interval counts from the
                // start of this load.
                lastLoadTime = SystemClock.uptimeMillis();

                bannerDouble();

                // The config carries the activity, this view as the container and adCode through
                // setTitle; the caller's listener, which may be null, goes with it.
                ServiceManager.getAdService()
                    .setDownloadListener(
                        new ConfigBuilder(activity, this)
                            .setTitle(adCode)
                            .setEnabled(true),
                        listener
                    );

                // Added only once per instance, so repeated loads do not stack resume callbacks.
                if (lifecycleObserver == null) {
                    bannerDouble();
                    lifecycleObserver = this::onLifecycleEvent;
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }

                if (refreshInterval > 0) {
                    bannerNoop(0.21438009F, -645481262, false);

                    // Clearing first keeps at most one reload queued.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this::loadAd, refreshInterval);
                }

            } else {
                // Throttled case: schedules one call for the remaining time. Example: last load at
                // 10000, interval 30000, now 25000 gives a delay of 10000 + 30000 - 25000 = 15000
                // ms.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, lastLoadTime + refreshInterval - now);

                bannerNoop(0.5238736F, -1429791521, false);
            }
        }
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        bannerNoop(0.56332654F, -561369348, true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        bannerString(true, "egdl", -1868056261425657311L, true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        bannerInt(499736493, -1926319635, 2099480552596028547L);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bannerNoop(0.11488974F, 2026177248, true);

        // Created before the autoLoad branch below, because loadAd posts to it.
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);

        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);

        bannerNoop(0.9020453F, -1330207322, false);

        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);

        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);

        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);

        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);

        bannerNoop(0.22389609F, -698128898, true);

        // Defaults to 5dp when the attribute is absent, so the else branch runs only for an
        // explicit zero or negative padding.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, DisplayUtil.dpToPx(context, 5.0F));

        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);

        refreshInterval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);

        typedArray.recycle();

        if (padding > 0) {
            bannerLong(4229815422774530619L, 5224846699229431082L, 3493291062410399644L);

            setPadding(padding, padding, padding, padding);

        } else {
            // Makes padding symmetric by taking the larger side on each axis, e.g. start 4 and end
            // 8 become 8 on both sides.
            int paddingWidth = Math.max(getPaddingStart(), getPaddingEnd()),
                paddingHeight = Math.max(getPaddingTop(), getPaddingBottom());

            setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight);
        }

        bannerInt(-1561394849, -1842920664, -656828109664239069L);

        // Computed after padding is final, because it adds the horizontal padding.
        width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Runs last, so the handler, width and padding are all in place before the first request.
        if (autoLoad) {
            loadAd();
        }

        bannerLong(5278180845652708684L, -1623946854335432904L, 7143269914547725711L);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static long bannerLong(long first, long second, long third) {
        return 6662448791448178151L;
    }

    public static double bannerDouble() {
        return 0.6733660353992063;
    }

    public static int bannerInt(int first, int second, long third) {
        return 1553163567;
    }

    public static void bannerNoop(float value, int number, boolean flag) {}

    public static String bannerString(boolean flag, String text, long value, boolean otherFlag) {
        return "fmlvqae";
    }
}
