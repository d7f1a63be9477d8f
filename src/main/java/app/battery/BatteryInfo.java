/*
 * Mutable holder for one battery snapshot: raw readings (health, status, temperature in tenths of
 * a degree, voltage in millivolts, level, charge counter, capacity, current) with getters and
 * setters, plus methods that format them as display text with the default locale, so decimal
 * separators follow the device setting.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryInfo {
    /**
     * 充电器接入
     */
    public static int PLUG_CONNECTED = 6;

    /**
     * 充电器拔出
     */
    public static int PLUG_DISCONNECTED = 7;

    private int health = BatteryManager.BATTERY_HEALTH_GOOD;

    private int chargeCounter;

    /**
     * Holds either a BatteryManager status code or PLUG_CONNECTED / PLUG_DISCONNECTED, which
     * BatteryMonitor.parseIntent stores here for plug events.
     */
    private int status = BatteryManager.BATTERY_STATUS_UNKNOWN;

    /**
     * Tenths of a degree Celsius: the default 275 is shown by getTemperatureText as 27.5℃.
     */
    private int temperature = 27 * 10 + 5;

    /**
     * Millivolts; getVoltageText divides by 1000 and rounds to two places, so 4236 shows as 4.24v.
     */
    private int voltage = 4236;

    /**
     * BatteryMonitor sets this as a percentage (level / scale × 100), so the 1.0 default stays
     * only on instances built for plug events.
     */
    private float level = 1.0f;

    private String technology = "Li-ion";

    /**
     * -1 marks an unknown capacity; getCapacityText then reads -1mAh, and BatteryMonitor treats
     * only positive values as known.
     */
    private int capacity = -1;

    private double current;

    public String getCapacityText() {
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    public String getCurrentText() {
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public String getHealthText() {
        // COLD, DEAD, OVERHEAT, UNSPECIFIED_FAILURE and OVER_VOLTAGE get their own labels; GOOD,
        // UNKNOWN and any other code fall through to the healthy label.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_GOOD:
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
            default:
                return "健康";
        }
    }

    public int getChargeCounter() {
        return chargeCounter;
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public String getVoltageText() {
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000f);
    }

    public String getTemperatureText() {
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10f);
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }
}
