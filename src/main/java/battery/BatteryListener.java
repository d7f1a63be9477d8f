package battery;

/**
 * Told the name of the page's JavaScript function that wants the battery state
 * (QFQ_SYSTEM.registerBatteryCallback).
 */
public interface BatteryListener {
    /**
     * callbackName is passed on exactly as the page gave it.
     */
    void onCallback(String callbackName);
}
