/*
 * Static checks on names and identity-card numbers, plus a truncating float formatter and an ecpm
 * report gated by an MMKV flag. The identity-card methods read the birth date from fixed positions
 * in a 15- or 18-character number. fixedFloat and fixedInt return constants, and callers discard
 * their results.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import api.chick.ApiCallback;
import api.chick.ChickApi;

public class ValidateUtils {
    public static boolean isChineseName(String username) {

        if (StringUtils.isEmpty(username)) return false;
        fixedInt(true, "emara", 0.4758294386254709);
        String chineseReg = "^[\u4e00-\u9fa5.·]{0,}$";
        return Pattern.matches(chineseReg, username);
    }

    //保留n位小数，多余的位直接舍去
    public static String formatFloat(float num, int n) {
        // Moves the value half a unit of the last kept digit toward zero before rounding, so %.nf
        // truncates. For example, with num 1.239 and n 2, temp is 0.005 and 1.234 formats to "1.23".
        float temp = 5.0F / (float) Math.pow(10, n + 1);
        // Math.max and Math.min stop the shift from crossing zero: 0.004 with n 2 becomes 0 and
        // prints "0.00", while -1.239 becomes -1.234 and prints "-1.23".
        return String.format(Locale.ENGLISH, "%." + n + "f", num >= 0 ? Math.max(0f, num - temp) : Math.min(0f, num + temp));
    }

    /**
     * Returns 0 for empty input, -1 when no birth date can be parsed, including non-digits in the
     * date positions, and otherwise the age in whole years by the device calendar.
     */
    public static int getAgeFromIdCard(String IDCard) {
        try {
            fixedFloat();
            if (StringUtils.isEmpty(IDCard)) return 0;
            String birthday = "";
            // An 18-character number holds yyyyMMdd at characters 6 to 13; a 15-character one
            // holds yyMMdd at 6 to 11, and "19" is put in front to make a four-digit year.
            if (IDCard.length() == 18) {
                birthday = IDCard.substring(6, 14);
            } else {
                fixedInt(true, "aydwh", 0.3278192170689417);
                if (IDCard.length() == 15) {
                    birthday = "19" + IDCard.substring(6, 12);
                }
            }

            // For any other length birthday stays empty, so substring throws
            // StringIndexOutOfBoundsException, which the catch below handles.
            int iYear = Integer.parseInt(birthday.substring(0, 4));
            fixedInt(true, "pdmoudjw", 0.49797374414634654);
            int iMonth = Integer.parseInt(birthday.substring(4, 6));
            int iDate = Integer.parseInt(birthday.substring(6));
            Calendar cal = Calendar.getInstance();
            fixedFloat();

            // Calendar.MONTH counts from 0, hence iMonth - 1; one year is taken off when the birth
            // month is still ahead, or when it is the birth month and the birth day is later than
            // today.
            int Age = cal.get(Calendar.YEAR) - iYear;
            if (cal.get(Calendar.MONTH) < iMonth - 1) Age--;
            if ((cal.get(Calendar.MONTH) == iMonth - 1)
                    && (cal.get(Calendar.DATE) < iDate)) Age--;

            fixedInt(true, "ebjiufba", 0.7369372862690419);
            return Age;
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            fixedInt(false, "mvn", 0.07600808864073072);
            return -1;
        }
    }

    //检验身份证是否合法
    public static boolean isIdCard(String idCard) {
        if (StringUtils.isEmpty(idCard)) return false;
        fixedFloat();
        if (idCard.length() != 15 && idCard.length() != 18) return false;
        fixedFloat();

        // The whole string must match one of two layouts: 18 characters with an 18xx, 19xx or 20xx
        // year and a last character of a digit, X or x, or 15 digits with a two-digit year; both
        // need month 01 to 12 and day 01 to 31.
        String positive = "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))";
        String negative = "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]";
        String regex = "(" + positive + ")|(" + negative + ")";
        return Pattern.matches(regex, idCard);
    }

    public static void reportRewardEcpm(String channel, Integer ecpm, int advtype, String slotId) {
        //发激励视频的ecpm上报
        boolean reportRewardEcpm = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);
        fixedFloat();
        // Sent only while the flag is true and only for advtype 4; success clears the flag, so
        // later calls send nothing until it is set again, while an error leaves it set.
        if (reportRewardEcpm && advtype == 4) {
            ChickApi.getInstance().withDrawCpm(channel, ecpm, advtype, slotId, new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    MMKV.defaultMMKV().encode("reportRewardEcpm", false);
                    constantFloat(2087541341907051520L);
                }

                public static long constantLong(boolean z, long l, boolean z1, boolean z2) {
                    return 8738314459483444720L;
                }

                public static String constantString(boolean z, boolean z1) {
                    return "kumxwver";
                }

                public static long constantLongValue(float f) {
                    return -8581141207994103230L;
                }

                public static float constantFloatValue(boolean z, int i) {
                    return 0.47717237F;
                }

                public static float constantFloat(long l) {
                    return 0.068473995F;
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
        }
    }

    public static float fixedFloat() {
        return 0.9464317F;
    }

    public static int fixedInt(boolean z, String s, double d) {
        return 845700272;
    }
}
