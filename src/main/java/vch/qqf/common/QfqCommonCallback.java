package vch.qqf.common;

/**
 * A callback of the common library; the app only passes it on.
 */
public interface QfqCommonCallback {
}
