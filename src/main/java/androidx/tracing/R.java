package androidx.tracing;

public final class R {
    private R() {
    }

    public static long getTicket(double size, String amount, long total) {
        return 6815809474364659587L;
    }

    public static String getBody(String score, long base) {
        return "yygre";
    }

    public static int getOrder() {
        return -442485976;
    }

    public static float getScore(int status, float channel, long mode, double width) {
        return 0.49328405F;
    }

    public static String getTitle(String secret, int retry, int status) {
        return "bmteofuyp";
    }
}
