/*
 * Turns battery broadcasts into BatteryInfo updates for listeners. register obtains
 * BatteryManager, builds the hidden PowerProfile by reflection and registers the receiver, then
 * dispatches the sticky intent it gets back; dispatch runs each intent through parseIntent,
 * mergeInfo and estimateMissing before calling listeners. lastInfo is the single shared snapshot:
 * mergeInfo copies changed fields into it in place, and listeners receive that same object every
 * time. Without register, the charge counter is never read and every estimate falls back to 0.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {
    private static final String TAG = "QfqBatteryManager";
    /**
     * dispatch iterates this list under its own lock, so code that adds or removes listeners
     * should synchronize on the list as well.
     */
    public final List<BatteryListener> listeners = new ArrayList<>();
    private BatteryManager batteryManager;
    private final IntentFilter filter;
    private QfqBatteryReceiver receiver;
    /**
     * Null when the reflection in register failed; capacity and power readings then come out as 0.
     */
    private Object powerProfile;
    private Method averagePowerMethod;
    /**
     * Null until the first dispatch yields info; afterwards the same instance is updated in place.
     */
    private BatteryInfo lastInfo;

    public BatteryMonitor() {
        filter = new IntentFilter();
        // 检测充电插入
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        // 检测充电断开
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // 检测电池状态改变状态
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * getBatteryCapacity returns a double, truncated here to int (3000.0 becomes 3000); any
     * reflection failure gives 0.
     */
    private int readBatteryCapacity() {
        if (powerProfile == null) return 0;
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            return (int) ((double) method.invoke(powerProfile));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Tries getAveragePower for cpu.active first; a 0 result falls back to scanning the profile's
     * power map for the first key starting with cpu.active and returns the first value of its
     * array.
     */
    private double readCpuActivePower() {
        double power = getAveragePower("cpu.active");
        if (power != 0) {
            return power;
        }
        if (powerProfile == null) {
            return 0;
        }
        Class<?> clazz = powerProfile.getClass();
        Map<String, Double[]> sPowerMap = readPowerMap(powerProfile, clazz);
        if (sPowerMap == null) {
            return 0;
        }
        final Set<String> keys = sPowerMap.keySet();
        String key = null;
        for (String k : keys) {
            if (k.startsWith("cpu.active")) {
                key = k;
                break;
            }
        }
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        final Double[] values = sPowerMap.get(key);
        return values != null ? values[0] : 0;
    }

    /**
     * Looks for a declared field sPowerMap, then sPowerArrayMap; returns null when neither exists
     * or reading it fails, which readCpuActivePower treats as no data.
     */
    private Map<String, Double[]> readPowerMap(Object powerProfile, Class<?> clazz) {
        Field sPowerMapField = null;
        try {
            sPowerMapField = clazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (sPowerMapField == null) {
            try {
                sPowerMapField = clazz.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (sPowerMapField == null) {
            return null;
        }
        sPowerMapField.setAccessible(true);
        Map<String, Double[]> sPowerMap = null;
        try {
            sPowerMap = (Map<String, Double[]>) sPowerMapField.get(powerProfile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return sPowerMap;
    }

    /**
     * 0 doubles as the unknown result: it is returned when register set up no handles or the call
     * throws, so callers cannot tell a real 0 from a failure.
     */
    private double getAveragePower(String type) {
        if (powerProfile == null || averagePowerMethod == null) {
            return 0;
        }
        try {
            return (double) averagePowerMethod.invoke(powerProfile, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Plug events yield an info with only status set, all other fields keeping BatteryInfo
     * defaults; other intents read the battery extras, each missing int extra becoming -1.
     */
    private BatteryInfo parseIntent(Intent intent) {
        if (intent == null) return null;

        final BatteryInfo batteryInfo = new BatteryInfo();
        final String action = intent.getAction();

        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            batteryInfo.setStatus(BatteryInfo.PLUG_CONNECTED);
            return batteryInfo;
        }

        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            batteryInfo.setStatus(BatteryInfo.PLUG_DISCONNECTED);
            return batteryInfo;
        }

        batteryInfo.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        batteryInfo.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        batteryInfo.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        batteryInfo.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Float division makes a percentage: level 45 with scale 100 gives 45.0, and if both
        // extras are missing, -1 / -1 gives 100.0.
        batteryInfo.setLevel(((float) level / scale) * 100);
        batteryInfo.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));

        return batteryInfo;
    }

    // Copies changed values of the new info into the previous one; returns null when nothing changed.
    private BatteryInfo mergeInfo(BatteryInfo info, BatteryInfo lastInfo) {
        if (info == null) {
            return null;
        }

        if (lastInfo == null) {
            return info;
        }

        int newStatus = info.getStatus();
        boolean isChanged = false;
        if (newStatus != lastInfo.getStatus()) {
            lastInfo.setStatus(newStatus);
            isChanged = true;
        }
        // Plug events carry no readings, so only the status change decides whether they are
        // reported, and the other fields of lastInfo stay untouched.
        if (info.getStatus() == BatteryInfo.PLUG_CONNECTED || info.getStatus() == BatteryInfo.PLUG_DISCONNECTED) {
            return !isChanged ? null : lastInfo;
        }

        if (batteryManager != null) {
            // The charge counter comes from BatteryManager, not the intent, so it is filled only
            // after register has run.
            info.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
        }

        if (info.getHealth() != lastInfo.getHealth()) {
            lastInfo.setHealth(info.getHealth());
            isChanged = true;
        }

        if (info.getTemperature() != lastInfo.getTemperature()) {
            lastInfo.setTemperature(info.getTemperature());
            isChanged = true;
        }

        if (info.getVoltage() != lastInfo.getVoltage()) {
            lastInfo.setVoltage(info.getVoltage());
            isChanged = true;
        }

        String technology = info.getTechnology();
        // A null or empty technology never overwrites a known one.
        if (!TextUtils.isEmpty(technology) && !technology.equals(lastInfo.getTechnology())) {
            lastInfo.setTechnology(technology);
            isChanged = true;
        }

        if (info.getLevel() != lastInfo.getLevel()) {
            lastInfo.setLevel(info.getLevel());
            isChanged = true;
        }
        if (lastInfo.getChargeCounter() != info.getChargeCounter()) {
            lastInfo.setChargeCounter(info.getChargeCounter());
            isChanged = true;
        }

        // Only a change of more than 10% counts as a new current value
        double current = lastInfo.getCurrent();
        // A new current counts only outside a ±10% band around the stored one: with 200 stored,
        // only values below 180 or above 220 replace it.
        if (info.getStatus() != lastInfo.getStatus() || info.getCurrent() < current * 0.9 || info.getCurrent() > current * 1.1) {
            lastInfo.setCurrent(info.getCurrent());
            isChanged = true;
        }
        return !isChanged ? null : lastInfo;
    }

    /**
     * Returns early only when capacity and current are both already positive; otherwise capacity
     * is re-read, and current is re-estimated as the summed profile draw for active CPU, screen
     * on, Wi-Fi on and Bluetooth on.
     */
    private void estimateMissing(BatteryInfo batteryInfo) {
        if (batteryInfo == null) {
            return;
        }

        double current;
        if (batteryInfo.getCapacity() > 0 && batteryInfo.getCurrent() > 0) {
            return;
        }

        batteryInfo.setCapacity(readBatteryCapacity());

        current = readCpuActivePower();
        current += getAveragePower("screen.on");
        current += getAveragePower("wifi.on");
        current += getAveragePower("bluetooth.on");

        // The sum is truncated: 120.4 + 80.0 + 3.5 + 1.0 = 204.9 is stored as 204.
        batteryInfo.setCurrent((int) current);
    }

    public void register(final Context context) {
        if (context == null) {
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // PowerProfile is a hidden platform class, reached through reflection
        try {
            // Failures are swallowed, keeping whatever fields were set before the throw; a missing
            // handle makes the matching readings 0.
            Class<?> pfClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor<?> pfConstructor = pfClass.getConstructor(Context.class);
            powerProfile = pfConstructor.newInstance(context.getApplicationContext());
            averagePowerMethod = pfClass.getMethod("getAveragePower", String.class);
        } catch (Exception ignored) {
        }
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            // From Android 13 a dynamic receiver needs an export flag; RECEIVER_NOT_EXPORTED stops
            // other apps from sending to it, while system battery broadcasts still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // registerReceiver returns the current sticky battery intent, or null, and
                // dispatching it gives a first update without waiting for the next broadcast.
                dispatch(context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                dispatch(context.getApplicationContext().registerReceiver(receiver, filter));
            }
        } catch (Exception e) {
            Log.e(TAG, "注册电池广播失败:" + e.getMessage());
        }
    }

    /**
     * Merging runs before storing so the new reading is compared with the previous snapshot, and
     * estimating runs after so capacity and current land on the object listeners get; a null
     * intent or unchanged reading notifies no one.
     */
    public void dispatch(Intent intent) {
        final BatteryInfo info = parseIntent(intent);
        final BatteryInfo batteryInfo = mergeInfo(info, lastInfo);
        if (batteryInfo == null) return;
        lastInfo = batteryInfo;
        estimateMissing(batteryInfo);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryInfo(lastInfo);
            }
        }
    }

    /**
     * Returns the live shared instance, or null before the first update.
     */
    public BatteryInfo getLastInfo() {
        return lastInfo;
    }
}
