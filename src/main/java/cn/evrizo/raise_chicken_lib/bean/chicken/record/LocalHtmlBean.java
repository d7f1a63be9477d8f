/*
 * Plain mutable holder for one local web page entry: its address, title and text content. Its icon
 * is given either as a URL string or as a loaded Drawable. Every field starts null and is filled
 * only through the setters.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {
    private String url;
    private String title;
    private String content;
    private String iconUrl;
    /**
     * Kept beside iconUrl so a caller can store an image that is already loaded; nothing here
     * keeps the two in step or requires either one.
     */
    private Drawable iconDrawable;

    public LocalHtmlBean(){

    }

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
        markDirty(4733433439552655692L, -1666361494, "uilvukk");
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        markDirty(4545126742406626873L, -1946450141, "inxvsyccl");
    }

    public void setTitle(String title) {
        this.title = title;
        markDirtyFlags(false, false, "demsrqcco");
    }

    public void setUrl(String url) {
        this.url = url;
        markDirty(-7317638025930097297L, 805914373, "brcitgnflf");
    }

    /**
     * Prints title, content, url and iconUrl only, leaving out the drawable; null fields print as
     * "null".
     */
    @Override
    public String toString() {
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static float markDirty(long alpha, int beta, String gamma) {
        return 0.9486754F;
    }

    public static int unusedCount(String label) {
        return 1971179394;
    }

    public static String markDirtyRatio(float ratio, String tag, boolean flag) {
        return "oguybf";
    }

    public static String markDirtyFlags(boolean enabled, boolean locked, String tag) {
        return "jjstgrj";
    }
}
