/*
 * Holds the reward from an ad: a coin amount and a nested FeedBean with a weight and an added
 * weight, all as plain serializable fields. Each setter stores its value and then calls a static
 * helper whose return is dropped, so a getter gives back exactly what was last set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable{
    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public static String resolveCoinLabel(boolean flag, String label, long coinId) {
        return "bkbx";
    }

    public void setCoin(long coin) {
        this.coin = coin;
        resolveCoinLabel(true, "ernmjkoogo", -6077621643754061554L);
    }

    public static void notifyFeedChanged(long feedId, boolean enabled, double ratio, float scale) {
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        notifyFeedChanged(-1250057106363296225L, false, 0.7159946651614211, 0.03219664F);
    }

    /**
     * FeedBean is a non-static inner class, so each instance is bound to an enclosing AdAwardBean
     * and code can only build one through an instance, as in award.new FeedBean(); both doubles
     * stay 0.0 until set.
     */
    public class FeedBean implements Serializable{
        private double weight;
        private double addweight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
            currentFeedStage();
        }

        public static int currentFeedStage() {
            return -1674313415;
        }

        public static long encodeFeedDelay(float scale) {
            return 4957406937595996852L;
        }
    }

    public static double computeAwardRatio(long awardId, float scale, double base) {
        return 0.6452898130447102;
    }
}
