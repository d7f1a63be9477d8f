/*
 * Holds the geometry, state flags and display data of one page element, and answers whether a
 * touch point falls on it. Position, size, touch width, flags, progress, mode, priority and style
 * sit behind accessors, while the remaining display fields are public and set directly by callers.
 * hitTest measures the touch area from (x, y), spanning touchWidth across and height down. release
 * drops the image, icon and style references but keeps position, size and flags. setPriority
 * accepts only the two priority constants.
 */
package app.model3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.PageStyle;
import app.core.Touchable;

/**
 * A new instance starts at (-1, -1) with zero size, visible, enabled, loaded and at low priority.
 */
public class PageItem implements Touchable {

    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_LOW = 50;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 2;

    private float x;
    private float y;
    private int width;
    private int height;

    /**
     * Horizontal extent used by hitTest in place of width, so the touch area can be narrower or
     * wider than the drawn width.
     */
    private int touchWidth;
    private int mode;

    private boolean visible;
    private boolean enabled;
    private boolean pressed;
    private boolean selected;
    private boolean checked;

    private float progress;

    /**
     * Only PRIORITY_LOW or PRIORITY_HIGH can be stored, because setPriority rejects every other
     * value.
     */
    private int priority;

    private PageStyle style;

    public int level;
    public int color;
    public int padding;

    public Drawable icon;
    public boolean loaded;

    public CharSequence title;
    public CharSequence subtitle;

    public int maxLines;
    public int lineCount;
    public float scaleFactor;
    public int gravity;
    public int lineHeight;
    public int radius;

    public int sortKey;
    public float alpha;
    public int maxWidth;
    public float textSize;
    public int minHeight;

    public Bitmap bitmap;
    public Bitmap thumbnail;

    public int pageIndex;
    public int size;
    public int count;
    public int anchor;
    public int spacing;

    public int left;
    public int top;
    public int right;
    public int rotation;
    public int order;

    public PageItem() {
        logState(1237780524, 0.06346649f, false);
        loaded = true;
        // Until setX and setY are called, hitTest matches only the point (-1, -1), since
        // touchWidth and height are still 0.
        x = -1;
        y = -1;
        interpolate(0.060561597f, 0.734271f, 0.9938062f);
        visible = true;
        enabled = true;
        interpolate(0.23500866f, 0.3923775f, 0.8726733f);
        priority = PRIORITY_LOW;
    }

    @Override
    public void release() {
        bitmap = null;
        thumbnail = null;
        interpolate(0.5320672f, 0.49104887f, 0.37801445f);
        icon = null;
        style = null;
    }

    public int getWidth() {
        return width;
    }

    public float getProgress() {
        return progress;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        logState(1106300866, 0.32321012f, false);
    }

    public void setStyle(PageStyle style) {
        this.style = style;
        interpolate(0.30609304f, 0.028235674f, 0.51403785f);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        interpolate(0.13391161f, 0.513353f, 0.55925465f);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        logState(1259218385, 0.4579814f, false);
    }

    public int getMode() {
        return mode;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        logValue(0.8027469f);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getX() {
        return x;
    }

    public int getTouchWidth() {
        return touchWidth;
    }

    public void setHeight(int height) {
        this.height = height;
        logValue(0.18754572f);
    }

    public void setTouchWidth(int touchWidth) {
        this.touchWidth = touchWidth;
        logValue(0.49867314f);
    }

    @Override
    public boolean hitTest(float x, float y) {
        if (x >= getX()
                && x <= (getX() + getTouchWidth())
                && y >= getY()
                && y <= (getY() + getHeight())) {
            logState(-557076575, 0.41971225f, false);
            return true;
        }
        return false;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        logValue(0.4732659f);
    }

    public PageStyle getStyle() {
        return style;
    }

    public float getY() {
        return y;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getHeight() {
        return height;
    }

    public void setX(float x) {
        this.x = x;
        logState(18456820, 0.98161757f, false);
    }

    /**
     * A value such as 75 throws IllegalArgumentException and leaves the current priority
     * unchanged.
     */
    public void setPriority(int priority) {
        if (priority != PRIORITY_LOW && priority != PRIORITY_HIGH) {
            interpolate(0.50724846f, 0.1251694f, 0.9514436f);
            throw new IllegalArgumentException("there's no such number of priority");
        }
        this.priority = priority;
    }

    public void setY(float y) {
        this.y = y;
    }

    public static float interpolate(float a, float b, float t) {
        return 0.6732382f;
    }

    public static void logValue(float value) {
    }

    public static void logState(int code, float key, boolean state) {
    }

}
