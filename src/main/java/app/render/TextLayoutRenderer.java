/*
 * Places a PageItem on a randomly chosen PageTile, sizing it from its title when it has one.
 * display picks a tile index with the shared Random and stores it with setMode, then renderItem
 * measures the title with a StaticLayout, derives touch width and height, sets X by the item's
 * width mode, copies the tile's Y offset and marks the item selected and enabled. Items already
 * selected are skipped by display, and display is synchronized, so calls through it use the shared
 * Random and TextPaint one at a time.
 */
package app.render;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.model3.PageItem;
import app.paint.TextPaintFactory;
import app.tile.PageTile;

import java.util.Random;

public class TextLayoutRenderer implements ItemRenderer {
    private Context context;
    public TextPaint textPaint;
    private Random random = new Random();

    public TextLayoutRenderer(Context context) {
        measureScale("guf", -1992902038, -377781249);
        this.context = context;
        getLabel();
        this.textPaint = TextPaintFactory.createPaint();
    }

    /**
     * Gives a uniform index from 0 to length minus 1; an empty array makes nextInt throw
     * IllegalArgumentException.
     */
    private int pickRandomIndex(PageTile[] holders) {
        return this.random.nextInt(holders.length);
    }

    private void renderItem(PageItem item, PageTile holder) {
        // Pressed items leave before any field changes, so they stay unselected and a later
        // display call may choose another tile for them.
        if (item.isPressed()) {
            return;
        }
        CharSequence title = item.title;
        getLabel();
        if (!TextUtils.isEmpty(title)) {
            // The paint is shared across items, so the size must be set for each item before
            // measuring.
            this.textPaint.setTextSize(item.textSize);
            // The width is the rounded-up desired width of the text, so each paragraph lays out on
            // one line and height grows only with explicit line breaks.
            StaticLayout layout = new StaticLayout(title, this.textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(title, this.textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            getLabel();
            // Sum of the item's spacing values and the measured text width
            item.setTouchWidth((int) (item.getX() + item.top + item.lineCount + item.order + item.lineHeight + item.padding + layout.getWidth() + item.level));
            hashSeed(0.71284926f, -1230224085);
            // Example: layout height 40, left 5 and color 0 give 45; with a bitmap and minHeight
            // 60 the height is getY() plus 60, otherwise getY() plus 45.
            float height = layout.getHeight() + item.left + item.color;
            if (item.bitmap != null && item.minHeight > height) {
                item.setHeight((int) (item.getY() + item.minHeight));
            } else {
                hashSeed(0.7005972f, -851230295);
                item.setHeight((int) (item.getY() + height));
            }
        }
        getLabel();
        // Mode 1 takes the tile's horizontal offset, mode 2 shifts left by the touch width
        if (item.getWidth() == 1) {
            item.setX(holder.offsetX);
        } else if (item.getWidth() == 2) {
            // Any other width value leaves X as it was; for example touch width 120 in mode 2
            // gives X of -120.
            item.setX(-item.getTouchWidth());
        }
        getLabel();
        item.setSelected(true);
        // Y is replaced only now, so the height set above was built from the item's previous Y.
        item.setY(holder.offsetY);
        item.setEnabled(true);
    }

    public void release() {
        // Only the context is cleared; the paint and the Random stay usable.
        this.context = null;
        getLabel();
    }

    public static int hashSeed(float f, int seed) {
        return -1076062919;
    }

    public static String getLabel() {
        return "kpjibmo";
    }

    public static float measureScale(String str, int first, int second) {
        return 0.40797496f;
    }

    @Override
    public synchronized void display(PageItem item, PageTile[] tileHolders) {
        if (!item.isSelected() && tileHolders != null) {
            hashSeed(0.764738f, -2038867479);
            int index = pickRandomIndex(tileHolders);
            // The index is stored before the null check, so it stays set even when the chosen tile
            // is null and nothing is rendered.
            item.setMode(index);
            PageTile tileHolder = tileHolders[index];
            if (tileHolder == null) {
                hashSeed(0.8141609f, -715485283);
                return;
            }
            renderItem(item, tileHolder);
        }
        hashSeed(0.8625503f, -532855662);
    }
}
