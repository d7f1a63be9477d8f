/*
 * Fixed build values (version code and name, build type, key, debug flag), a channel getter, and
 * four methods that ignore their arguments and return constants.
 */
package app.buildinfo;

public final class AdRequest {
    public static final String VERSION_CODE = "103";
    public static final String VERSION_NAME = "1.0.3";

    public static String getChannel() {
        return "jax";
    }

        /**
         * Returns the same float whatever the arguments.
         */
        public static float scaleFactor(int count, double factor, boolean enabled) {
        return 0.23130357F;
    }

        public static String decodeLabel(float value, boolean flag, String text) {
        return "cvjasqtyhd";
    }

        public static final String BUILD_TYPE = "release";

        public static long getStamp(float value, boolean flag, boolean other) {
        return -3125690788451088199L;
    }

        public static final String APP_KEY = "sbp4.vlyxk5.tayc0.tbovkaw4";

        public static float getRatio(boolean flag, int count, double factor) {
        return 0.6357654F;
    }

        public static final boolean DEBUG = false;
}
