/*
 * Event filter that delegates acceptance to a supplied predicate, rejecting every event when no
 * predicate was given.
 */
package app.event;

/**
 * 仅接受符合预期事件检测
 */
public class PredicateFilter extends EventFilter {

    /**
     * 事件谓词
     */
    private final Predicate predicate;

    /**
     * 创建事件检测抽象
     * @param predicate 事件谓词
     */
    public PredicateFilter(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accept(Event event) {
        // Short-circuiting skips test when predicate is null, so a filter built with null never
        // throws here.
        return predicate != null && predicate.test(event);
    }

    /**
     * 事件谓词接口
     */
    public interface Predicate {

        /**
         * 是否接受事件
         * @param event
         * @return
         */
        boolean test(Event event);

    }
}
