/*
 * Shared constants: a backend base URL, plus the string keys that screens use as Intent extra
 * names.
 */
package app.junk;

public interface ApiConfig {
    String BASE_URL = "http://backend.example/";

    /***
     * Intent传参名称
     */
    public interface IntentExtras {
        /**
         * Each key's value is identical to its constant name, so a receiving Activity must read
         * exactly that literal.
         */
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
        String REWARD_TYPE = "REWARD_TYPE";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        /**
         * 视频激励类型获得金币数
         */
        String REWARD_COIN = "REWARD_COIN";
    }
}
