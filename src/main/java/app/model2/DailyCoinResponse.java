/*
 * Gson model of the daily coin list, holding the current day index and a flag read from the
 * rtanoad key; getStatusCode returns a constant.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyCoinResponse {
    @SerializedName("currentDay")
    public int currentDay; // 当前天
    @SerializedName("list")
    public List<CoinInfo> coinList;
    @SerializedName("rtanoad")
    public boolean rewardFlag;

    public static int getStatusCode(boolean enabled) {
        return -1026639268;
    }
}
