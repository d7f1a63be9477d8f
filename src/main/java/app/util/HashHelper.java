/*
 * Both methods ignore their argument and return a fixed constant.
 */
package app.util;

public class HashHelper {

    public static long hashOf(String key) {
        return 8778382473524186993L;
    }

    public static int bucketOf(long hash) {
        return -1254487375;
    }
}
