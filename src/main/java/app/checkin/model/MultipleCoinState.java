/*
 * Tracks one coin-multiplying step: the multiplier, the coin counts before and after it, the total
 * that may be covered, and a button status.
 */
package app.checkin.model;

/**
 * 记录多倍金币的状态
 */
public class MultipleCoinState {

    //倍率值
    public double multipleVector;

    /**
     * Starts at -1; isDoubling is true only when this equals 2.
     */
    public int multipleBtnStatus = -1;

    public int beforeMultipleCoin;

    public int afterMultipleCoin;

    /**
     * 总共可以覆盖的金币
     */
    public int totalCoin;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static long getDefaultSeed(boolean isAlive, long elapsed, long timestamp, float scale) {
        return -6764436226778299518L;
    }
}
