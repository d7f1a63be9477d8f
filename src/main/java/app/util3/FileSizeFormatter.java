/*
 * Turns second counts into day/hour/minute/second strings and byte counts into binary-unit size
 * strings. formatUnits splits a value over descending unit sizes, and formatSizeFull shrinks bytes
 * by 1024 steps before a final floored division.
 */
package app.util3;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文件大小与时长格式化
 *
 */
public class FileSizeFormatter {

    public static String formatDuration(long secs) {
        return formatUnits(secs, new int[]{86400, 3600, 60, 1}, new String[]{
                "天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatDurationMillis(long millis) {
        return formatDuration(millis / 1000);
    }

    /**
     * split must be descending and as long as units; zero returns "0" plus the last unit, and a
     * negative value keeps only a leading minus.
     */
    public static String formatUnits(long value, int[] split, String[] units, String separator) {
        if (value == 0) {
            return 0 + units[units.length - 1];
        }

        if (separator == null) {
            separator = "";
        }

        final boolean negative = value < 0;
        if (negative) {
            value = -value;
        }

        final StringBuilder sb = new StringBuilder();
        // Leading units larger than the value are skipped, but once one is written every smaller
        // unit appears even if 0: 3605 seconds gives "1小时 0分钟 5秒".
        for (int i = 0; i < split.length; i++) {
            if (value >= split[i]) {
                final long num = value / split[i];
                sb.append(separator).append(num).append(units[i]);
                value -= num * split[i];
            } else if (sb.length() > 0) {
                sb.append(separator).append(0).append(units[i]);
            }
        }

        return (negative ? "-" : "") + sb.substring(separator.length());
    }

    public static String formatSize(long byteCount) {
        return formatSizeFull(byteCount, 2, "", false);
    }

    public static String formatSizeWithSpace(long byteCount) {
        return formatSizeFull(byteCount, 2, " ", true);
    }

    @SuppressLint("DefaultLocale")
    public static String formatSizeFull(long byteCount, int scale, String separator, boolean fullUnit) {
        boolean isNegative = byteCount < 0;
        long absCount = Math.abs(byteCount);

        // Below 1024 the raw count is returned with " B", ignoring scale, separator and fullUnit.
        if (absCount < 1024) {
            return byteCount + " B";
        }

        int unitLevel = 0;
        // Shifting stops under 1024×1024 so the final divide yields 1 to 1023.x: 5,000,000 shifts
        // once to 4882 (M), and 4882/1024 floors to "4.76MB"; unshifted 1536 gives "1.5KB".
        while (absCount >= 1048576) {
            absCount >>= 10;
            unitLevel++;
        }
        if (scale < 0) {
            scale = 0;
        }

        return String.format("%s%s%s%c%s",
                isNegative ? "-" : "",
                BigDecimal.valueOf(absCount).divide(
                        BigDecimal.valueOf(1024), scale, RoundingMode.FLOOR)
                        .stripTrailingZeros().toPlainString(),
                separator == null ? "" : separator,
                "KMGTPE".charAt(unitLevel),
                fullUnit ? "iB" : "B");
    }

}
