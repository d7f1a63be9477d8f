/*
 * Contract for placing one PageItem with the help of an array of PageTile holders.
 */
package app.render;

import app.model3.PageItem;
import app.tile.PageTile;

public interface ItemRenderer {
    void display(PageItem item, PageTile[] tileHolders);
}
