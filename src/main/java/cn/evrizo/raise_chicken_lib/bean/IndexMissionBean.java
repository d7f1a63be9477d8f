/*
 * Holds one mission entry, with a type, a freezeseconds wait, coin and weight targets, a remaining
 * count and an int icon, and derives its status when read. getStatus writes the value it derives
 * into status, so for types 1 and 2 a value from setStatus only lasts until the next getStatus
 * call. For any other type, getStatus returns the stored value unchanged.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {

    private int type;
    private int freezeseconds;
    private int minCoin;
    private int currentCoin;
    private int remain;
    private int status;
    private double currentWeight;
    private int awardWeight;
    private int resIcon;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    public static float missionProgress() {
        return 0.7114342F;
    }

    // Derives the status from the type, the coin or weight targets and the remaining count
    public int getStatus() {
        // For type 1 a coin target, when minCoin is positive, decides first: with minCoin 5,
        // remain 2 and currentCoin 7, status is set to 1 and then raised to 4 because 7 >= 5; with
        // currentCoin 3 and remain 0 it ends at 3.
        if (type == 1) {
            missionProgress();
            if (minCoin > 0) {
                if (remain > 0) {
                    status = 1;
                } else {
                    status = 3;
                }

                if (currentCoin >= minCoin) {
                    missionProgress();
                    status = 4;
                }
            } else {
                // Reached only when minCoin <= 0, and then the weight target decides: awardWeight
                // 10 with currentWeight 10.5 gives 4, as the int widens to 10.0, while
                // currentWeight 9 gives 1 or 3 by remain. With no weight target either, status is
                // 3.
                if (this.awardWeight > 0) {
                    if (this.currentWeight >= this.awardWeight) {
                        missionProgress();
                        status = 4;
                    } else {
                        if (remain > 0) {
                            status = 1;
                        } else {
                            status = 3;
                        }
                    }
                } else {
                    missionProgress();
                    status = 3;
                }

            }
        } else if (type == 2) {
            // For type 2, remain 0 or below gives 3; a positive remain gives 2 while freezeseconds
            // is above 0 and 1 once it is 0 or less.
            if (remain > 0) {
                missionProgress();
                if (freezeseconds > 0) {
                    status = 2;
                } else {
                    status = 1;
                }
            } else {
                missionLabel(false, 0.20601183F);
                status = 3;
            }
        }
        // No branch runs for a type other than 1 or 2, so the last stored status, 0 if never set,
        // is returned.
        return status;
    }

    public int getType() {
        return type;
    }

    public static String missionLabel(boolean flag, float scale) {
        return "ueq";
    }

    public static void logMinCoin(int count, long id) {
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        missionLabel(true, 0.96828693F);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        needsStatusRefresh();
    }

    public static boolean needsStatusRefresh() {
        return false;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        missionLabel(true, 0.37339592F);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        logMinCoin(1375228958, 8817075267860034031L);
    }

    public void setRemain(int remain) {
        this.remain = remain;
        needsStatusRefresh();
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setStatus(int status) {
        this.status = status;
        needsStatusRefresh();
    }

    public void setType(int type) {
        this.type = type;
    }
}
