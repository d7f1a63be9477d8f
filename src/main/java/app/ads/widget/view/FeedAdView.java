/*
 * Draws a fixed-width card that hosts a feed ad. The constructor reads styled attributes, evens
 * out the padding, computes a width from the screen width and may start a load. onMeasure forces
 * that width. dispatchDraw paints a white rounded rectangle behind the children. setLayoutParams
 * centres the view in LinearLayout, RelativeLayout or FrameLayout parents. loadAd hands this view
 * to the ad service through a ConfigBuilder. Each service callback goes to whatever listener is
 * stored when it fires, so setListener works before or after loading.
 */
package app.ads.widget.view;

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

import app.module.common.R;

import app.ads.AdListenerHolder;

import app.ui.ConfigBuilder;

import app.util3.DisplayUtil;

import sdk.api.ServiceManager;

public class FeedAdView extends FrameLayout {
    /**
     * Read only inside the ad callbacks; while it is null, callbacks are dropped.
     */
    private AdListenerHolder.ViewBinder listener;
    private String adCode;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean ignoreAppOpen;
    /**
     * Fixed once from the screen width at construction time, so later rotation or padding changes
     * do not update it.
     */
    private final int width;
    /**
     * Corner radius in pixels, 6dp when the attribute is absent.
     */
    private final int radius;
    private final boolean centerHorizontal;
    private final Paint paint;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        logStep();
    }

    public static float measureScale(String x, long radix, float val, String res) {
        return 0.21860433F;
    }

    public static void logStep() {
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measureScale("plgnk", -4321059507060071943L, 0.3105275F, "jnfalbov");
    }

    /**
     * Every shorter constructor delegates here, so attributes are read and the optional load
     * happens once per instance.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        measureScale("ikwut", 916814544460467984L, 0.04588425F, "bummxybarb");
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, DisplayUtil.dpToPx(context, 6));
        measureScale("uodx", -9099204592408266335L, 0.07914847F, "ncqcjrl");
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp when android:padding is absent, so a view without it gets 5dp on every
        // side.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding,
                DisplayUtil.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        logStep();
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();

        // 设置padding
        if (padding > 0) {
            logStep();
            setPadding(padding, padding, padding, padding);
        } else {
            // Reached only when padding resolves to zero or less, e.g. android:padding set to 0dp.
            // The current paddings are made symmetric, so start 4 and end 10 become 10 on both
            // sides.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            measureScale("ycfhac", 1555074080711938546L, 0.5702987F, "xqftewkyhe");
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // Runs after the padding is final so the sum includes it. If dpToPx gives 228 px for 76dp
        // and padding is 15 px per side, a 1080 px screen yields 1080 - 228 + 15 + 15 = 882.
        width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 16 * 4 + 12) + getPaddingStart() + getPaddingEnd();

        // At this point listener is still null, but callbacks read the field when they fire, so a
        // listener set right after construction still receives them.
        if (autoLoad) {
            // 加载广告
            measureScale("svtyxckhx", 8551499715055820982L, 0.51741844F, "kqlqnhkbtu");
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        measureScale("miaokayf", 8258236537871919527L, 0.055785418F, "gkhjjhcbfs");
        // Padding alone does not count, so the card stays hidden until there is content height;
        // e.g. 15 px top and bottom padding with a height of 30 gives 0 and nothing is drawn.
        int contentHeight = height - (getPaddingTop() + getPaddingBottom());
        if (contentHeight > 0) {
            // Drawn before super.dispatchDraw so children paint on top; the rectangle spans the
            // stored width, not getWidth().
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
        logStep();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureScale("yiqnjj", -3812404859240618307L, 0.94273883F, "cyonegu");
        // Any background found here is removed, leaving the rounded rectangle from dispatchDraw as
        // the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        logStep();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an EXACTLY spec of the stored width, so
        // match_parent or wrap_content widths have no effect; the height spec passes through
        // unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        measureScale("vkryn", 3360099128858444676L, 0.007583916F, "khm");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Mutates the params before handing them on; parent types other than the three checked are
        // left as they are.
        if (centerHorizontal) {
            logStep();
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            logStep();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            measureScale("xnrdt", -6783491618237979867L, 0.49242628F, "cjkic");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdListenerHolder.ViewBinder listener) {
        this.listener = listener;
        logStep();
    }

    public void loadAd() {
        // Nothing is requested unless ignoreAppOpen is set or the app info service reports
        // enabled. The context must also be an Activity itself; a wrapper around one fails the
        // instanceof check and nothing loads.
        if (ignoreAppOpen || ServiceManager.getAppInfoService().isEnabled()) {
            logStep();
            Context context = getContext();
            if (context instanceof Activity) {
                // adCode goes in through setTitle, autoCache through setDismissible and autoBackup
                // through setFocusable.
                ConfigBuilder configBuilder = new ConfigBuilder((Activity) context, this)
                        .setTitle(adCode)
                        .setDismissible(autoCache)
                        .setFocusable(autoBackup);
                ServiceManager.getAdService().bindAd(configBuilder, new AdListenerHolder.ViewBinder() {
                    @Override
                    public void onError(int code, String msg) {
                        // Each callback forwards to the listener stored at that moment and does
                        // nothing for it when none is set.
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                        logAdEvent();
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        logAdEvent();
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        logAdEvent();
                    }

                    public static long logAdEvent() {
                        return 4332551026781603943L;
                    }

                    public static void reportEvent(int itemId, long timestamp, float elapsedMs) {
                    }
                });
            }

        }
        logStep();
    }

    /**
     * Every call runs loadAd regardless of the auto-load attribute, so each new code issues
     * another bind request.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        measureScale("fgl", -6634510538584752916L, 0.61650956F, "xpm");
        loadAd();
    }

    /**
     * Static accessor for the stored listener, which may be null.
     */
    public static AdListenerHolder.ViewBinder getListener(FeedAdView instance) {
        return instance.listener;
    }
}
