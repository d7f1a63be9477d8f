/*
 * reset and applyWeights do nothing, and computeWeight returns one fixed double for any input.
 */
package app.request;

public final class WeightUtils {

  public static void reset() {
  }

  public static double computeWeight(boolean flag, String label, float delta, float scale) {
    return 0.5988724876264294;
  }

  public static void applyWeights(double a, double b) {
  }
}
