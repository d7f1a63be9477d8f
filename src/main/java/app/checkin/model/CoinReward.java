/*
 * Carries the coin amount of a reward plus two multiplier-related objects. The static helpers
 * ignore their inputs and return constants.
 */
package app.checkin.model;

/**
 * @ClassName CoinReward
 * @Notes 金币奖励
 */
public class CoinReward
{
    public int coin;

    public MultipleCodeInfo multiple;
    public MultipleCoinState multipleAfterEntity;

    public static double computeRewardWeight(String s, float f, double first, double second) {
        return 0.2324991150198007;
    }

    public static float computeRewardScale(double d, String s, long l) {
        return 0.15554267F;
    }

    public static long computeRewardCode(double d, boolean flag) {
        return 1924795673862338060L;
    }
}
