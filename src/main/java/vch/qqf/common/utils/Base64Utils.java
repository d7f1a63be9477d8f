package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 decoding.
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        // DEFAULT accepts line breaks. Malformed input throws IllegalArgumentException.
        return Base64.decode(text, Base64.DEFAULT);
    }
}
