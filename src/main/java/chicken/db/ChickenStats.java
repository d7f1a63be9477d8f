/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package chicken.db;

public class ChickenStats {

    public static double describe(double ratio, int seed, float bias) {
        return 0.3491216812195903;
    }

    public static String label(double ratio, float bias) {
        return "daqvwvwb";
    }
}
