/*
 * Hosts a feed ad inside a white rounded card and centers itself horizontally in its parent. The
 * card's width is fixed from the screen width. The constructor reads the styled attributes, makes
 * the padding symmetric, computes the width and, unless auto-load is off, requests an ad at once.
 * loadAd hands this view to AdLauncher as the container and relays clicked, shown and error events
 * to whichever listener is held when each event fires. Changing the ad code through either setter
 * starts a new request.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.home.R;
import app.home.ads.AdLauncher;

import callback.FeedAdCallback;
import app.adcallback.AdRequestBuilder;

import app.adcache.ScreenUtil;

import app.ads3.SplashAd;

import app.ads4.AdRegistry;

/**
 * 原生广告View
 */
public class FeedAdView extends FrameLayout {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean centerHorizontal;
    private final int viewWidth;
    private final int radius;
    /**
     * This field is read inside each callback, so a listener set after loading has begun still
     * receives the events that come later.
     */
    private SplashAd.SplashAdListener listener;
    private String adCode;
    private boolean autoBackup;
    private boolean autoCache;
    private boolean ignoreAppOpen;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dpToPx(context, 6.0f)) ;
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The fallback here is 5dp, so this value is zero or less only when android:padding is set
        // to such a value in XML.
        final int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5.0f));
        final boolean load = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        }else {
            // When the padding attribute gives no usable value, each pair of sides is made
            // symmetric using its larger value. For example, a start of 4px and an end of 10px
            // both become 10px.
            int widthPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int heightPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(widthPadding, heightPadding, widthPadding, heightPadding);
        }
        // This must come after setPadding so that the final horizontal padding is included.
        // Example: on a 1080px screen at density 3 with 5dp padding per side, the width is 1080 −
        // 228 + 15 + 15 = 882px.
        viewWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0f) + getPaddingStart() + getPaddingEnd();
        // Loading from the constructor happens before any listener can be set, so events that fire
        // before setListener is called are not relayed.
        if (load) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed on the first draw that finds one, which leaves the rounded
        // card painted in dispatchDraw as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always forced to exactly viewWidth, whatever the parent offers; the height
        // still follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        // The card is skipped while the content area is empty. For example, with 15px of top and
        // bottom padding, a height of 30px draws nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // The card is painted before the children so that they appear on top of it.
            canvas.drawRoundRect(0, 0, viewWidth, height, radius, radius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params object is changed before it is handed to the parent class, so the centered
        // gravity or rule is already present when it is stored.
        if (centerHorizontal) {
            applyLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private void applyLayoutParams(ViewGroup.LayoutParams params) {
        // LayoutParams of any other type are left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(SplashAd.SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Requests are dropped until the registry reports that the app has opened, unless the
        // ignore-app-open attribute was set.
        if (!ignoreAppOpen && !AdRegistry.getInstance().isAppOpened()) {
            return;
        }
        Context context = getContext();
        // AdLauncher is called only when the context is an Activity; with any other context this
        // method does nothing.
        if (context instanceof Activity) {
            AdRequestBuilder builder = new AdRequestBuilder()
                    .setContainer(this)
                    .setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup);

            AdLauncher.loadFeed((Activity) context, builder, new FeedAdCallback() {
                @Override
                public void onAdClicked() {
                    // The base callback runs first, and only then is the listener told.
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    super.onError(errCode, errMsg);
                    if (listener != null) {
                        listener.onError(errCode, errMsg);
                    }
                }
            });
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        // Both fields are set before loadAd so that the new request uses the new values.
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }
}
