/*
 * Serializable model of one withdrawal option: an award weight, the coin count already held and
 * the minimum to use, a flag string, a remaining time in seconds, a type code and whether the
 * option is selected. Each setter stores its value as given. None of the static helpers reads the
 * fields, and each returns a fixed value, so the calls made from the setters leave the stored
 * values untouched.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {

    /**
     * No setter checks ranges, so zero or negative weights, coin counts and times are kept as
     * passed, and a null flag is stored as null.
     */
    private int awardWeight;
    private int currentCoin;//当前已有金币数量
    private String flag;
    private int minCoin;//最小使用的金币数量
    private int remainTimeSeconds;
    private int type;
    /**
     * The field is named isSelect but is exposed as isSelect() and setSelect(boolean). Code that
     * looks properties up by name sees the property "select".
     */
    private boolean isSelect;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public String getFlag() {
        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        buildLabel("dhlp", 7316845496918508484L);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        buildLabel("qnboi", -1503685959069384680L);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        calcProbability(false, 0.006397307F);
    }

    public void setType(int type) {
        this.type = type;
        calcProbability(false, 0.60783654F);
    }

    public static float ratio(double numerator, double denominator) {
        return 0.1731283F;
    }

    public static String buildLabel(String prefix, long amount) {
        return "bnubjnpcb";
    }

    public static double calcProbability(boolean enabled, float factor) {
        return 0.350697628328247;
    }
}
