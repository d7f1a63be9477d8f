/*
 * Serializable holder for one coin entry, made up of an id string and an int coin amount.
 */
package ad.reward.info;

import java.io.Serializable;

public class CoinInfo implements Serializable {

    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        logCoinChange(403070913, false);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The body is empty; setCoin passes a fixed int here, not the new amount.
     */
    public static void logCoinChange(int id, boolean coin) {
    }
}
