package app.tile;

/**
 * One tile of the page: a slot of {@code size} pixels starting at {@code offset}; items placed
 * on it take its {@code offsetX} and {@code offsetY}.
 */
public class PageTile {
    public int width;
    public int size;
    public int offset;
    /**
     * Floats, so items can sit at fractional pixel positions.
     */
    public float offsetX;
    public float offsetY;
}
