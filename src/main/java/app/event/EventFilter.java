package app.event;

/**
 * 事件检测抽象
 */
public abstract class EventFilter {

    /**
     * 是否接受事件
     * @param event
     * @return
     */
    public abstract boolean accept(final Event event);

}
