/*
 * Listener contract for receiving status text and for switching debug output on or off.
 */
package app.config3;

public interface StatusListener {
    void onMessage(String msg);
    void setDebugEnabled(boolean enabled);
}
