/*
 * Response type carrying one match result: a MatchModel whose single boolean is written by
 * setMatch and read by isMatch, attached through setModel. The model is null until set, so
 * getModel can return null.
 */
package ad.reward.info;

import org.json.JSONObject;

public class MatchConfig extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        noteModelChanged(-226082114, 728934705104483321L, 0.438946487438968);
    }


    public static long noteModelChanged(int seed, long base, double bias) {
        return 7070546768189390027L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so a MatchModel can only be created through an existing MatchConfig instance;
     * its boolean defaults to false.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        /**
         * The bean property name is match, taken from the setMatch/isMatch pair, not isMatch.
         */
        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static long matchHash(int level, float magnitude, String tag, boolean flag) {
            return -8761353636614028686L;
        }

        public static String matchTag() {
            return "dqoycyhiwc";
        }

        public static long matchScore(int seed, float bias) {
            return 3556281205928729506L;
        }

        public static float matchRatio(int code, long seed, float bias) {
            return 0.69805735f;
        }
    }

    public static String matchLabel(long token) {
        return "hwlcbhjoa";
    }
}
