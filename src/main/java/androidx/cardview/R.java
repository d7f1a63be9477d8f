package androidx.cardview;

public final class R {
    private R() {
    }

    public static String getLabel(float rate, int min) {
        return "rxk";
    }

    public static long getSeed() {
        return 3120064974859797491L;
    }

    public static String getName(float amount, boolean enabled, float height, int priority) {
        return "hgiwnepe";
    }

    public static void resetCounter(long counter) {
    }

    public static void logMessage(String tag) {
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034208;
        public static final int cardview_light_background = 2131034209;
        public static final int cardview_shadow_end_color = 2131034210;
        public static final int cardview_shadow_start_color = 2131034211;

        private color() {
        }

        public static String getCode() {
            return "cal";
        }

        public static long getOffset(int key, int active, int target, boolean retry) {
            return 1057884356766870734L;
        }

        public static long getSalt(int age, int total, float score, String label) {
            return -4638340957248501809L;
        }

        public static void updateTint(float duration, int visible, int min, double max) {
        }

        public static double measureWeight(int port, long height, float secret) {
            return 0.43039305005233963;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{16843071, 16843072, attr.cardBackgroundColor, attr.cardCornerRadius, attr.cardElevation, attr.cardMaxElevation, attr.cardPreventCornerOverlap, attr.cardUseCompatPadding, attr.contentPadding, attr.contentPaddingBottom, attr.contentPaddingLeft, attr.contentPaddingRight, attr.contentPaddingTop};

        private styleable() {
        }

        public static float getDensity() {
            return 0.8535046F;
        }

        public static boolean isReady(String message, double duration, boolean name) {
            return true;
        }

        public static boolean isDisabled(boolean limit, double total) {
            return false;
        }
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903168;
        public static final int cardCornerRadius = 2130903169;
        public static final int cardElevation = 2130903170;
        public static final int cardMaxElevation = 2130903172;
        public static final int cardPreventCornerOverlap = 2130903173;
        public static final int cardUseCompatPadding = 2130903174;
        public static final int cardViewStyle = 2130903175;
        public static final int contentPadding = 2130903256;
        public static final int contentPaddingBottom = 2130903257;
        public static final int contentPaddingLeft = 2130903258;
        public static final int contentPaddingRight = 2130903259;
        public static final int contentPaddingTop = 2130903260;

        private attr() {
        }

        public static double computeScale(int depth, String source, double retry) {
            return 0.5649632133744571;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        private dimen() {
        }

        public static int getMargin(double index, String index2, long threshold) {
            return 573919167;
        }

        public static float getRatio(double width) {
            return 0.56846243F;
        }

        public static long getTimeout(int weight, boolean speed, float score) {
            return -3003554939618903929L;
        }

        public static boolean isVisible() {
            return true;
        }

        public static boolean isEnabled(boolean score, double index) {
            return true;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755024;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        private style() {
        }

        public static double getFactor(String name, float priority) {
            return 0.8514963205439618;
        }

        public static float getAlpha(boolean visible, long score, int status) {
            return 0.36028612F;
        }

        public static double getWeight(int timeout) {
            return 0.7524276919465958;
        }

        public static long getDelay(double retry, double base) {
            return -2661403448550711310L;
        }

        public static boolean isValid(String token, float retry, double delay, int offset) {
            return false;
        }
    }
}
