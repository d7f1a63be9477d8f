package app.ad6;

/**
 * One loaded native ad, as the native ad listeners hand it on.
 */
public interface AdItem {
}
