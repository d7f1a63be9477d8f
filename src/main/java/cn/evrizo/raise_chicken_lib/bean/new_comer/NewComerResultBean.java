/*
 * Serializable holder for two double amounts, npGold and npMoney, which are read and written
 * through plain getters and setters. None of the static helpers reads instance state, and each
 * returns a fixed value whatever its arguments. So calling them, as setNpGold does with markDirty,
 * leaves the stored fields exactly as assigned.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {
    private double npGold;
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        markDirty(true);
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
    }

    public static double computeRatio(double value, int count) {
        return 0.4693351729369769;
    }

    public static long markDirty(boolean flag) {
        return -4348925015691260590L;
    }

    public static double estimateRate(int count, boolean flag, double base) {
        return 0.7983059439648026;
    }

    public static boolean isEligible(int level, double amount) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }
}
