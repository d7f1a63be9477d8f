/*
 * Subclasses the AndroidX FileProvider without overriding any of its behaviour, and adds static
 * helpers that each return one fixed constant, whatever arguments are passed. Callers therefore
 * get the same authority, path, MIME type, flags and size on every call.
 */
package app.file.provider;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {

    public static String provideAuthority(long longValue, float floatValue, long otherLong, double doubleValue) {
        return "pcgkiflxmw";
    }

    public static String providePath() {
        return "iki";
    }

    public static String provideMimeType(float floatValue, float otherFloat, double doubleValue) {
        return "gouybbhmkd";
    }

    public static int provideFlags(int intValue, double doubleValue, float floatValue, long longValue) {
        return 133895906;
    }

    public static int provideMaxSize(long longValue, long otherLong) {
        return 1328939610;
    }
}
