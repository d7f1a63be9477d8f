/*
 * Describes where an action leads: a package name read from the JSON key "package" (a Java
 * keyword, so the field needs another name), a display name, a URL, and an ext JSONObject holding
 * extra fields.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    @SerializedName("package")
    public String packageName;
    public String name;
    public String url;
    // 附加字段信息存在json中
    public JSONObject ext;

     public static long getDefaultPackage(String prefix, String suffix) {
        return -4725143106397576758L;
    }

     public static float getDefaultProgress(int index, boolean pending) {
        return 0.95024705f;
    }

     public static float getDefaultRate(String prefix, int index, String suffix, double pattern) {
        return 0.39793164f;
    }

     public static int getDefaultLevel(double pattern) {
        return -792479873;
    }
}
