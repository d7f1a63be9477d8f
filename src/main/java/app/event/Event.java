package app.event;

import app.log.Logger;

/**
 * 事件抽象
 */
public abstract class Event {

    /**
     * 事件名称
     */
    public final String name;

    /**
     * Null unless a caller assigns one.
     */
    public Runnable action = null;

    /**
     * 创建事件实例
     * @param name 事件名称
     */
    public Event(final String name) {
        this.name = name;
    }

    /**
     * 事件名称
     * @return 不为空
     */
    public final String getName() {
        return name;
    }

    /**
     * 创建事件
     * @param name 事件名称
     * @param ordered 是否广播有序
     */
    public Event(final String name, final boolean ordered) {
        this.name = name;
        // The ordered flag only logs a warning and does not change the event.
        if (ordered) {
            Logger.warn(this, "do not handle ORDER any more, %s", name);
        }
    }
}
