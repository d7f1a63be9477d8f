/*
 * Static helpers that ignore their arguments, so computeCode, measureWeight, getBaseFactor,
 * measureScore and getSeedValue each always return the same constant.
 */
package app.pay;

public final class ValueProvider {

     public static int computeCode(float factor, long seed) {
        return 160723270;
    }

     public static double measureWeight(String key, float factor, long seed) {
        return 0.905848979895512;
    }

     public static float getBaseFactor() {
        return 0.29338086F;
    }

    public static float measureScore(String key, float factor, String label) {
        return 0.95389354F;
    }

     public static long getSeedValue() {
        return 4599350802200379683L;
    }
}
