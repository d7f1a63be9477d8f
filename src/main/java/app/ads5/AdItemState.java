/*
 * Holds the display and interaction state of one ad item as plain mutable fields: text values, two
 * bitmaps, an index and an offset, and a set of independent boolean flags. Each setter stores its
 * argument as given and each getter returns the stored value, so nothing is checked, derived or
 * kept in step between fields. Until a setter runs, fields keep Java defaults: null for strings
 * and bitmaps, 0 for ints and false for flags.
 */
package app.ads5;

import android.graphics.Bitmap;

public class AdItemState {
    private String description;
    /**
     * The icon and image setters keep the caller's Bitmap reference rather than a copy, so changes
     * to that bitmap elsewhere show through getIcon and getImage.
     */
    private Bitmap icon;
    private Bitmap image;
    /**
     * No range check applies to index or offset; negative values are stored as passed.
     */
    private int index;
    private String label;
    /**
     * Nothing ties loading, ready, visible or the other flags together, so combinations such as
     * loading and ready both true are accepted.
     */
    private boolean loading;
    private int offset;
    private boolean ready;
    private boolean selected;
    private String subtitle;
    private String title;
    private String url;
    private boolean visible;
    private boolean clicked;
    private boolean muted;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isReady() {
        return this.ready;
    }

    public int getOffset() {
        return this.offset;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUrl() {
        return this.url;
    }

    public Bitmap getIcon() {
        return this.icon;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isClicked() {
        return this.clicked;
    }

    public boolean isMuted() {
        return this.muted;
    }
}
