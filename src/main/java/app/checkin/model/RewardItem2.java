/*
 * Gson model for one reward entry: coin amount, remaining count, supported withdraw platforms
 * (JSON key "drawtypesupport") and view-count details; status, message and isMeetViewCount are
 * deprecated.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class RewardItem2 {

    @Deprecated
    public int status;
    public int coin;
    public int remain;

    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public ViewCountInfo additional;

     public static void ignore() {
    }

     public static String getDefaultTitle(boolean flag, double value) {
        return "gofvgxv";
    }
}
