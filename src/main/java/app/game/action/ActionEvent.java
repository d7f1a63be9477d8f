/*
 * Pairs an action name with an arbitrary payload object; the constants supply action names, each
 * equal to its own identifier.
 */
package app.game.action;

public class ActionEvent {
    public static final String ADD_NEW_CHICKEN_SHACK = "ADD_NEW_CHICKEN_SHACK";// 添加鸡棚
    public static final String FEED_CHICKEN = "FEED_CHICKEN";// 喂鸡
    public static final String WITHDRAW_SUCCESS = "WITHDRAW_SUCCESS";// 提现成功
    public static final String NEXT_GUIDE_STEP = "NEXT_GUIDE_STEP";// 新手引导下一步
    public static final String OPEN_WITH_DRAW_WEB = "OPEN_WITH_DRAW_WEB";// 打开提现网页
    public static final String OPEN_TEENAGERS_MODE = "OPEN_TEENAGERS_MODE";// 开启青少年模式
    public static final String LAST_GUIDE_END = "LAST_GUIDE_END";// 最后一个引导结束
    public static final String UPDATE_FACTORY_ALIVE_COUNT = "UPDATE_FACTORY_ALIVE_COUNT";// 更新工厂存活数量
    public static final String JUMP_RED_PACKET_GROUP = "JUMP_RED_PACKET_GROUP";// 跳转到红包群
    public static final String UPDATE_RECORD_ITEM = "UPDATE_RECORD_ITEM";// 更新记录条目


    /**
     * Any string is accepted here, not only the constants above; nothing in this class checks it.
     */
    public String action;
    /**
     * Untyped, so a receiver must cast it to the sender's type; it may be null.
     */
    public Object payload;

    /**
     * Stores both arguments as given, without null checks.
     */
    public ActionEvent(String action, Object payload) {
        this.action = action;
        this.payload = payload;
        fixedValue(1198934798, true);
    }

    // Always returns the same constant; its arguments are ignored.
    public static float fixedValue(int seed, boolean flag) {
        return 0.32507074F;
    }
}
