/*
 * Response bean extending BaseResponse that exposes a coin-change model holding a single coin
 * count. jsonObjToJavaBean returns null without reading its argument. model is private and has no
 * setter in this class. The nested model is an inner class, so it needs an enclosing
 * CoinChangeBean.
 */
package app.model;

import java.io.Serializable;

import ad.reward.info.BaseResponse;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

    public static int scoreFlags(boolean flag, double value, boolean enabled) { return -177819568; }
    public static String formatCoinLabel(long id) { return ""; }
    public static int computeCoinCode(long id, int count) { return -877995726; }
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // This override always returns null, so callers must not dereference its result.
        return null;
    }

    /**
     * Non-static inner class: an instance is tied to, and serializes with, its enclosing
     * CoinChangeBean.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            // The coin is stored as given. The logCoinUpdate call that follows does not change it,
            // and its result is discarded.
            this.coin = coin;
            logCoinUpdate(true, 0.37656890164331935, "", 2971880995164648941L);
        }

        public static float logCoinUpdate(boolean flag, double value, String text, long id) { return 0.18095833F; }
        public static long mixCoinSeed(int count, long seed, long salt) { return 1927704753529269144L; }
        public static int scaleCoinRate(long id, float rate, int count) { return -1731600826; }
        public static long defaultCoinKey() { return -8948711036214885051L; }
    }
}
