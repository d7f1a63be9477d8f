/*
 * Gson model of one coin entry, with a helper that formats the coin amount without trailing zeros;
 * the two static methods are empty.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CoinInfo {
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("additional")
    public String additionalInfo;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayWithdrawEnumStr;

    public static void track(int coin, boolean first, String text, long page) {
    }

    public static void adjust(float speed, double interval) {
    }

    /**
     * BigDecimal avoids scientific notation and drops zeros: 2.50 gives "2.5", 3.0 gives "3", and
     * 100.0 gives "100" rather than "1E+2".
     */
    public String coinText() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
}
