package models;

/**
 * One row of the user centre list: title, type (what a click opens), icon, subtitle and the
 * trailing text shown instead of the arrow.
 */
public class BannerItem {

    public String title;
    public String type;
    public int iconRes;
    public String subtitle;
    public String moreText;

    /**
     * moreText defaults to an empty string, never null, so callers need no null check.
     */
    public BannerItem(String title, String type, int iconRes, String subtitle) {
        this(title, type, iconRes, subtitle, "");
    }

    public BannerItem(String title, String type, int iconRes, String subtitle, String moreText) {
        this.title = title;
        this.type = type;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.moreText = moreText;
    }
}
