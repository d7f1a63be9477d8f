package app.core;

/**
 * The drawing style set on a page item.
 */
public class PageStyle {
}
