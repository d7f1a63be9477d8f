/*
 * Formats integer or double amounts as the value divided by 10000, floored to a given number of
 * decimals, with trailing zeros kept or trimmed, plus a suffix. The formatFixed and formatTrimmed
 * families fix the scale at 2 and route to the private formatters. getAppMetaInt and getMetaInt
 * read an int from manifest meta-data through MetaDataReader, giving -1 when it is not a plain
 * digit string, as input for these formatters.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.api.ServiceManager;

/**
 * 数值格式化
 *
 */
public class NumberFormatUtil {

    /**
     * 格式化-除以10000，保留2位小数，结尾保留0
     */
    public static String formatFixed(@IntRange(from = -1) int value) {
        return formatFixedWithSuffix(value, "");
    }

    /**
     * 格式化-除以10000，最多2位小数，结尾去掉0；若整数，则不显示小数点
     */
    public static String formatTrimmed(@IntRange(from = -1) int value) {
        return formatTrimmedWithSuffix(value, "");
    }

    /**
     * 格式化-除以10000，保留2位小数，结尾保留0
     *
     * @param suffix 后缀，如 "元"
     */
    public static String formatFixedWithSuffix(@IntRange(from = -1) int value, String suffix) {
        return formatScaled(value, 2, suffix);
    }

    /**
     * 格式化-除以10000，最多2位小数，结尾去掉0；若整数，则不显示小数点
     *
     * @param suffix 后缀，如 "元"
     */
    public static String formatTrimmedWithSuffix(@IntRange(from = -1) int value, String suffix) {
        return formatScaledTrimmed(value, 2, suffix);
    }

    /**
     * 格式化-从Application的AndroidManifest meta-data中获取int型数值，配合formatXxx()方法使用
     *
     * @param key 数值的Key，需提前配置好
     * @return 若有效则返回数值，否则返回-1
     */
    public static int getAppMetaInt(String key) {
        Context app = ServiceManager.getInstance().getApplication();
        String str = MetaDataReader.getMetaData(app, key).trim();
        // isDigitsOnly rejects signs, so negative values, a missing key read as "null", and failed
        // reads ("") all return -1; a digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
            return Integer.valueOf(str);
        } else {
            return -1;
        }
    }

    /**
     * 格式化-AndroidManifest中获取int型数值，配合formatXxx()方法使用
     *
     * @param context 上下文，获取application即可
     * @param key 数值的Key，需提前配置好
     * @return 若有效则返回数值，否则返回-1
     */
    public static int getMetaInt(Context context, String key) {
        String str = MetaDataReader.getMetaData(context, key).trim();
        if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
            return Integer.valueOf(str);
        } else {
            return -1;
        }
    }

    /**
     * 格式化
     *
     * @param value 待格式化的值
     * @param scale 保留的小数位数
     * @param isTrim true-去掉多余补位0，false-保留多余补位0
     * @param suffix 后缀
     * @return 格式化后的字符串
     */
    private static String formatScaledWithSuffix(int value, int scale, boolean isTrim, String suffix) {
        String formattedAmount;
        // FLOOR rounds toward negative infinity: 123456 at scale 2 gives 12.34, and -1 gives -0.01
        // rather than 0.
        BigDecimal amount = BigDecimal.valueOf(value).divide(
                BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);

        if (isTrim) {
            // Trimming turns 120000 (12.00) into "12" and 125000 (12.50) into "12.5"; untrimmed
            // keeps "12.00".
            formattedAmount = amount.stripTrailingZeros().toPlainString();
        } else {
            formattedAmount = amount.toPlainString();
        }

        return formattedAmount + suffix;
    }

    /**
     * 格式化，double型value，除以10000
     */
    private static String formatScaledDouble(double value, int scale, boolean isTrim, String suffix) {
        String formattedAmount;
        // BigDecimal.valueOf(double) uses the double's shortest decimal string, so 12345.6 stays
        // exactly 12345.6 and becomes 1.23 at scale 2.
        BigDecimal amount = BigDecimal.valueOf(value).divide(
                BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);

        if (isTrim) {
            formattedAmount = amount.stripTrailingZeros().toPlainString();
        } else {
            formattedAmount = amount.toPlainString();
        }

        return formattedAmount + suffix;
    }

    /**
     * 格式化
     * 内部调用formatScaledWithSuffix(int, int, boolean, String)
     */
    public static String formatScaled(int value, int scale, String suffix) {
        // Keeps trailing zeros, so scale fixes the digit count: 50000 at scale 2 is "5.00".
        return formatScaledWithSuffix(value, scale, false, suffix);
    }

    /**
     * 格式化
     * 内部调用formatScaledWithSuffix(int, int, boolean, String)
     */
    public static String formatScaledTrimmed(int value, int scale, String suffix) {
        return formatScaledWithSuffix(value, scale, true, suffix);
    }

    /**
     * 格式化
     * 此方法为便利性配套，内部调用formatScaledDouble(double, int, boolean, String)
     */
    public static String formatDoubleScaled(double value, int scale, String suffix) {
        return formatScaledDouble(value, scale, false, suffix);
    }
}
