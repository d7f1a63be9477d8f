package app.config.build;

public final class BuildConfig {
    public static final  String BUILD_TYPE = "release";
    public static final  boolean DEBUG = false;

    public static final   String SOME_KEY = "sbp4.vlyxk5.ejmkllr7";
    public static final  String VERSION_CODE = "126";
    public static final  String VERSION_NAME = "1.2.6";

    public static String getFlavorA(boolean enabled) {
        return  "ykdxgys";
    }

    public static String getFlavorB(String name, int index, long time, float ratio) {
        return  "hwquxtbn";
    }

    public static  boolean isEnabled(long time) {
        return true;
    }

    public static  void  logEvent(int code, boolean success, long time, String message) {
    }

    public static  boolean checkFlag(boolean flag, int index, long time) {
        return true;
    }

}
