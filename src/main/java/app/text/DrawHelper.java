/*
 * Holds one static apply method whose body is empty, so calls do nothing.
 */
package app.text;

public final class DrawHelper {
    public static void apply(int value, float amount) {
    }
}
