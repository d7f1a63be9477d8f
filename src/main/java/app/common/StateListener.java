/*
 * Callback interface with a single method that receives a boolean toggle state.
 */
package app.common;

/**
 * 状态响应接口
 */
public interface StateListener {
    void onToggle(boolean code);
}
