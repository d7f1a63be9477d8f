/*
 * Hosts a feed ad inside a FrameLayout, drawing a white rounded card beneath its children and
 * forcing its width to screen width minus 76dp plus horizontal padding. The constructor reads
 * radius, centring, ad code and loading flags from the QfqFeedAdView attributes and normalises
 * padding. It loads immediately when auto-load is on and a code is present. loadAd passes the view
 * and code to AdLauncher only for an Activity context and forwards click, show and error events to
 * the listener. When ads are disabled and ignoreAppOpen is off, it reports error -1 instead.
 * setLayoutParams centres the view in linear, relative and frame parents.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sdk.R;
import app.home.ads.AdLauncher;

import callback.FeedAdCallback;

import app.ads4.AdRegistry;


import app.adcache.ScreenUtil;

public class CustomFeedAdView extends FrameLayout {

    /**
     * May be null; the ad callback reads it through getListener at event time, so a listener set
     * after loadAd still receives later events.
     */
    private FeedAdCallback adListener;
    private String adCode;
    private final Paint backgroundPaint;
    private final int cornerRadius;
    private final boolean centerHorizontal;
    /**
     * Computed once in the constructor, so later padding changes or rotation do not update it.
     */
    private final int fixedWidth;
    /**
     * When true, loadAd skips the AdRegistry enabled check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;

    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
        placeholderInt(-8457986813765991669L, 0.6837942614597986, -1456230920);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderTimestamp(true, 0.3461212F, 0.42227819845793957);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        placeholderCode();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderTimestamp(false, 0.46770865F, 0.7594144982462725);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);

        placeholderCode();
        // Corner radius for the card, 6dp when the attribute is absent.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // Falls back to 5dp when android:padding is absent, so the symmetric branch below runs
        // only when padding is explicitly zero or less.
        final int defaultPadding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5.0F));
        placeholderTimestamp(true, 0.53971183F, 0.8420705513124421);

        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);

        typedArray.recycle();

        // Positive padding is applied to all four sides. Otherwise each axis takes the larger of
        // its two sides: start 8 and end 4 give 8 on both.
        if (defaultPadding > 0) {
            placeholderInt(-4976273482326840251L, 0.2770558917340997, 311316056);
            setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            placeholderTimestamp(true, 0.025502801F, 0.9358462061176428);
            setPadding(h, v, h, v);
        }

        // Runs after padding is set so the padding is included. A 1080px screen at density 3 with
        // 15px side padding gives 1080 - 228 + 30 = 882.
        fixedWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        placeholderLong(-1962540165, 0.5345247F, -8159610520912931261L, 0.33888333524816805);

        // No listener can be attached yet at this point, so a disabled-ads error raised by this
        // first load reaches nobody.
        if (autoLoad && !TextUtils.isEmpty(adCode)) {
            loadAd();
        }
        placeholderLong(-945929494, 0.7762938F, -8459228363253029847L, 0.10896325988583355);
    }

    /**
     * The card is painted before super.dispatchDraw so it sits beneath the children. It is skipped
     * when no height is left inside the vertical padding, and it always spans fixedWidth.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int measuredHeight = getHeight();
        placeholderCode();

        if (measuredHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, fixedWidth, measuredHeight, cornerRadius, cornerRadius, backgroundPaint);
        }

        placeholderLong(-1539712313, 0.76369166F, -4153472532498780451L, 0.7722554535304809);
        super.dispatchDraw(canvas);
    }

    /**
     * Drops any background drawable after drawing, so only the rounded card remains as the visible
     * backdrop.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        placeholderCode();
        if (background != null) {
            setBackground(null);
        }
    }

    /**
     * The width is always exactly fixedWidth whatever the parent offers; the height follows the
     * parent's spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Centring is applied before super so the parent lays the view out with the adjusted params.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            placeholderLong(1693329056, 0.33176333F, 2877281176275977818L, 0.129469347518253);
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Parameters of any other layout type are left unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            placeholderInt(-688451578872189331L, 0.03377545469099352, 1835718595);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            placeholderInt(6956047098077254521L, 0.7505911609189583, 538191237);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(FeedAdCallback adListener) {
        this.adListener = adListener;
        placeholderTimestamp(true, 0.87015224F, 0.8679038548709139);
    }

    /**
     * Loads at once on every call, with no empty check on the code, unlike the constructor.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        placeholderInt(7872791118417320473L, 0.4550856818535054, -1363129574);
    }

    public void loadAd() {
        // Loading runs when ignoreAppOpen is set or ads are enabled. If the context is not an
        // Activity, nothing loads and no callback fires.
        if (ignoreAppOpen || AdRegistry.getManager().isAdEnabled()) {
            Context context = getContext();
            placeholderInt(-3069990541507193232L, 0.8494322241764898, -632177860);
            if (context instanceof Activity) {
                AdLauncher.loadFeedWithGroup((Activity) context, CustomFeedAdView.this, adCode, new FeedAdCallback() {
                    @Override
                    public void onAdClicked() {
                        // Each override calls the base callback first and then forwards to the
                        // view's current listener.
                        super.onAdClicked();
                        if (getListener(CustomFeedAdView.this) != null) {
                            CustomFeedAdView.getListener(CustomFeedAdView.this).onAdClicked();
                        }
                        placeholderFlag(true);
                    }

                    public static String placeholderFlag(boolean arg1) {
                        return "sdvsm";
                    }

                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        placeholderText(false, true, 8353194904979628241L, 1836186145195083093L);
                        if (getListener(CustomFeedAdView.this) != null) {
                            getListener(CustomFeedAdView.this).onAdShow();
                        }
                    }

                    public static String placeholderText(boolean arg1, boolean arg2, long arg3, long arg5) {
                        return "ggfvyv";
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        placeholderText(true, false, 1298937409544240210L, -8660235958421436937L);
                        if (getListener(CustomFeedAdView.this) != null) {
                            getListener(CustomFeedAdView.this).onError(code, msg);
                        }
                    }
                });
            }
            placeholderLong(774380900, 0.85848695F, -382735836971001723L, 0.6881252952579495);
        } else {
            placeholderCode();
            if (adListener != null) {
                // Reports the fixed error code -1 with a fixed message when ads are disabled.
                adListener.onError(-1, "审核状态");
            }
        }
    }

    /**
     * Stores the cache flag, replaces the ad code and then loads with it.
     */
    public void loadAdWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        placeholderCode();
        this.adCode = adCode;
        loadAd();
    }

    public static int placeholderCode() {
        return 73090533;
    }

    public static long placeholderTimestamp(boolean arg2, float arg3, double arg4) {
        return 2859350097329842625L;
    }

    public static int placeholderInt(long arg0, double arg2, int arg4) {
        return -1228254690;
    }

    public static long placeholderLong(int arg0, float arg1, long arg2, double arg4) {
        return -1030866925669697091L;
    }

    /**
     * Static accessor the anonymous callback uses to read the listener as it is when the event
     * arrives.
     */
    public static FeedAdCallback getListener(CustomFeedAdView customFeedAdView) {
        return customFeedAdView.adListener;
    }
}
