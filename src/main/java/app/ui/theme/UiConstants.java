/*
 * Shared UI constants: two icon asset file names, two string keys for cached versus streamed
 * video, and named integer sizes.
 */
package app.ui.theme;

/**
 * UI 相关常量
 */
public class UiConstants {

    public static final String VOLUME_RESUME_ICON = "vivo_module_afk_ctrl_vol_resume.png";
    public static final String MUTE_ICON = "vivo_module_afk_ctrl_mute.png";

    public static final String VIDEO_IN_CACHE_KEY = "videoInCache";
    public static final String VIDEO_IN_STREAM_KEY = "videoInStream";

    /**
     * Each SIZE_n name only restates its value; the unit it stands for is decided where the
     * constant is used.
     */
    public static final int SIZE_18 = 18;
    public static final int SIZE_27 = 27;
    public static final int SIZE_30 = 30;
    public static final int SIZE_40 = 40;
    public static final int SIZE_320 = 320;
    public static final int SIZE_165 = 165;
    public static final int SIZE_9 = 9;
    public static final int SIZE_8 = 8;
    public static final int SIZE_7 = 7;
    public static final int SIZE_6 = 6;
    public static final int SIZE_5 = 5;
    public static final int SIZE_4 = 4;
    public static final int SIZE_3 = 3;
    public static final int SIZE_2 = 2;
    public static final int SIZE_1 = 1;
    public static final int SIZE_0 = 0;
}
