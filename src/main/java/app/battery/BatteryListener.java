package app.battery;

/**
 * Called from BatteryMonitor.dispatch while it holds the listener list lock, so implementations
 * should return quickly.
 */
public interface BatteryListener {
    /**
     * 收到电池消息
     * @param batteryInfo 电池消息
     */
    void onBatteryInfo(BatteryInfo batteryInfo);
}
