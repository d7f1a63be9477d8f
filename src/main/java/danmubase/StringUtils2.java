package danmubase;

/**
 * A danmaku item that can be tapped: tells whether a point of the view falls on it.
 */
public interface StringUtils2 {
    boolean hitTest(float x, float y);
}
