/*
 * Holds one static check that always returns false, whatever the app state.
 */
package app.ads3;

public final class BoolHelper {
    public static boolean isValid(){ return false; }

}
