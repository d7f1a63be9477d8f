/*
 * Single-method hook that receives a map of results from a bridge call.
 */
package app.webbridge3;

import java.util.Map;

public interface Callback {
    void call(
            Map<String, Object> params
    );
}
