/*
 * Handles a decoded request map and replies through the given callback.
 */
package app.webbridge3;

import java.util.Map;

public interface RequestHandler {
    void handle(
            Map<String, Object> params,
            Callback callback
    );
}
