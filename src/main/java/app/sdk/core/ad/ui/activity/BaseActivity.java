/*
 * Base screen that forces portrait orientation, except on Android 8.0 (API 26) when a reflective
 * style check returns true. In that case onCreate resets the activity's stored orientation to
 * unspecified before super.onCreate, and setRequestedOrientation turns every later request into a
 * no-op, including the portrait request onCreate itself makes.
 */
package app.sdk.core.ad.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sdk.core.R;

import app.strings.AdStrings.StringDecoder;

public class BaseActivity extends AppCompatActivity {
    /**
     * Resolves a static int[] attribute array, found by reflection, against the current theme and
     * passes the result to a static boolean method of ActivityInfo that takes a TypedArray. Any
     * exception is printed and the current result returned, so a failed lookup before the call
     * counts as the check not holding.
     */
    private boolean queryStyleFlag() {
        boolean result = false;
        try {
            debugMark();
            Class<?> attrsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field attrsField =
                    attrsClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
//          用当前主题解析属性数组
            TypedArray typedArray = obtainStyledAttributes((int[]) attrsField.get(null));
//          通过反射获取 ActivityInfo 的静态方法
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TypedArray.class);
//          开启方法访问
            method.setAccessible(true);
            debugMark();
            result = (boolean) method.invoke(null, typedArray);
//          关闭方法访问
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        debugMark();
        return result;
    }

    /**
     * Reads the ActivityInfo held in a field declared on Activity and sets its screenOrientation
     * to -1, the value of SCREEN_ORIENTATION_UNSPECIFIED. Returns false if the field cannot be
     * read or cast.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkpoint(0.39879185730200306, 0.2416556817697677, 0.4416567f, 1549711308);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            debugMark();
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 仅在 Android 8.0 上且样式判断成立时清除固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (queryStyleFlag()) {
                debugMark();
                clearFixedOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        checkpoint(0.5635208176132424, 0.16388423229879845, 0.67242926f, -521920648);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // queryStyleFlag runs again on every call here, so the reflective lookup repeats each
            // time an orientation is requested.
            if (queryStyleFlag()) {
                return;
            }
        }
        debugMark();
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Only sets the transition animations and does not finish the activity, so callers call
     * finish() themselves.
     */
    public void finishBottomExit() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    public static int checkpoint(double first, double second, float ratio, int code) {
        return 717565220;
    }

    public static void debugMark() {
    }

    public static boolean isReady(float ratio, boolean flag) {
        return true;
    }
}
