/*
 * pause and resume have empty bodies, and elapsedSince returns one fixed long whatever its
 * arguments.
 */
package app.request;

public final class StringUtils2 {

  public static void pause(double amount) {
  }

  public static void resume(float factor) {
  }

  public static long elapsedSince(double amount, long seed, double left) {
    return -4777543069393521955L;
  }
}
