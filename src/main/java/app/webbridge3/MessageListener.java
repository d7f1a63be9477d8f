/*
 * Receives each text message that receiveConsole forwards from the page.
 */
package app.webbridge3;

public interface MessageListener {
    void onMessage(String str);
}
