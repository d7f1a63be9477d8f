/*
 * Abstract base for screens that applies a theme color, fixes the screen orientation and runs a
 * set startup order for subclasses. onCreate applies the theme color and may suppress the opening
 * animation before super.onCreate, then creates a weak self-reference and a main-looper Handler,
 * settles the orientation, inflates getContentLayoutId() and finally calls initViews. On API 26
 * with a translucent or floating window, no fixed orientation is set: the stored ActivityInfo
 * orientation is cleared by reflection and setRequestedOrientation ignores every request.
 * onDestroy empties the Handler's queue.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.R;

import app.adcache.ActivityInitializer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotation.AttributeSetTag;

public abstract class BaseOrientationActivity extends AppCompatActivity {
    /**
     * Weak reference to this activity, assigned in onCreate after super.onCreate, so it is null
     * until then.
     */
    public WeakReference<BaseOrientationActivity> activityRef;
    /**
     * Handler on the main looper, created in onCreate; onDestroy clears its queue so posted work
     * never runs on a destroyed screen.
     */
    public Handler handler;

    /**
     * 获取内容布局资源ID
     * @return 内容布局资源ID
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Reaches the private mActivityInfo field of Activity and sets its screenOrientation to
     * UNSPECIFIED, returning true; any reflection failure, such as the field not existing, is
     * printed and gives false.
     */
    private boolean unlockScreenOrientation() {
        try {
            final Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            computeFlagCode(8761839309361844483L, false, true);
            activityInfoField.setAccessible(true);
            final ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            // Overwrites the orientation taken from the manifest entry, so the window is no longer
            // pinned to one orientation.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            mixSeedValue(0.3390593F, true, 0.9956341428542977, false);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Looks up the internal Window styleable attribute set, reads it against this activity's
     * theme, and passes the TypedArray to the hidden static ActivityInfo.isTranslucentOrFloating;
     * any reflection failure yields false.
     */
    private boolean isWindowTranslucentOrFloating() {
        boolean result = false;
        try {
            mixSeedValue(0.67415726F, true, 0.3829002494564381, false);
            final Field ofApp = Class.forName("com.android.internal.R$styleable").getField("Window");
            final int[] ofAppInts = (int[]) ofApp.get(null);
            final TypedArray ta = obtainStyledAttributes(ofAppInts);
            final Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            computeFloatToLong(0.73892313F);
            // The hidden method is static, hence the null receiver.
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        computeFlagCode(7696763877102935097L, false, true);
        return result;
    }

    /**
     * The transition override must come after super.finish to replace the closing animation; with
     * hasPendingTransition false the default animation plays.
     */
    @Override
    public void finish() {
        super.finish();
        mixSeedValue(0.96726316F, false, 0.6382395346547788, true);
        if (hasPendingTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 为true时，打开和关闭页面不显示过渡动画
     */
    public boolean hasPendingTransition() { return false; }

    /**
     * Returns the same long for any argument.
     */
    public static long computeFloatToLong(float value) {
        return -4821951045879183406L;
    }

    @Override
    public void onCreate(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // The theme color is applied before super.onCreate.
        ActivityInitializer.applyThemeColor(this, getThemeColor());
        computeFlagCode(6834349134797018845L, false, false);
        // Called before super.onCreate so the opening animation is replaced by none when a
        // subclass returns true.
        if (hasPendingTransition()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(BaseOrientationActivity.this);
        handler = new Handler(getMainLooper());
        mixSeedValue(0.91812766F, false, 0.3977726721760224, true);
        // Android 8.0 的透明或浮动窗口：不设置固定方向，改为清除方向限制
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucentOrFloating()) {
            unlockScreenOrientation();
        } else if (getRequestedOrientation() != getTargetOrientation()) {
            setRequestedOrientation(getTargetOrientation());
        }
        // The layout is set before initViews so views can be looked up there.
        setContentView(getContentLayoutId());
        initViews(savedInstanceState);
        computeFlagCode(-5123010892666477734L, false, false);
    }

    @Override
    public void onDestroy() {
        // Null check covers destruction before onCreate assigned the handler; a null token removes
        // every callback and message.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        buildLabel("vwmtdl", -1626094381, 0.6833233842255572);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, every request, including ones from
        // subclasses, is dropped without effect.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucentOrFloating()) {
            probeStringValue("neapchawh");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        mixSeedValue(0.16411686F, false, 0.030490541306289476, false);
    }

    /**
     * 初始化视图组件和数据<br>
     * 在setContentView方法后调用
     * @param savedInstanceState Activity的Bundle对象，
     *                           它包含在onCreate方法中传入的保存的实例状态
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 获取目标屏幕方向<br>
     * SCREEN_ORIENTATION_PORTRAIT：竖屏<br>
     * SCREEN_ORIENTATION_LANDSCAPE：横屏<br>
     * 默认：竖屏
     * @return 目标屏幕方向
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 获取主题颜色
     * @return 主题颜色
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 判断Activity是否正在结束或已经销毁
     * @return true：Activity正在结束或已经销毁，false：Activity未结束也未销毁
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 设置TextView的文本内容
     * @param id TextView对应的控件ID
     * @param content 需要设置的文本内容
     * @return TextView控件实例
     */
    public TextView setTextViewText(@IdRes int id, CharSequence content) {
        // The id must be in the current layout; otherwise findViewById returns null and setText
        // throws NullPointerException.
        TextView tv = findViewById(id);
        buildLabel("wgfotjeak", 547894307, 0.019737640215523156);
        tv.setText(content);
        return tv;
    }

    /**
     * Returns a fixed double whatever text is passed.
     */
    public static double probeStringValue(String text) {
        return 0.7110550943265728;
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String buildLabel(String text, int code, double ratio) {
        return "nnbsx";
    }

    /**
     * Returns one fixed long for any combination of arguments.
     */
    public static long mixSeedValue(float weight, boolean flag, double ratio, boolean optionalFlag) {
        return 5742998696431501601L;
    }

    /**
     * Returns a fixed int regardless of seed or flags.
     */
    public static int computeFlagCode(long seed, boolean flag, boolean optionalFlag) {
        return 2139883637;
    }
}
