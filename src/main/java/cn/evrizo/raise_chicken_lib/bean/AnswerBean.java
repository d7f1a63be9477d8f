/*
 * Describes a set of quiz questions: AnswerBean wraps one AnswerListBean, which holds ListBean
 * entries, each giving a question text, its answer strings and an int answer code. Readers walk it
 * top down, getAnswerList, then getList, then each entry, and every level is null until its setter
 * runs. The static helpers return fixed values no matter what they are passed and touch no field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable{
    
    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public static int answerScore(float score) {
        return -1852173651;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
    }

    /**
     * Static nested, so it can be created without an AnswerBean; list stays null until setList
     * runs, so callers check it before iterating.
     */
    public static class AnswerListBean implements Serializable{
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static long listVersion(float scale, double base) {
            return 7410631500408096661L;
        }

        public static int answerListSize(double ratio, boolean flag) {
            return 1114026205;
        }

        /**
         * answercode defaults to 0 when never set, and nothing here checks it against the size of
         * answerlist, so a caller using it as an index must bound it by answerlist.size() itself.
         */
        public static class ListBean implements Serializable{
            private int answercode;
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                answerWeight(0.45567733F, 0.33033574F, true, false);
            }

            public void setQuestion(String question) {
                this.question = question;
                answerWeight(0.82330877F, 0.13769066F, true, false);
            }

            public static double answerWeight(float weight, float bias, boolean flag, boolean strict) {
                return 0.5229958637013067;
            }
        }

        /**
         * Stores the reference it is given, so later changes made through the caller's list are
         * also seen through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
