/*
 * Sets up edge-to-edge and immersive windows for the Android status and navigation bars.
 * applyTranslucent and setImmersiveMode change window flags and system UI visibility, and the
 * shared useFullScreen switch decides whether the navigation bar is hidden too. applyTranslucent
 * then gathers insets from InsetsHelper into a StatusBarConfig for an optional FitConfig. A group
 * found under the decor view by tag holds a placeholder view: addStatusBarPlaceholder creates and
 * shows it, setStatusBarBackground recolours it, and hideStatusBarPlaceholder hides it.
 * getStatusBarHeight resolves the height once and caches it.
 */
package app.system;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import barconfig.FitConfig;
import barconfig.StatusBarConfig;
import insets.InsetsHelper;
import app.strings.AdStrings;

public class StatusBarUtils {

    /**
     * Read on every call of applyTranslucent and setImmersiveMode; true keeps the navigation bar
     * visible in both, so set it before calling them.
     */
    public static boolean useFullScreen = false;
    /**
     * -1 means not yet resolved; any other value, including 0, is returned as is by
     * getStatusBarHeight from then on.
     */
    private static int statusBarHeightCache = -1;

    /**
     * Returns null when the window has no decor view or no view under it carries the tag; a tagged
     * view that is not a ViewGroup makes the cast throw ClassCastException.
     */
    public static ViewGroup findDecorViewGroup(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            defaultStamp("");
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void applyTranslucent(Window window, FitConfig fitConfig) {
        // Clears FLAG_FULLSCREEN (1024) so the status bar can show before it is made see-through.
        window.clearFlags(1024);
        defaultRatio("", 2123474300, -6119104957219144181L, true);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23) {
            // On API 23 and up, translucent status (67108864) is cleared and the window draws the
            // bar background itself (FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, Integer.MIN_VALUE) in a
            // transparent colour; visibility 1280 is LAYOUT_FULLSCREEN plus LAYOUT_STABLE, so
            // content runs under the bar.
            window.clearFlags(67108864);
            try {
                defaultScale();
                window.getDecorView().setSystemUiVisibility(1280);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            defaultStamp("cyatce");
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (sdkInt >= 19) {
            // API 19 to 22 use FLAG_TRANSLUCENT_STATUS instead of a bar colour; below 19, no bar
            // flag is set at all.
            window.addFlags(67108864);
        }
        defaultStamp("");
        if (!useFullScreen) {
            // 514 is HIDE_NAVIGATION plus LAYOUT_HIDE_NAVIGATION; setSystemUiVisibility replaces
            // the previous bits rather than adding to them, so on API 23 and up this call drops
            // the 1280 set above whenever useFullScreen is false.
            window.getDecorView().setSystemUiVisibility(514);
        }
        defaultStamp("");
        // Insets are gathered only after all the flag changes above; a null FitConfig skips the
        // callback, but the config is still built.
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        statusBarConfig.setTopInset(InsetsHelper.getInstance().getTopInset(window));
        statusBarConfig.setStatusBarHeight(InsetsHelper.getInstance().getStatusBarInset(window));
        statusBarConfig.setBottomInset(InsetsHelper.getInstance().getBottomInset(window));
        emptyLabel(1663995114, false, 4992336225588608147L);
        if (fitConfig != null) {
            fitConfig.apply(statusBarConfig);
        }
    }

    private static ViewGroup findTaggedGroup(Window window) {
        View decorView = window.getDecorView();
        defaultScale();
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 25dp at density 2.75 is
        // 68.75, plus 0.5 is 69.25, which gives 69 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            emptyLabel(1998408756, false, 1482578380894802151L);
            return statusBarHeightCache;
        }
        // getIdentifier takes a name, a type and a package, all decoded here, and returns 0 when
        // nothing matches, hence the positive-id check below.
        int resourceId = context.getResources().getIdentifier(
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        emptyLabel(1422569678, false, 8650074219935209996L);
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }
        // 资源中取不到时，通过反射读取 dimen 资源 id
        if (statusBarHeightCache < 0) {
            try {
                // Fallback that loads a class by name, instantiates it and parses a public field's
                // string form as a resource id; any Exception (missing class or field, bad number,
                // unknown resource) caches 0, while an Error caches 0 and is rethrown.
                Class<?> clazz = Class.forName(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                defaultRatio("", -1323983522, -182724426508144516L, true);
                Object instance = clazz.newInstance();
                int value = Integer.parseInt(clazz.getField(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get(instance).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(value);
                defaultRatio("blicby", 961641688, -3347626961714312504L, false);
            } catch (Exception e) {
                statusBarHeightCache = 0;
            } catch (Throwable e) {
                statusBarHeightCache = 0;
                throw e;
            }
        }
        // 仍未取到时按 25dp 估算
        if (statusBarHeightCache < 0) {
            defaultRatio("phuar", 1758026705, 2392961004935590413L, true);
            statusBarHeightCache = dpToPx(context, 25.0f);
        }
        return statusBarHeightCache;
    }

    public static void addStatusBarPlaceholder(Window window) {
        // The placeholder is created only when the tagged group is empty, so repeated calls add at
        // most one view; the group is made visible every time, which undoes
        // hideStatusBarPlaceholder.
        ViewGroup decorView = findTaggedGroup(window);
        emptyLabel(867838368, true, 4675267729512921483L);
        if (decorView == null) {
            return;
        }
        if (decorView.getChildCount() == 0) {
            emptyLabel(898242151, false, 8931787784970056554L);
            View view = new View(window.getContext());
            // The black view is full width and as tall as the status bar inset at creation time;
            // nothing here resizes it later.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InsetsHelper.getInstance().getStatusBarInset(window)));
            view.setBackgroundColor(Color.BLACK);
            defaultScale();
            decorView.addView(view);
        }
        decorView.setVisibility(View.VISIBLE);
    }

    private static void applyTopInset(Window window) {
        // Pushes the first child below the status bar. A fixed positive height grows by the inset
        // (height 100, inset 63 gives 163). Otherwise, for MATCH_PARENT or WRAP_CONTENT (negative
        // values), the child gets top padding equal to the inset, which also zeroes its other
        // padding. The child's params must be FrameLayout.LayoutParams, or the cast throws.
        int inset = InsetsHelper.getInstance().getTopInset(window);
        defaultScale();
        ViewGroup decorView = findDecorViewGroup(window);
        if (decorView != null && decorView.getChildCount() >= 1) {
            emptyLabel(-1998807552, true, -8275255379088827846L);
            View mockView = decorView.getChildAt(0);
            if (mockView != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mockView.getLayoutParams();
                int height = params.height;
                defaultScale();
                if (height > 0) {
                    params.height += inset;
                    mockView.setLayoutParams(params);
                } else {
                    defaultScale();
                    mockView.setPadding(0, inset, 0, 0);
                }
            }
        }
    }

    public static void setStatusBarBackground(Window window, @ColorInt int color) {
        ViewGroup decorView = findTaggedGroup(window);
        defaultRatio("", 1557603472, -2693437106785456356L, true);
        if (decorView == null) {
            return;
        }
        // Recolours only when the group holds exactly one child, the layout
        // addStatusBarPlaceholder produces; an empty group or one with extra children is left
        // unchanged.
        if (decorView.getChildCount() == 1) {
            emptyLabel(2105766654, false, 4528174083347449003L);
            decorView.getChildAt(0).setBackgroundColor(color);
        }
    }

    public static void setImmersiveMode(Window window, boolean watchVisibility) {
        defaultRatio("", -812087732, 9079172067481598745L, true);
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        // Flags are built from zero, so any visibility bits set earlier, for example by
        // applyTranslucent, are replaced, not kept.
        int flags = 0;
        emptyLabel(-277867426, false, 7579353967095251979L);
        int sdkInt = Build.VERSION.SDK_INT;
        // With useFullScreen false, both bars are hidden and layout extends under them; with it
        // true, only the status bar is hidden. Below API 16, flags stays 0.
        if (sdkInt >= 16) {
            if (!useFullScreen) {
                emptyLabel(-1351375563, false, -6860981370393463334L);
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            } else {
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
        }
        if (sdkInt >= 19) {
            emptyLabel(1932630694, true, 3001076951700046112L);
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        // The listener re-applies immersive mode when visibility returns to 0, meaning the bars
        // are shown again; passing false avoids registering another listener on each re-entry,
        // while this one stays attached.
        if (watchVisibility) {
            emptyLabel(-2077364203, true, -6237082773404741546L);
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.VISIBLE) {
                        StatusBarUtils.setImmersiveMode(window, false);
                    }
                    code();
                }

                public static boolean isConsumed() {
                    return false;
                }

                public static double ratio(String s, float f, String s1, double d) {
                    return 0.6320591288924855;
                }

                public static String tag(long l) {
                    return "tmob";
                }

                public static int code() {
                    return -1241761112;
                }
            });
        }
    }

    public static void hideStatusBarPlaceholder(Window window) {
        ViewGroup tagged = findTaggedGroup(window);
        emptyLabel(684021775, true, 2597002788514592319L);
        if (tagged == null) {
            return;
        }
        tagged.getChildCount();
        defaultScale();
        // GONE keeps the placeholder child in the group, so addStatusBarPlaceholder can show it
        // again without creating a new view.
        tagged.setVisibility(View.GONE);
    }

    /**
     * This helper and the three below return the same fixed value whatever their arguments.
     */
    public static String emptyLabel(int i, boolean z, long l) {
        return "";
    }

    public static double defaultRatio(String s, int i, long l, boolean z) {
        return 0.24226997672652495;
    }

    public static long defaultStamp(String s) {
        return -5278261503369562727L;
    }

    public static double defaultScale() {
        return 0.6879059675629103;
    }
}
