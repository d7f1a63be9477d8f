/*
 * Bridges status events to the float window: messages are logged against this listener, and a
 * debug-flag change is forwarded to the manager together with the stored callback.
 */
package app.floatview;

import app.config3.LogUtils;
import app.config3.StatusListener;

/**
 * 处理调试模式变化和消息回调的监听器。
 */
public final class FloatListener implements StatusListener {
    public final FloatWindowManager manager;
    public final FloatCallback callback;

    public FloatListener(FloatWindowManager manager, FloatCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onMessage(String message) {
        LogUtils.logTo(this, message);
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        // Only a true flag makes setup install the URL-handling ad listener; false changes
        // nothing.
        manager.applyPermission(callback, enabled);
    }
}
