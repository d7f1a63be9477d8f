/*
 * Stub helpers: two methods do nothing and constantHash returns one fixed value whatever its
 * arguments.
 */
package app.image;

public final class ImageHelper {

	public static void noOpHook() {}

	public static int constantHash(int a, int b, double salt) {
		return 612692993;
	}

	public static void recordSample(double v, boolean f) {}
}
