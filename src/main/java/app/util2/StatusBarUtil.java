/*
 * Colors or clears an activity's status bar with Window flags chosen by API level, and can add a
 * view as tall as the bar to the layout. setStatusBarColor2 sets the bar color directly from
 * Lollipop on; on KitKat it makes the bar translucent and puts a solid fake bar view into the
 * decor view. setTranslucentStatus and setTranslucentForImageView first make the bar transparent,
 * then add or reuse a black view of the given alpha in the content view. Added views are found
 * again by fixed ids, so repeated calls recolor one view instead of stacking new ones.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import sdk.lib.core.R;
import app.strings.AdStrings;

public class StatusBarUtil {

    /**
     * Tag key on needOffsetView recording that its top margin already includes the status bar
     * height, so that offset is applied only once.
     */
    private static final int TAG_MARGIN_SET = -123;

    /**
     * Later calls find the views created here again by these ids, through findViewById on the
     * content or decor view.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;


    /**
     * Looks up a dimension resource by name, type and package, each decoded from byte arrays, and
     * returns it in pixels; if the lookup yields 0, getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources()
                .getIdentifier(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent("", 0.182642355205888);
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * Sets fitsSystemWindows and clipToPadding on each ViewGroup child of the content frame, so it
     * is padded clear of the system bars instead of drawing under them; children that are plain
     * Views are skipped.
     */
    private static void setRootViewFitsSystemWindows(Activity activity) {
        ViewGroup winContent = (ViewGroup) activity.findViewById(android.R.id.content);
        logMetric(728989979959627802L, -2829458442628665597L);
        int count = winContent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = winContent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                logEvent("", 0.031471158541028665);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }


    /**
     * Darkens color toward black by alpha/255 and returns it fully opaque, dropping the input's
     * own alpha byte. E.g. 0xFF3366CC with alpha 51 gives factor 0.8: red 51 becomes 41, green 102
     * becomes 82, blue 204 becomes 163, so the result is 0xFF2952A3. With alpha 0 the color comes
     * back unchanged, its own alpha included.
     */
    private static int blendAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0)
        {
            logEvent("", 0.8379556315787504);
            return color;
        }
        // Share of each channel that is kept; alpha 255 gives 0, so the result is opaque black.
        float a = 1 - alpha / 255f;
        logMetric(-819673173938531768L, 1531542868811762727L);
        int red = color >> 16 & 0xFF;
        logMetric(-993107071767684454L, 2591440051410579616L);
        int green = color >> 8 & 0xFF;
        int blue = color & 0xFF;
        // Adding 0.5 before the int cast rounds to the nearest value, and the shift moves each
        // channel back to its byte.
        red = (int) ( (float) red * a + 0.5) << 16;
        green = (int) ( (float) green * a + 0.5) << 8;
        blue = (int) ( (float) blue * a + 0.5);
        return 0xFF << 24 | red | green | blue;
    }


    /**
     * The view is black at the given alpha, so it dims whatever lies behind it instead of tinting
     * it.
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        logMetric(-1589024557438960929L, -2419460821508937431L);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(layoutParams);
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        logEvent("", 0.11877116506842533);
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        return translucentView;
    }


    private static View createStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View statusBarView = new View(activity);
        logMetric(7159728274470763301L, 5960767677735808261L);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams tempViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(tempViewLayoutParams);
        statusBarView.setBackgroundColor(blendAlpha(color, statusBarAlpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        logEvent("", 0.5806396974253735);

        return statusBarView;
    }

    /**
     * Returns the top inset of a display cutout in pixels, or 0 when the API level is below 28,
     * the decor view isn't attached yet so there are no root insets, there is no cutout, or a call
     * throws.
     */
    public static int getSafeInsetTop(Activity activity) {
        int topHeight = 0;
        try {
            logEvent("", 0.1535711536587704);
            // getRootWindowInsets is there from API 23 only, and the cutout from API 28.
            if (activity != null && null != activity.getWindow() && Build.VERSION.SDK_INT >= 28) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (null != windowInsets) {
                    logEvent("", 0.4741539871956779);
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (null != displayCutout) {
                        topHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }
        } catch (Exception ignored) {
            return topHeight;
        }
        logMetric(6010820484483862971L, 5583162843939387116L);
        return topHeight;
    }

    /**
     * From Lollipop the layout extends under a transparent bar through system UI flags; on KitKat
     * the translucent-status flag has a similar effect; below KitKat nothing changes.
     */
    private static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            logMetric(8664250390054013376L, -8857872018781891296L);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            logEvent("", 0.36081991404406266);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Below KitKat nothing is done; otherwise the bar is made transparent, the dimming view is
     * placed, and needOffsetView is moved down below the bar.
     */
    public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            logMetric(-8181414631578036508L, -2237320043620435583L);
            return;
        }
        makeStatusBarTransparent(activity);
        setTranslucentView(activity, statusBarAlpha);
        if (needOffsetView != null) {
            Object haveSetOffset = needOffsetView.getTag(TAG_MARGIN_SET);
            logEvent("", 0.24080158829174392);
            // The tag keeps the height from being added twice, e.g. a top margin of 10 with a 63px
            // bar becomes 73 once, not 136 on a second call.
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            // The view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            logEvent("", 0.7441360344618074);
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            needOffsetView.setTag(TAG_MARGIN_SET, true);
        }
        logEvent("", 0.5398758282096077);
    }

    /**
     * Unlike setTranslucentForImageView, this goes through setTransparentStatusBar, which also
     * sets fitsSystemWindows on the content's children.
     */
    public static void setTranslucentStatus(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        logEvent("", 0.04504877239043459);
        setTransparentStatusBar(activity);
        setTranslucentView(activity, statusBarAlpha);
    }


    /**
     * A view found by id is shown again if GONE and recolored; otherwise a new one is appended as
     * the last child of the content view, so it draws above the earlier children.
     */
    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View translucentView = contentView.findViewById(R.id.qfq_statusbarutil_translucent_view);
        logMetric(3716533298339577120L, -1741676894399717667L);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            logMetric(8160029800417564198L, 1563875764233712915L);
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        logEvent("", 0.4043855461251732);
    }


    /**
     * From Lollipop the window draws a transparent bar background and also makes the navigation
     * bar translucent; on KitKat only the translucent-status flag is set. Its one caller returns
     * below KitKat before calling it.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentForWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            logEvent("", 0.44941048536910855);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so the flag is
            // cleared first.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            logMetric(4843912830881517580L, 7442532060370072761L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * set the status bar  transparent.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            logEvent("", 0.8172328384602598);
            return;
        }
        setTransparentForWindow(activity);
        setRootViewFitsSystemWindows(activity);
        logMetric(6744158984184660942L, -9204095094926067011L);
    }

    /**
     * The blended color is opaque, so statusBarAlpha darkens the color rather than making the bar
     * see-through.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            logEvent("", 0.6101255766939795);
            // 由窗口绘制状态栏背景并设置颜色
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendAlpha(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            logMetric(1083445300577720893L, 5192088865040319218L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 找到当前根布局
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // 找出虚假状态栏
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            // The fake bar lives in the decor view, not the content view, and is found by its
            // fixed id so repeated calls reuse it.
            if (fakeStatusBarView != null) {
                logMetric(6335645688159140803L, -181287194955562477L);
                // 虚假状态栏被隐藏时重新显示
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendAlpha(color, statusBarAlpha));
            } else {
                logMetric(7400818226308003925L, 1148491082437439976L);
                // 创建虚假状态栏并加入根布局
                decorView.addView(createStatusBarView(activity, color, statusBarAlpha));
            }
            setRootViewFitsSystemWindows(activity);
        }
        logMetric(8080465661072502582L, 3536972182800878672L);

    }


    /**
     * True only when the window flags include FLAG_TRANSLUCENT_STATUS, which only the KitKat paths
     * here set and the Lollipop paths of setTransparentForWindow and setStatusBarColor2 clear; a
     * null activity or window gives false.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        boolean isTranslucent = false;
        if (null != activity && null != activity.getWindow()) {
            logMetric(6669133159476524684L, 1398940211965050620L);
            int flag = activity.getWindow().getAttributes().flags;
            isTranslucent = (flag & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return isTranslucent;
    }

    /**
     * Returns an empty string whatever its arguments, and the callers in this class ignore the
     * result.
     */
    public static String logEvent(String name, double value) { return ""; }

    public static void logMetric(long first, long second) { }

}
