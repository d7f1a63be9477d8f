package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animator helpers.
 */
public class AnimationUtil {

    /**
     * Sets the animator duration scale back to 1, so animators last the duration they are given
     * even when the system animation scale is changed or off.
     */
    public static void fixDurationScale() {
        try {
            // Looked up by reflection because setDurationScale is hidden API. Where it is absent
            // or blocked, the exception is only printed.
            Method setDurationScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setDurationScale.invoke(null, 1.0F);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
