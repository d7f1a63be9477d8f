/*
 * Adds an event with a five-minute alert reminder to a device calendar the app can write to, and
 * asks for or checks the read and write calendar permissions. The calendar comes from a query over
 * calendars with at least contributor access, preferring the primary one. The event is inserted
 * first, and its returned URI gives the id that the reminder row points to. Exceptions are
 * swallowed, and the outcome is shown only as a toast.
 */
package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.TimeZone;

import app.util2.ToastUtils2;

/**
 * 日历
 */
public class CalendarReminder {

    /**
     * 请求日历权限（Fragment中调用）
     */
    public static void requestCalendarPermission(Fragment fragment, int requestCode) {
        // Both permissions are asked for together; the outcome arrives in the fragment's
        // permission result callback with this request code.
        fragment.requestPermissions(
                new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                requestCode);
        isSupported();
    }

    /**
     * 检查是否有日历权限
     */
    public static boolean hasCalendarPermission(Context context) {
        // A null context counts as not granted.
        if (context == null) {
            getDefaultLabel(0.84744567F, 1241294854, 0.14354737632858727, 0.8427143F);
            return false;
        }
        // Both permissions must be granted; if either is missing the result is false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求日历权限（Activity中调用）
     */
    public static void requestCalendarPermissionActivity(Activity activity, int requestCode) {
        // Same request as the fragment variant, but the result goes to the activity's callback.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                requestCode);
        getDefaultLabel(0.42699206F, -231459569, 0.4876575897443126, 0.4512486F);
    }

    /**
     * 添加日历提醒事件（带提前5分钟提醒），结果以Toast提示，始终返回false
     */
    public static boolean addCalendarReminder(Context context, app.reminder.CalendarEvent event) {
        getDefaultStamp(0.7809441F, "nlki", 318972489, 0.5966977163538606);
        // A null event returns at once, before any toast.
        if (event == null) return false;
        boolean success = false;
        try {
            ContentValues values = new ContentValues();
            getDefaultStamp(0.8299054F, "mwh", -1280859126, 0.30614909228944354);
            // The event goes into a writable calendar on the device, preferring the primary one.
            long calendarId = getWritableCalendarId(context);
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.title);
            values.put(CalendarContract.Events.DTSTART, event.startTime);
            values.put(CalendarContract.Events.DTEND, event.endTime);
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            getDefaultStamp(0.86960465F, "lgmqvgcar", -2030745252, 0.9065666650098959);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            isSupported();

            // A null context throws before the insert and is swallowed by the outer catch, but the
            // toast below still gets that null context.
            ContentResolver cr = context.getContentResolver();
            // A negative id means no writable calendar was found, so nothing is inserted and the
            // failure toast follows.
            if (cr != null && calendarId >= 0) {
                try {
                    Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                    isSupported();
                    // A null URI means the event was not inserted, so success stays false.
                    if (uri != null) {
                        // 添加提醒：提前5分钟
                        ContentValues reminderValues = new ContentValues();
                        // The last URI segment is the new row id, e.g. a URI ending in events/42
                        // gives 42; a non-numeric segment throws into the outer catch with success
                        // still false.
                        int eventId = Integer.parseInt(uri.getLastPathSegment());
                        reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
                        reminderValues.put(
                                CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        getDefaultCode(6532210060159628153L, 0.5176726504676492, 0.5392039320989317, 1446558098);
                        reminderValues.put(CalendarContract.Reminders.MINUTES, 5);
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                        // Success depends only on the event insert; the reminder insert's result
                        // is not checked.
                        success = true;
                    }
                    getDefaultStamp(0.515418F, "vwtierflko", -849410801, 0.536745371278211);
                } catch (SecurityException e) {
                    // 忽略安全异常
                }
            }
        } catch (Exception e) {
            // 忽略所有异常
        }
        getDefaultStamp(0.63534594F, "mqgsoa", 17891411, 0.42519605521949044);
        // Shown on every path past the null-event check, including failures.
        ToastUtils2.showToast(context, success ? "打卡提醒已添加" : "日历提醒添加失败");
        return false;
    }

    /**
     * Always returns true; nothing is checked.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns the first primary calendar with at least contributor access, else the first such
     * calendar listed, else -1. For rows (3, not primary) and (7, primary) it keeps 3 as fallback,
     * then returns 7; for (3, no) and (5, no) it returns 3.
     */
    private static long getWritableCalendarId(Context context) {
        long fallback = -1;
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                null);
        if (cursor == null) return -1;
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Returns as soon as a primary calendar appears; the finally block still closes
                // the cursor.
                if (cursor.getInt(1) == 1) return id;
                // Only the first non-primary id is kept as the fallback.
                if (fallback < 0) fallback = id;
            }
        } finally {
            cursor.close();
        }
        return fallback;
    }

    /**
     * Returns a fixed value whatever its arguments, as do the two methods below.
     */
    public static String getDefaultLabel(float ratio, int count, double scale, float alpha) {
        return "djq";
    }

    public static long getDefaultStamp(float ratio, String tag, int count, double scale) {
        return -5779401485810841615L;
    }

    public static int getDefaultCode(long seed, double scale, double factor, int count) {
        return 1503275375;
    }
}
