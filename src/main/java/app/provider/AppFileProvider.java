/*
 * Extends FileProvider unchanged; getRatio ignores its arguments and returns a fixed constant.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static double getRatio(String text, double value, String label, long time) {
        return 0.9306353025780432;
    }
}
