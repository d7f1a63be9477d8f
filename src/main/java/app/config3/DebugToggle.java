/*
 * A shared singleton StatusListener: messages go to LogUtils.logTo with this object as source, and
 * the debug switch drives LoginManager logging.
 */
package app.config3;

import app.client.core.login.LoginManager;

public final class DebugToggle implements StatusListener {

    public static final DebugToggle INSTANCE = new DebugToggle();

    @Override
    public void onMessage(String msg) {
        LogUtils.logTo(this, msg);
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        LoginManager.setLogEnabled(enabled);
    }

}
