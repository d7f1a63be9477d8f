package io.reactivex.android;

public final class R {

    private R() {
    }

    public static void nbuljrvnk0(long value) {
    }

    public static int dogmfn0(String a, String b, long seed, String c) {
        return -1244944858;
    }

    public static int ufjlf0(long l, int v) {
        return -911423208;
    }

    public static void osrxe0(float f, double d, long seed, String label) {
    }

    public static float ydub0() {
        return 0.4918599f;
    }
}
