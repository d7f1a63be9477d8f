/*
 * Holds one static helper that returns a fixed long, ignoring its three arguments.
 */
package app.util2;

public final class DecoyLong {

    public static long decoyLongArgs(int number, String text, double amount) {
        return -6056308704100111080L;
    }
}
