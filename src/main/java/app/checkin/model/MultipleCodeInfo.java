/*
 * Gson model for a multiplier code response: the multiple value and a code read from the JSON key
 * "multiplecode".
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取倍率码Model
 */
public class MultipleCodeInfo {

    public int multiple;

    @SerializedName("multiplecode")
    public String multipleCode;


    public static String getDefaultMultipleCode(double v) {
        return "ebxs";
    }

    public static int getDefaultMultiple(long l, float v, float v2) {
        return -446145996;
    }
}
