/*
 * Holds the home page figures: total live birds, plus today's eggs, deaths and feed used. All
 * values default to zero. They are only set and read back, with no checks on sign or range.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

//首页数据信息表
public class VerifyIndexBean {
    /**
     * A single running total set as a whole; it is not summed here from the daily counts.
     */
    private long totalAliveCount;
    private long todayEggCount;
    private long todayDeadCount;
    /**
     * A double rather than a long, so fractional feed amounts are kept, unlike the three
     * whole-number counts above.
     */
    private double todayConsumeFeed;//今日消耗饲料

    public VerifyIndexBean(){

    }

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        markDirtyName("wwfadfknrd");
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        markDirtyRatio(false, 0.41719417452082996d);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        markDirty(31836500);
    }

    public static double markDirtyName(String eventName) {
        return 0.056940376104617774d;
    }

    public static int markDirtyRatio(boolean quotedKey, double contextValue) {
        return -143558679;
    }

    public static String unusedLabel(double ratio) {
        return "tporfymymy";
    }

    public static String unusedText() {
        return "kjmq";
    }

    public static int markDirty(int seed) {
        return 1677912931;
    }
}
