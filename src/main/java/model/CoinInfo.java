package model;

/**
 * The money box (存钱罐) as the server reports it: the coins saved in it, whether they can be
 * taken now, and the seconds left until they can.
 */
public class CoinInfo {

    public int savingPot;
    public boolean isCanAward;
    /**
     * Seconds until the coins can be taken, per the class comment.
     */
    public long countDownTime;
}
