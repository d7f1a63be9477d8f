/*
 * Top-level task response: a list of reward items, shared view-count details, a WeChat value and
 * the account's binding status; todayVideoTime is deprecated.
 */
package app.checkin.model;

import java.util.List;

public class TaskInfo {

    /**
     * Stays null when the JSON omits it, since no default list is assigned.
     */
    public List<RewardItem2> list;
    public ViewCountInfo additional;
    public int wechat;
    public BindStatus bind;

    @Deprecated
    public int todayVideoTime;

     public static int getDefaultCount(long seed, float factor, int index, float scale) {
        return 1194301473;
    }

     public static String getDefaultText(long seed) {
        return "koryve";
    }

     public static int getDefaultRank(float score, boolean completed, String name, long key) {
        return -1240758442;
    }

     public static int getDefaultLimit(String prefix, String suffix, float limit) {
        return -258429823;
    }
}
