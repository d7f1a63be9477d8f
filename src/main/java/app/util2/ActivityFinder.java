/*
 * Provides static Android helpers: a reflective lookup of the activity that is not paused,
 * conversions between dp and pixels, screen size queries and conversion between degrees and
 * radians. getCurrentActivity resolves a class, a static accessor and two fields from names
 * produced by StringDecoder. It then walks the values of a map and returns the activity of the
 * first record whose paused flag is false. The other helpers read the context's DisplayMetrics on
 * each call and share no state.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import app.strings.AdStrings.StringDecoder;

public class ActivityFinder {

    // Finds the first non-paused activity via reflection
    public static Activity getCurrentActivity() {
        try {
            getStubFloat("", -4124386675152684276L, 0.3769541163777076, false);
            @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            Method activityThreadMethod = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Passing null as the receiver only works because the resolved accessor is static.
            Object activityThread = activityThreadMethod.invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Without setAccessible, reading a non-public field throws IllegalAccessException,
            // which the catch turns into a null result.
            activitiesField.setAccessible(true);
            getStubString("");
            // The cast uses a raw Map, so records come back as Object. A null field value would
            // make values() throw NullPointerException, and the catch does not handle that.
            var activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
                getStubFloat("", 6269461875103861127L, 0.6948854733870866, true);
                pausedField.setAccessible(true);
                // getBoolean needs a primitive boolean field; any other type throws
                // IllegalArgumentException, which is not caught here.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    getStubString("");
                    return activity;
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        logStep();
        return null;
    }

    public static void logStep() { }

    public static float getStubFloat(String s, long l, double a, boolean b) { return 0.6331123F; }

    public static String getStubString(String s) { return ""; }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest integer: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        logStep();
        // The same rounding runs in the other direction: 28 px at density 2.75 is about 10.18, and
        // adding 0.5 then truncating gives 10.
        return (int) (px / density + 0.5f);
    }

    public static String getScreenDimensions(Context context) {
        int width = getScreenWidth(context);
        int height = getScreenHeight(context);
        // The width and height are joined around a decoded separator string.
        return width + StringDecoder.decode(new byte[]{},new byte[]{}) + height;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static double toRadians(double degrees) {
        // For example, 180 degrees times PI divided by 180 gives PI.
        return degrees * Math.PI / 180.0;
    }

    public static double toDegrees(double radians) {
        return radians * 180.0 / Math.PI;
    }
}
