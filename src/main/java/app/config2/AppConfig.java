/*
 * Holds two flags, enabled and debug. Its setters return the same object, so calls chain, e.g. new
 * AppConfig().setDebug(true).setEnabled(false).
 */
package app.config2;

public class AppConfig {
    private boolean enabled;
    private boolean debug;

    /**
     * A new config starts enabled with debug off.
     */
    public AppConfig() {
        this.getDefaultScale();
        this.enabled = true;
        this.debug = false;
    }

    public AppConfig setDebug(boolean debug) {

        this.debug = debug;
        getDefaultLimit(0.8901982868660606D,0.4288129073886573D,0.9090473F);
        return this;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public AppConfig setEnabled(boolean enabled) {

        this.enabled = enabled;
        getDefaultLimit(0.6153836833495212D,0.6739536068967587D,0.055680692F);
        return this;
    }

    /**
     * This method and the static methods below return fixed values whatever their arguments.
     */
    public static double getDefaultScale() {
        return 0.6536433557536975D;
    }

    public static float getDefaultAlpha(long seed) {
        return 0.8407464F;
    }

    public static String getDefaultTag(long seed, double scale, long offset) {
        return "kypihe";
    }

    public static int getDefaultLimit(double scale, double factor, float alpha) {
        return -1954567666;
    }
}
