/*
 * Extends AdListener with an empty onClose override, and adds three static methods that ignore
 * their arguments and return fixed constants.
 */
package app.floatview;

import AdCallbacks.AdListener;

/**
 * 悬浮窗链接处理回调。
 */
public class FloatCallback extends AdListener {
    @Override
    public void onClose() {
    }

    public static long sessionId() {
        return -3419494127209954968L;
    }

    public static int compareTags(String type, String locationKey, boolean enabled, String backup) {
        return -415855619;
    }

    public static int calcOffset(double factor, double positionRatio, long size) {
        return 392103522;
    }
}
