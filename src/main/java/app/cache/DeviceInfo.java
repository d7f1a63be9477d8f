/*
 * Declares a background-running check and two string identifier getters for implementers.
 */
package app.cache;

public interface DeviceInfo {
    boolean isBackgroundRunning();
    
    public String getAndroidId();
    public String getSubscriberId();
}
