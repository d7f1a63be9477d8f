package danmubase;

/**
 * Listener for taps on the danmaku view that hit no item (弹幕父布局触摸监听): onParentTouch when
 * no item is on screen, onParentRelease when items are.
 */
public interface AdRequest {
    void onParentTouch();

    void onParentRelease();
}
