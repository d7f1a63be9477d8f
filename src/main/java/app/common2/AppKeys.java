/*
 * Holds shared string constants, most of them equal to their own names, and a method that returns
 * a fixed long.
 */
package app.common2;

public class AppKeys {

    // 其它常量参数 ===========================================================================================
    public static final String DB_HELPER = "DBHelper";

    public static final String FIRST_LOAD_FEED_SUCCESS_AD = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String FIRST_LOAD_MISSION_TYPE_3_AD = "FIRST_LOAD_MISSION_TYPE_3_AD";

    //app使用时长
    public static final String APP_USE_TIME = "APP_USE_TIME";

    //退出应用的TAG
    public static final String TAG_EXIT = "TAG_EXIT";

    public static final String JUST_SET_TEENAGER_MODE = "JUST_SET_TEENAGER_MODE";

    public static final String TEENAGER_MODE_USE_TIME = "TEENAGER_MODE_USE_TIME";

    public static final String TEENAGERS_PASSWORD = "TEENAGERS_PASSWORD";

    /**
     * Returns the same constant whether or not useRandom is set, because the flag is never read.
     */
    public static long getDefaultSeed(boolean useRandom) {
        return -976693044258255252L;
    }
}
