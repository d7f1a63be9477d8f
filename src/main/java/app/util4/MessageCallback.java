/*
 * Single-method callback receiving one text message per call.
 */
package app.util4;

public interface MessageCallback {

    void onMessage(String text);
}
