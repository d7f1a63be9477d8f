/*
 * Holds route path strings for the main screen, a web page screen and the teenager-mode status
 * screen, plus methods that return fixed values or do nothing.
 */
package app.common2;

public class RoutePaths {
     //主页面
     public static final String MAIN_ACTIVITY_PATH = "/app_raise_chickens/main/activity";
     //web页面
     public static final String RED_PACKET_WEB_PATH = "/red_packet_group_module/rp/web";
     //青少年模式状态页面
     public static final String TEENAGER_STATUS_PATH = "/z_common/teenagers_mode_open_status/activity";

     public static void reserve(float frame) {}

     public static long getReservedId() { return -3284707561078885132L; }

     public static String getLabel(long ts, float factor, double threshold) { return "uifcg"; }

     public static boolean isEnabled(String tag, double ratio) { return true; }

     public static float getScale(double threshold, int id, String salt, double offset) { return 0.2888555F; }
}
