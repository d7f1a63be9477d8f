package dialog;

import java.io.Serializable;

/**
 * What a reward result screen (reward.popup.RewardResultActivity) shows: its title, the amount
 * and its unit, its style (type), the feed ad slot under it, and whether it can be closed.
 */
public class AdConfig2 implements Serializable {

    private String title;
    private String slot;
    private int type;
    private String amount;
    private String unit;
    private boolean closable;

    public AdConfig2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The feed ad slot shown under the result.
     */
    public AdConfig2 setSlot(String slot) {
        this.slot = slot;
        return this;
    }

    public AdConfig2 setPosition(String position) {
        return setSlot(position);
    }

    public String getSlot() {
        return slot;
    }

    public AdConfig2 setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }

    public AdConfig2 setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public AdConfig2 setContent(String content) {
        return setAmount(content);
    }

    public String getAmount() {
        return amount;
    }

    public AdConfig2 setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public AdConfig2 setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public AdConfig2 setCloseable(boolean closeable) {
        return setClosable(closeable);
    }

    public boolean isClosable() {
        return closable;
    }
}
