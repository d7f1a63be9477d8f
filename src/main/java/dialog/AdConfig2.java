package dialog;

import java.io.Serializable;

/**
 * What the reward result screen ({@code reward.popup.RewardResultActivity}) shows: a title, the
 * reward (an amount with its unit, or a coin count), a description line, an optional badge button
 * (e.g. "奖励翻倍") that answers with the mode, whether it can be closed, and the feed-ad slot.
 */
public class AdConfig2 implements Serializable {

    /**
     * Only Strings and primitives, so the class stays Serializable. A field of another type must
     * be serializable too.
     */
    private String title;
    private String slot;
    private int type;
    private String amount;
    private String unit;
    private boolean closable;
    private int coin;
    private String description;
    private String badge;
    private int multiple;
    private String mode;
    private boolean skippable;

    /**
     * Each setter returns this, so a config is built in one chain. Nothing is checked: unset
     * fields stay null, 0 or false.
     */
    public AdConfig2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdConfig2 setSlot(String slot) {
        this.slot = slot;
        return this;
    }

    public AdConfig2 setType(int type) {
        this.type = type;
        return this;
    }

    public AdConfig2 setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public AdConfig2 setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public AdConfig2 setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    /**
     * A coin reward: shown as the amount, in 金币, when no amount is set.
     */
    public AdConfig2 setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    public AdConfig2 setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdConfig2 setBadge(String badge) {
        this.badge = badge;
        return this;
    }

    public AdConfig2 setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    /**
     * The result the badge button answers with (e.g. "double").
     */
    public AdConfig2 setMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Whether the back key may close the screen.
     */
    public AdConfig2 setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSlot() {
        return slot;
    }

    public int getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isClosable() {
        return closable;
    }

    public int getCoin() {
        return coin;
    }

    public String getDescription() {
        return description;
    }

    public String getBadge() {
        return badge;
    }

    public int getMultiple() {
        return multiple;
    }

    public String getMode() {
        return mode;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * setPosition, setContent and setCloseable write the same fields as setSlot, setAmount and
     * setClosable. The last call of either name wins.
     */
    public AdConfig2 setPosition(String position) {
        return setSlot(position);
    }

    public AdConfig2 setContent(String content) {
        return setAmount(content);
    }

    public AdConfig2 setCloseable(boolean closeable) {
        return setClosable(closeable);
    }
}
