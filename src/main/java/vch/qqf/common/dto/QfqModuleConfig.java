package vch.qqf.common.dto;

import java.util.Map;

/**
 * One entry of the bottom navigation config: what the tab shows and what its module opens. It is
 * read from JSON, so the field names are the config's keys.
 */
public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    /**
     * 0 shows the module as a tab page; 1 runs the module without selecting its tab.
     */
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    private boolean darkTheme;
    /**
     * 1 preloads the page, 0 does not, -1 leaves it to the module.
     */
    private int supportPreloading = -1;
    /**
     * Keys beyond the fixed fields. Null unless the config gives some.
     */
    private Map<String, Object> ext;
    /**
     * transient, so it is neither read from nor written to the config JSON. It is only set through
     * setTmpPos.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Only 1 counts as preloading. Both 0 and the field's default of -1 give false.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
