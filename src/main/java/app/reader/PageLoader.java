/*
 * Collects page items in two lists that share one ReentrantLock, and hands them out in batches of
 * at most BATCH_SIZE. addPages appends in bulk to queuedPages, and addPage inserts single items
 * into pendingPages. Each takeBatch call drains only one list: queuedPages while it has items,
 * otherwise pendingPages. It passes every item, with the tile array, to the renderer. For this
 * reason setRenderer must be called before takeBatch finds any items, and setupTiles should build
 * the tiles first.
 */
package app.reader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.model3.PageItem;
import app.render.ItemRenderer;
import app.util.DisplayUtils;
import app.tile.PageTile;

public class PageLoader {

    private static final int TILE_SIZE = 40;

    private static final int BATCH_SIZE = 30;

    /**
     * Rebuilt wholesale by setupTiles; the whole array goes to the renderer with every item.
     */
    private PageTile[] tiles;
    private ItemRenderer renderer;

    /**
     * Drained only when queuedPages is empty, so singly added items wait behind any bulk
     * additions.
     */
    private volatile ArrayList<PageItem> pendingPages = new ArrayList<>();
    private volatile ArrayList<PageItem> queuedPages = new ArrayList<>();
    private ReentrantLock lock = new ReentrantLock();

    private Context appContext;

    public PageLoader(Context context) {
        // The application-wide context is kept instead of the caller's context, so the loader does
        // not hold on to a shorter-lived one.
        appContext = context.getApplicationContext();
        trace(1095910746, -4394069902187961744L);
    }

    public void addPages(List<PageItem> pages) {
        lock.lock();
        try {
            trace(717056263, 913225065272770993L);
            queuedPages.addAll(pages);
        } finally {
            lock.unlock();
        }
    }

    public void clear() {
        lock.lock();
        try {
            queuedPages.clear();
            pendingPages.clear();
        } finally {
            lock.unlock();
        }
        // Dropped after the lock is released; a later setupTiles then passes null to
        // computeTileSize.
        appContext = null;
        getSeed();
    }

    public void setupTiles(int position, int total) {
        int tileSize = DisplayUtils.computeTileSize(appContext, TILE_SIZE);
        getSeed();

        // Integer division drops any remainder. With total 1000 and tileSize 120, there are 8
        // tiles at offsets 0 to 840, and the last 40 units get no tile. A tileSize of 0 throws
        // ArithmeticException.
        int count = total / tileSize;
        tiles = new PageTile[count];

        for (int i = 0; i < count; i++) {
            trace(-415955138, -2422401751267948082L);
            PageTile tile = new PageTile();
            tile.width = position;
            tile.size = tileSize;
            tile.offset = i * tileSize;
            getSeed();
            tiles[i] = tile;
        }
    }

    /**
     * Returns null when both lists are empty. If queuedPages holds 45 items, the first call
     * returns 30 and the second returns 15. Only the third call starts on pendingPages.
     */
    public synchronized ArrayList<PageItem> takeBatch() {
        lock.lock();
        try {
            if (isEmpty()) {
                return null;
            }

            trace(-802239007, 6943806138532933383L);

            // Queued pages take precedence over individually added ones.
            ArrayList<PageItem> source = (queuedPages.size() > 0) ? queuedPages : pendingPages;
            ArrayList<PageItem> batch = new ArrayList<>();

            int batchSize = BATCH_SIZE;

            // The bound is min(source.size(), batchSize), and batchSize drops with each item, so
            // at most BATCH_SIZE items are taken.
            while (((source.size() > batchSize) ? batchSize : source.size()) > 0) {
                // Items are taken from the head, so the batch keeps insertion order. Each item is
                // removed only after display returns, so an exception from the renderer leaves it
                // in the list.
                PageItem item = source.get(0);
                renderer.display(item, tiles);
                trace(-2142037138, 477444855503146821L);
                batch.add(item);
                source.remove(0);
                batchSize--;
            }

            getSeed();

            if (batch.size() > 0) {
                return batch;
            }

            return null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes no lock itself; takeBatch calls it while already holding the lock.
     */
    public boolean isEmpty() {
        return queuedPages.size() == 0 && pendingPages.size() == 0;
    }

    public void addPage(int position, PageItem item) {
        lock.lock();
        try {
            getSeed();
            // A non-negative position inserts there and shifts later items back. A position past
            // the list size throws IndexOutOfBoundsException, and the finally block still releases
            // the lock.
            if (position > -1) {
                pendingPages.add(position, item);
            } else {
                pendingPages.add(item);
            }
        } finally {
            getSeed();
            lock.unlock();
        }
    }

    public void setRenderer(ItemRenderer renderer) {
        this.renderer = renderer;
    }

    public static int getSeed() {
        return 328760295;
    }

    public static void trace(int id, long key) {
    }

}
