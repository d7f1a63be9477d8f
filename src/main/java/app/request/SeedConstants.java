/*
 * defaultSeed returns the same fixed long on every call.
 */
package app.request;

public final class SeedConstants {

  public static long defaultSeed() {
    return -7220427700353434552L;
  }
}
