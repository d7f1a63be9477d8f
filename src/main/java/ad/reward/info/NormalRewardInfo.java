/*
 * Response bean that extends BaseResponse and carries one NormalModel of five integer settings,
 * exposed through plain getters and setters.
 */
package ad.reward.info;

import org.json.JSONObject;

public class NormalRewardInfo extends BaseResponse {


    /**
     * Null until setModel runs.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        normalFlag(true);
    }

    /**
     * The normal* and model* static helpers return fixed values and ignore their arguments; the
     * setters discard those results.
     */
    public static boolean normalFlag(boolean z) {
        return true;
    }

    public static float normalWeight(String s, long l, int i, long l1) {
        return 0.8093113F;
    }

    public static boolean normalCheck(String s, double d) {
        return true;
    }

    public static boolean normalReady() {
        return true;
    }

    public static void normalTick(float f) {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * An inner class, not a static one, so creating it needs an enclosing NormalRewardInfo, as in
     * info.new NormalModel(). Its five int fields start at 0 until set.
     */
    public class NormalModel {

        /**
         * turn, due, times, slide and interval are read and written as-is. The setters do no range
         * checks, so negative or zero values pass through unchanged.
         */
        private int turn;
        private int due;
        private int times;
        private int slide;
        private int interval;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            modelFlag(false);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            modelLabel("qonjuav", -857373768, -1826375538, 0.025138259F);
        }

        public void setTimes(int times) {
            this.times = times;
            modelFlag(false);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            modelFlag(false);
        }

        public static String modelLabel(String s, int i, int i1, float f) {
            return "mygwsuwfu";
        }

        public static String modelTag() {
            return "kqae";
        }

        public static boolean modelFlag(boolean z) {
            return true;
        }
    }
}
