package danmudraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.view.danmuku.DanMuView;
import danmuconfig.AdListenerHolder;
import danmumodel.DanMuItem;

/**
 * Keeps the queue of danmaku items of one DanMuView and draws them: each item enters at the right
 * edge on a free row and scrolls left by the configured step per frame until it leaves the view.
 */
public class DanMuController {

    private final List<DanMuItem> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DanMuView view;
    private AdListenerHolder config = new AdListenerHolder();
    private boolean paused;
    private boolean visible = true;
    private boolean drawing;

    public DanMuController(DanMuView view) {
        this.view = view;
        textPaint.setColor(Color.WHITE);
        // Semi-transparent black behind the white text.
        backPaint.setColor(0x66000000);
    }

    /**
     * Adds the item at index, or at the end of the queue for an index out of range (-1).
     */
    public synchronized void insert(int index, DanMuItem item) {
        if (index < 0 || index > items.size()) {
            items.add(item);
        } else {
            items.add(index, item);
        }
        // Empty bounds mark the item as unplaced. The next frame puts it at the right edge.
        item.bounds.setEmpty();
        refresh();
    }

    public synchronized void setList(List<DanMuItem> list) {
        items.clear();
        if (list != null) {
            for (DanMuItem item : list) {
                item.setShown(true);
                item.bounds.setEmpty();
                items.add(item);
            }
        }
        refresh();
    }

    public synchronized void clearAll() {
        items.clear();
        refresh();
    }

    /**
     * Sends every queued item back to the right edge.
     */
    public synchronized void reset() {
        for (DanMuItem item : items) {
            item.bounds.setEmpty();
            item.setShown(true);
        }
        refresh();
    }

    /**
     * A null config restores the defaults.
     */
    public void setAdListener(AdListenerHolder holder) {
        config = holder != null ? holder : new AdListenerHolder();
    }

    public void setPaused(boolean paused) {
        // Asks for no redraw. The next frame drawn picks the change up.
        this.paused = paused;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        refresh();
    }

    /**
     * Idle while no frame is being drawn and scrolling is not paused.
     */
    public boolean isIdle() {
        // drawing is true from drawBackground until drawForeground ends.
        return !drawing && !paused && view != null;
    }

    public void refresh() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    public synchronized void recycle() {
        items.clear();
        // No later call can set a view again, so refresh and drawing do nothing after this.
        view = null;
    }

    /**
     * Moves the items one step and draws the bubble behind each visible one.
     */
    public synchronized void drawBackground(Canvas canvas) {
        // Set before the null check. Only drawForeground clears it, so the two must be called as a
        // pair each frame.
        drawing = true;
        if (view == null) {
            return;
        }
        textPaint.setTextSize(config.textSize);
        int width = view.getWidth();
        // At least one row even in a view shorter than one row. For example, height 200 and
        // rowHeight 60 give 3 rows.
        int rows = Math.max(1, (int) (view.getHeight() / config.rowHeight));
        // Holds the rightmost edge per row of the items handled so far in this frame. It starts at
        // 0 each frame.
        float[] rowEnds = new float[rows];
        for (int i = 0; i < items.size(); i++) {
            DanMuItem item = items.get(i);
            if (!item.isValid()) {
                continue;
            }
            // Measured with this frame's text size. A bubble's width is fixed only when it is
            // placed.
            float textWidth = textPaint.measureText(item.text, 0, item.text.length());
            if (item.bounds.isEmpty()) {
                // a new item takes the first row whose last item has fully entered the view
                int row = 0;
                for (int r = 0; r < rows; r++) {
                    // Only items earlier in the list count toward a row's end. If every row is
                    // busy, the item goes to row 0.
                    if (rowEnds[r] <= width) {
                        row = r;
                        break;
                    }
                }
                float top = row * config.rowHeight;
                item.bounds.set(width, top, width + textWidth, top + config.rowHeight);
            } else if (!paused) {
                // Paused items keep their place, but new items are still placed.
                item.bounds.offset(-config.speed, 0);
            }
            if (item.bounds.right < 0) {
                // Marked not shown and skipped for this frame, but it stays in the list.
                item.setShown(false);
                continue;
            }
            // Clamped so an item placed in a taller view cannot index past the last row.
            int row = Math.min(rows - 1, (int) (item.bounds.top / config.rowHeight));
            rowEnds[row] = Math.max(rowEnds[row], item.bounds.right);
            if (visible) {
                // A corner radius of half the row height gives the bubble round ends.
                float radius = config.rowHeight / 2;
                canvas.drawRoundRect(item.bounds, radius, radius, backPaint);
            }
        }
    }

    public synchronized void drawForeground(Canvas canvas) {
        if (visible) {
            for (DanMuItem item : items) {
                if (item.isValid() && !item.bounds.isEmpty()) {
                    // Centres the text vertically. With ascent -30 and descent 8, the baseline
                    // sits 11 below the centre.
                    float baseline = item.bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                    canvas.drawText(item.text, 0, item.text.length(), item.bounds.left, baseline, textPaint);
                }
            }
        }
        // Cleared even when hidden, ending the frame that drawBackground began.
        drawing = false;
    }
}
