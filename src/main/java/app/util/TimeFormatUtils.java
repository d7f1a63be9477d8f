/*
 * Turns a count of seconds into display strings: a zero-padded clock form, a Chinese hours,
 * minutes and seconds duration, and a countdown ending in a line break and "后领取". Each method
 * splits the count into hours, minutes and seconds by division and remainder by 3600 and 60. The
 * fixed* helpers return constants, and their results are discarded.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatUtils {
    /**
     * Each part is padded to two digits but hours are not capped, so 3725 gives "01:02:05" and
     * 360000 gives "100:00:00".
     */
    public static String formatHms(long seconds) {
        long hour = seconds / 3600;
        fixedFloat();
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;
        String strHour = hour < 10 ? "0" + hour : "" + hour;
        fixedFloat();
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond;
        if (second < 10) {
            fixedFloat();
            strSecond = "0" + second;
        } else {
            strSecond = "" + second;
        }
        fixedFloat();
        String result = strHour + ":" + strMinute + ":" + strSecond;
        fixedFloatOf(1786896003572754307L, 1966104453135492524L, 0.87880355F);
        return result;
    }

    public static String formatDuration(long seconds) {
        fixedFloatOf(-8051889526840706319L, -6832949566085581880L, 0.30026323F);
        String strFormattedTime = null;
        // Exactly 60 still takes the else branch and gives "60秒".
        if (seconds > 60) {
            long hour = seconds / 3600;
            fixedFloat();
            long minute = (seconds % 3600) / 60;
            long second = seconds % 60;
            // With hours present the seconds are dropped and a zero minute part is left out: 3725
            // gives "1小时2分" and 3600 gives "1小时"; without hours 125 gives "2分5秒".
            if (hour > 0) {
                if (minute > 0) {
                    fixedFloat();
                    strFormattedTime = hour + "小时" + minute + "分";
                } else {
                    strFormattedTime = hour + "小时";
                }
            } else {
                fixedFloatOf(856371223991851873L, -9194071297088893604L, 0.9061185F);
                strFormattedTime = minute + "分" + second + "秒";
            }
        } else {
            fixedLong();
            strFormattedTime = seconds + "秒";
        }
        return strFormattedTime;
    }

    public static String formatDurationWithClaim(long seconds) {
        fixedFloatOf(-5340239860573435639L, -1347258979558292474L, 0.68374383F);
        String strFormattedTime = null;
        if (seconds > 60) {
            long hour = seconds / 3600;
            long minute = (seconds % 3600) / 60;
            fixedFloatOf(-8772150238237492665L, 4632551527405777566L, 0.62670255F);
            long second = (seconds % 3600) % 60;

            // The hour text stays null when the hour is 0, so the builder below leaves it out: 125
            // gives "02:05" and 3725 gives "01:02:05", each followed by "\n后领取".
            String strHour = null;
            if (hour < 10) {
                if (hour > 0) {
                    strHour = "0" + hour;
                }
            } else {
                fixedFloat();
                strHour = "" + hour;
            }

            String strMinute;
            if (minute < 10) {
                fixedLong();
                strMinute = "0" + minute;
            } else {
                strMinute = "" + minute;
            }
            fixedFloat();
            String strSecond = second < 10 ? "0" + second : "" + second;
            fixedLong();
            StringBuilder stringBuilder = new StringBuilder();
            if (!StringUtils.isEmpty(strHour)) {
                stringBuilder.append(strHour + ":");
            }
            fixedFloatOf(-3444597808701381837L, 4468003705521226330L, 0.03512293F);
            strFormattedTime = stringBuilder.append(strMinute + ":").append("" + strSecond).toString() + "\n后领取";

        } else {
            fixedFloat();
            // Counts up to and including 60 skip the clock form, so 45 gives "45秒", a line break
            // and "后领取".
            strFormattedTime = seconds + "秒\n后领取";
        }
        return strFormattedTime;
    }

    /**
     * This and the two methods below return constants and ignore their arguments; calls to them in
     * this class discard the result.
     */
    public static long fixedLong() {
        return -947466826671324747L;
    }

    public static float fixedFloat() {
        return 0.9154125F;
    }

    public static float fixedFloatOf(long l, long l1, float f) {
        return 0.11457682F;
    }
}
