package app.event;

/**
 * 事件路由接口
 * 注册/取消订阅
 */
public interface EventRouter {

    /**
     * 注册广播
     * @param name
     * @param eventFilter
     */
    boolean register(String name, EventFilter eventFilter);

    /**
     * 事件分发
     * @param event
     * @return
     */
    boolean dispatch(Event event);

    /**
     * 接触关注事件
     * @param name
     * @param eventFilter 事件过滤器
     * @return
     */
    boolean unregister(String name, EventFilter eventFilter);

    /**
     * 非阻塞事件派发
     * @param event
     */
    void enqueue(Event event);
}
