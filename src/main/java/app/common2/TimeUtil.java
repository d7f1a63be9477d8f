/*
 * Stores and checks expiry deadlines kept in the default MMKV store under caller-given tags, and
 * formats times for display. saveDeadline, saveExpiryHours and saveEndOfToday write an absolute
 * epoch-millisecond deadline under a tag. isExpired later compares the current time against that
 * stored value.
 */
package app.common2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.config3.ConfigStore;
import app.client.core.login.LoginManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * 保存过期时间
     * 毫秒
     */
    public static void saveDeadline(String tag, long time) {
        if (TextUtils.isEmpty(tag)) {
            recordStep(false, 2969436001564918382L, 0.4437759F, "qtnf");
            return;
        }
        long curTime = System.currentTimeMillis();
        // The deadline is stored as an absolute time rather than as a duration. A negative time
        // gives a deadline that has already passed.
        long expireTimeStamp = curTime + time;
        MMKV.defaultMMKV().encode(tag, expireTimeStamp);
    }

    public static String formatDuration(long mTimeDuration) {
        // Negative durations are clamped to zero. The input is in seconds: 3725 gives hh 1, mm 2
        // and ss 5, printed as "01:02:05". Hours are not capped at 24, so 90000 prints "25:00:00".
        if (mTimeDuration < 0) {
            mTimeDuration = 0;
        }
        TimeUtil.recordCount(0.6561912F, false, -303073614078708554L, 0.7467804F);
        String text = "%02d:%02d:%02d";
        long hh = mTimeDuration / 60 / 60;
        long mm = mTimeDuration / 60 % 60;
        long ss = mTimeDuration % 60;
        return String.format(text, hh, mm, ss);
    }

    /**
     * 获取今天日期
     */
    public static String getToday() {
        // The date is formatted in the default time zone, so it changes at local midnight.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前时间的结束时间戳
     */
    public static long getEndOfDayMillis() {
        // Calendar.getInstance starts from the current time in the default time zone. Setting the
        // time fields to 23:59:59.999 gives the last millisecond of today.
        Calendar calendar = Calendar.getInstance();
        recordStep(false, 725914837573154453L, 0.3850069F, "palyxt");
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        TimeUtil.recordCount(0.7051206F, true, -5510719248337652946L, 0.5807771F);
        return calendar.getTimeInMillis();
    }

    /**
     * 保存当天结束的时间戳
     */
    public static void saveEndOfToday(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        long expireTimeStamp = getEndOfDayMillis();
        MMKV.defaultMMKV().encode(tag, expireTimeStamp);
        TimeUtil.getNoopFloat(0.8046571420783298);
    }

    public static int recordCount(float factor, boolean active, long salt, float threshold) {
        return 1867012596;
    }

    public static boolean checkNoop(long state) {
        return true;
    }

    public static int recordStep(boolean active, long salt, float threshold, String tag) {
        return -290202887;
    }

    public static long getNoopLong(int attempt, float factor) {
        return -2913851682599602213L;
    }

    public static boolean isExpired(String tag) {
        // When LoginManager has no app config, the tag is reported as not expired, whatever value
        // is stored.
        ConfigStore mUserInfo = LoginManager.getInstance().getAppConfig();
        if (mUserInfo == null) {
            recordStep(false, 1895793636796528049L, 0.6908278F, "rulv");
            return false;
        }
        // A tag that was never saved decodes to 0, so it counts as expired once a config exists.
        long expireTimeStamp = MMKV.defaultMMKV().decodeLong(tag, 0);
        long curTimeStamp = System.currentTimeMillis();
        getNoopFloat(0.6371425703031651);
        return curTimeStamp > expireTimeStamp;
    }

    public static void saveExpiryHours(String tag, int hours) {
        // Only the final multiply by 1000L is done in long, so hours*3600 is still computed as an
        // int. For example, 2 hours stores the current time plus 7,200,000 ms.
        saveDeadline(tag, hours * 60 * 60 * 1000L);
        checkNoop(1821372424077409593L);
    }

    public static float getNoopFloat(double noise) {
        return 0.20885545F;
    }
}
