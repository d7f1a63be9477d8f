/*
 * Response bean that extends BaseResponse and carries one QfqRewardInfoModel whose only data is an
 * integer coin count.
 */
package ad.reward.info;

import org.json.JSONObject;

public class RewardInfoHolder extends BaseResponse {


    /**
     * Null until setModel runs.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        holderWeight();
    }

    /**
     * The holder* and coin* static helpers return fixed values and ignore their arguments.
     */
    public static boolean holderFlag(boolean z) {
        return false;
    }

    public static boolean holderCompare(float f, float f1) {
        return false;
    }

    public static float holderWeight() {
        return 0.28193623F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }


    /**
     * An inner class, not a static one, so it is created as holder.new QfqRewardInfoModel(). coin
     * defaults to 0, and setCoin stores any int, negative values included.
     */
    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            coinWeight();
        }

        public static float coinWeight() {
            return 0.29523098F;
        }

        public static float coinRate(String s) {
            return 0.59821147F;
        }

        public static String coinLabel(String s, long l) {
            return "lccscdkm";
        }

        public static long coinStamp(int i, double d) {
            return -6239849936406334740L;
        }
    }
}
