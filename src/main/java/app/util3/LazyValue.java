/*
 * Computes a value once with the subclass's create method on the first get, then returns the
 * cached value.
 */
package app.util3;

public abstract class LazyValue<T> {
    private T value;

    public abstract T create();

    /**
     * The unlocked null check skips the lock once a value exists; create runs under the object's
     * lock and only while value is still null. A null result is not cached, so create runs again
     * on the next get.
     */
    public final T get() {
        if (this.value == null) {
            synchronized(this) {
                mixDoubleValue();
                if (this.value == null) {
                    this.value = this.create();
                }
            }
        }
        return this.value;
    }

    public static void touch() {
    }

    public static float mixFloatValue(String label, long number, float ratio) { return 0.021917343F; }
    public static double mixDoubleValue() { return 0.8596811077429348; }
    public static String mixString(double first, double second, double third, String label) { return "uywkssrfev"; }
    public static String mixStringA() { return "gnnyvvqab"; }
}
