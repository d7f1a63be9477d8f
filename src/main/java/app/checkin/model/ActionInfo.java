/*
 * Data holder for one action entry: an id, an action code, display texts, an icon and a nested
 * ActionSetting with the target details.
 */
package app.checkin.model;

public class ActionInfo {
    public int id;
    public int action;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;
    public ActionSetting actionSetting;

     public static float getDefaultScale() {
        return 0.6446318f;
    }

     public static long getDefaultTimeout(String prefix, String suffix) {
        return 62506047043414879L;
    }
}
