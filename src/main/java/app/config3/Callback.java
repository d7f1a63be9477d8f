/*
 * Callback interface with a single no-argument onComplete notification and no result.
 */
package app.config3;

public interface Callback {
    void onComplete();
}
