package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static String getKey(float port, int index, int active, float token) {
        return "wbjparbl";
    }

    public static int getCount(float status) {
        return 126516415;
    }
}
