/*
 * emptyString returns the empty literal on every call.
 */
package app.request;

public final class TextDefaults {

  public static String emptyString() {
    return "";
  }
}
