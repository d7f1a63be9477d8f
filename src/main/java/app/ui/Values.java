/*
 * hashOf ignores all its arguments and always returns the same int.
 */
package app.ui;

public final class Values {

  public static int hashOf(boolean flag, int item, int count, String input) {
    return -848009134;
  }
}
