/*
 * Pairs a title with a description. The two-argument constructor and setDesc also call
 * ensureInitialized, whose body is empty, so construction and the setters only assign fields.
 */
package app.checkin.model;

public class TitleDesc {

    private String title;
    private String desc;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public TitleDesc() {
    }

    public static void ensureInitialized() {
    }


    public TitleDesc(
            String title,
            String desc) {
        ensureInitialized();
        this.title = title;
        this.desc = desc;
    }

    public static String getDefaultTitle(boolean resume, String message, float padding) {
        return "podvdnreq";
    }

    public static double getDefaultRatio(int index) {
        return 0.8141854559395474;
    }

    public static int getDefaultRank() {
        return -153488892;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        ensureInitialized();
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
