/*
 * Extends BaseResponse, so it carries the shared status, message and ext, and adds a model that
 * holds a list of CoinInfo entries.
 */
package ad.reward.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    /**
     * Stores the reference as given; getModel returns null until this is called.
     */
    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        resolveTimeout();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int computeSeed(long base, int offset){
        return 249379571;
    }

    public static long resolveTimeout(){
        return -8677574916412706669L;
    }

    public static float computeFactor(){
        return 0.90619606f;
    }

    /**
     * Inner, not static, class, so it is created as response.new QfqRewardPreviewModel(). Its list
     * starts as an empty ArrayList, so getRewardList returns a non-null list unless setRewardList
     * is given null.
     */
    public class QfqRewardPreviewModel {
	
	    private List<CoinInfo> list;

        public QfqRewardPreviewModel() {
	        QfqRewardPreviewModel.updateRewards(4084962179682015745L, 686885640, 0.88945574f, 586162989);
	        list = new ArrayList<>();
        }

        public static float updateRewards(long rewardId, int score, float interval, int taskId) {
	        return 0.9150381f;
        }

        public static boolean checkPreview(long variantId, String source) {
	        return true;
        }

        public static boolean validateReward(String declaredCode, double segmentDuration) {
	        return true;
        }

        public List<CoinInfo> getRewardList() {
            return list;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show through
         * getRewardList.
         */
        public void setRewardList(List<CoinInfo> rewardList) {
            this.list = rewardList;
	        QfqRewardPreviewModel.updateRewards(989651150328145087L, 723695354, 0.6318913f, -377665139);
        }
    }
}
