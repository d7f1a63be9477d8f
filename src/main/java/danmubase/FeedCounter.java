package danmubase;

import java.util.List;

import danmumodel.DanMuItem;

/**
 * The danmaku parent view's contract: the items it tracks for touches, the items it hands to its
 * controller, and the frame it draws.
 */
public interface FeedCounter {
    boolean hasDanMu();

    void clear();

    void removeDanMu(DanMuItem item);

    void insertDanMu(DanMuItem item);

    void insertDanMuAt(int index, DanMuItem item);

    void addAllDanMu(List<DanMuItem> items);

    void setDanMuList(List<DanMuItem> items);

    void release();

    void drawFrame();

    void setReady(boolean ready);

    void setDanMuVisible(boolean visible);

    void resetDanMu();

    void resetManager();
}
