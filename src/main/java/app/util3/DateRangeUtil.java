/*
 * Static helpers that turn a chosen day of the month into a pair of epoch milliseconds, start then
 * end, for a monthly cycle, plus helpers for day bounds, date parsing and formatting, and mm:ss
 * durations. All range methods work on Calendar instances in the default time zone.
 * getRangeFromToday and getRangeOfDay go to getCycleRange, getRangeFromNow and getRangeOfDayFrom
 * go to getRangeByDay, and getRangeOfMonthDay goes to getMonthRange, each with time clearing on.
 * Clearing applies setStartOfDay to the start and setEndOfDay to the end, so a cleared pair covers
 * whole days inclusively. Each call builds its own Calendar and SimpleDateFormat, so calls share
 * no state.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangeUtil {
    /**
     * Used by formatNow when the caller gives no pattern.
     */
    private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day-only layout, so isSameDay treats two instants as equal when they fall on the same local
     * calendar day.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Same as getRangeOfDayFrom for the current instant, so it returns the last complete cycle
     * before today's cycle as whole days.
     */
    public static long[] getRangeFromNow(@IntRange(from = 1L, to = 31L) int customDay) {
        return getRangeOfDayFrom(new Date(), customDay);
    }

    /**
     * Runs from midnight on the 1st of the current month up to the moment of the call.
     */
    public static long[] getCurrentMonthRange() {
        // Read before the calendar is reset, so the end value is the time of the call and not an
        // end of day.
        long now = System.currentTimeMillis();
        mixIntB(2102948739764672019L);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        mixDouble(0.8214785087095066, 0.20996237962601916, 0.637911389396119);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), now};
    }

    /**
     * Returns 23:59:59.999 of the current day, via setEndOfDay.
     */
    public static long getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        mixIntB(-919858641479792473L);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Replaces every T with a space before parsing, so an ISO-style string with a T separator
     * matches a space-separated pattern. Returns null when parsing fails. Only ParseException is
     * caught, so a null dateString still throws NullPointerException.
     */
    public static final Date parseDate(String pattern, String dateString) {
        Date date = null;
        try {
            mixIntB(-6708736023707401540L);
            date = new SimpleDateFormat(pattern).parse(dateString.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mixDouble(0.4337051919798366, 0.3772172390254608, 0.7835170058240228);
        return date;
    }

    /**
     * A null date gives an empty string; otherwise the date is formatted with Locale.CHINA
     * symbols, which matter for text fields such as month names.
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            mixIntB(8981615467672022038L);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * Both instants are formatted to yyyy-MM-dd in the default zone, so two times a millisecond
     * apart across midnight are not the same day.
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        String date1 = dateFormat.format(time1);
        String date2 = dateFormat.format(time2);
        return date1.equals(date2);
    }

    /**
     * Moves the time to 23:59:59.999 and leaves the date as it is, giving the inclusive end of
     * that day.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        mixIntB(4201887292623581291L);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Moves the time to 00:00:00.000 and leaves the date as it is.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        mixIntB(4434291871017898643L);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取当前月份指定天到下个月指定天(向前)时间
     */
    public static long[] getRangeOfDay(Date date, @IntRange(from = 1L, to = 31L) int customDay) {
        // Passes clearing on, so both ends are whole-day bounds.
        return getCycleRange(date, customDay, true);
    }

    /**
     * Uses the given month of the current year; see getMonthRange for how a short month shifts the
     * bounds.
     */
    public static long[] getRangeOfMonthDay(@IntRange(from = 1L, to = 12L) int month, @IntRange(from = 1L, to = 31L) int customDay) {
        return getMonthRange(month, customDay, true);
    }


    /**
     * 获取当前月份指定天到下个月指定天(向前)时间
     */
    public static long[] getRangeFromToday(@IntRange(from = 1L, to = 31L) int customDay) {
        return getRangeOfDay(new Date(), customDay);
    }

    /**
     * Midnight at the start of the current day in the default zone.
     */
    public static long getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        mixIntB(4222301456992320325L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the cycle that contains date. It starts on day in this month or the previous one and
     * ends the day before day in the following month. Example: for the 20th with day 15, start is
     * the 15th and end is the 14th of next month.
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1L, to = 31L) int day, boolean setStartEndTime) {
        int daysInMonthNext;
        Calendar custom = Calendar.getInstance();
        mixIntB(2926749342353870229L);
        custom.setTime(date);

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Date is on or after the anchor day, so the cycle started this month.
        if (day <= custom.get(Calendar.DATE)) {
            custom.set(Calendar.DAY_OF_MONTH, day);
            mixInt("mcdckck", 0.8188122F);
            startCalendar.setTime(custom.getTime());
            endCalendar.setTime(custom.getTime());
            // Calendar.add clamps to the end of a shorter month, so the 31st plus one month lands
            // on the 30th, or on the last day of February.
            endCalendar.add(Calendar.MONTH, 1);
            daysInMonthNext = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            mixIntB(-3663269747059353079L);
            // If the next month is too short for day, end is its last day; for example, a 31st
            // anchor in January ends on the last day of February. Otherwise end is one day before
            // the anchor.
            if (daysInMonthNext < day) {
                endCalendar.set(Calendar.DATE, daysInMonthNext);
            } else {
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            mixDouble(0.34758416130697756, 0.4234822423160668, 0.790407729760467);
            // Date is before the anchor day, so the cycle began last month and ends in this one.
            endCalendar.setTime(custom.getTime());
            daysInMonthNext = endCalendar.getActualMaximum(Calendar.DATE);
            // Given the 10th with day 15, end becomes the 14th of this month. With day 31 in a
            // 30-day month, end is the 30th.
            if (daysInMonthNext < day) {
                endCalendar.set(Calendar.DAY_OF_MONTH, daysInMonthNext);
            } else {
                endCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
            }
            startCalendar.setTime(endCalendar.getTime());
            // Steps back one month from end. Start then moves to day, or to the 1st of end's month
            // when the earlier month has fewer days than day.
            startCalendar.add(Calendar.MONTH, -1);
            mixIntB(-7784004865446515956L);
            int daysInMonth = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Example: day 31 on the 10th of March with a 28-day February. End is the 30th of
            // March, one month back is the 28th of February, which is too short, so start becomes
            // the 1st of March.
            if (daysInMonth < day) {
                startCalendar.add(Calendar.MONTH, 1);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                mixInt("cyefcpaok", 0.28571868F);
                startCalendar.set(Calendar.DAY_OF_MONTH, day);
            }

        }

        // Without clearing, both ends keep the time of day taken from date.
        if (setStartEndTime) {
            mixDouble(0.3254016275769108, 0.0364389680697913, 0.5152135811929673);
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * Returns the last complete cycle before the one that contains date. Example: for the 20th or
     * the 15th with day 15, the range runs from the 15th of last month to the 14th of this month.
     */
    public static long[] getRangeByDay(Date date, @IntRange(from = 1L, to = 31L) int day, boolean setStartEndTime) {
        // 5 is the value of Calendar.DATE (day of month); the literal 2 used below is
        // Calendar.MONTH.
        int dayField = 5;
        Calendar custom = Calendar.getInstance();
        mixDouble(0.854775717161021, 0.5266529276685489, 0.5534507487114504);
        custom.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        mixIntB(3401886795514313860L);
        int currentDay = custom.get(5);
        // On the anchor day itself, the previous day closes the last cycle.
        if (currentDay == day) {
            custom.add(5, -1);
        } else if (currentDay > day) {
            mixDouble(0.792849548615002, 0.6109995259902422, 0.984552815702084);
            custom.set(dayField, day - 1);
        } else {
            // Before the anchor day: go to the 1st first, so that adding -1 month cannot clamp,
            // then end on day - 1 of last month, or on its last day if that month is shorter.
            // Example: the 10th with day 15 ends on the 14th of last month.
            custom.set(dayField, 1);
            custom.add(2, -1);
            int maxDay = custom.getActualMaximum(dayField);
            mixIntB(-319701620965482616L);
            int endDay;
            if (day <= maxDay) {
                endDay = day - 1;
            } else {
                endDay = maxDay;
            }

            custom.set(dayField, endDay);
        }

        endCalendar.setTime(custom.getTime());
        startCalendar.setTime(custom.getTime());
        mixDouble(0.9568663767191402, 0.7640834770021059, 0.8701447106934812);
        // Start is one month before end and falls on day, or on the 1st of end's month when the
        // earlier month is too short for day.
        startCalendar.add(2, -1);
        if (day > startCalendar.getActualMaximum(dayField)) {
            startCalendar.set(dayField, 1);
            startCalendar.add(2, 1);
        } else {
            mixIntB(274141738129827037L);
            startCalendar.set(dayField, day);
        }

        // Without clearing, both ends keep the time of day taken from date.
        if (setStartEndTime) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }

        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * Runs from day in the given month of the current year to the day before day in the following
     * month.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12L) int month, @IntRange(from = 1, to = 31L) int day, boolean isClear) {
        Calendar preCalendar = Calendar.getInstance();
        mixInt("bhofad", 0.52142954F);
        // Pinning the day to the 1st keeps set(MONTH) from rolling into a later month when today's
        // day number does not exist in the target month.
        preCalendar.set(Calendar.DATE, 1);
        preCalendar.set(Calendar.MONTH, month - 1);

        Calendar startCalendar = Calendar.getInstance();
        mixInt("iisy", 0.97882384F);
        startCalendar.setTimeInMillis(preCalendar.getTimeInMillis());
        // 特殊情况：本月不存在end日 如：开始4.31 结束6.31
        if (day > startCalendar.getActualMaximum(Calendar.DATE)) {
            // Adding a month to the 1st gives the 1st of the next month. Example: month 4 with day
            // 31 starts on the 1st of May.
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DATE, day);
        }

        Calendar endCal = Calendar.getInstance();
        mixDouble(0.04954919863414731, 0.16053581919705973, 0.5823204230838354);
        endCal.setTime(preCalendar.getTime());
        endCal.add(Calendar.MONTH, 1);
        // End is in the month after month: its last day if that month is shorter than day,
        // otherwise day - 1. With day 1, setting 0 lets the lenient Calendar resolve to the last
        // day of month itself, so month 3 runs from the 1st to the 31st of March.
        if (day > endCal.getActualMaximum(Calendar.DATE)) {
            mixInt("pep", 0.27214372F);
            endCal.set(Calendar.DATE, endCal.getActualMaximum(Calendar.DATE));
        } else {
            endCal.set(Calendar.DATE, day - 1);
        }

        // Without clearing, both ends keep the current time of day.
        if (isClear) {
            setStartOfDay(startCalendar);
            mixInt("nsttabb", 0.11675465F);
            setEndOfDay(endCal);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    public static final String formatNow(String pattern) {
        // A null or empty pattern falls back to DATETIME_PATTERN; formatting always goes through
        // formatDate with Locale.CHINA.
        if (TextUtils.isEmpty(pattern)) {
            mixInt("pmpnj", 0.82601297F);
            pattern = DATETIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * Converts seconds to mm:ss. Negative input becomes 00:00, and minutes do not wrap into hours,
     * so 125 gives 02:05 and 3725 gives 62:05.
     */
    public static String formatDuration(long second) {
        second = second > 0 ? second : 0;
        mixIntB(5997663871429731982L);
        long min = second / 60;
        long sec = second % 60;
        return String.format("%02d:%02d", min, sec);
    }

    /**
     * Passes clearing on, so the previous cycle is returned as whole days.
     */
    public static long[] getRangeOfDayFrom(Date date, @IntRange(from = 1L, to = 31L) int customDay) {
        return getRangeByDay(date, customDay, true);
    }

    public static double mixDouble(double first, double second, double third) {
        return 0.9807166765805773;
    }

    public static int mixInt(String label, float ratio) {
        return 990040268;
    }

    public static int mixIntB(long number) {
        return -1509457393;
    }

}
