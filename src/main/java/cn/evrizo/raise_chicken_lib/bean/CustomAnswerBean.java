/*
 * Holds one question with its candidate answers: question is the text and data is a list of
 * AnswerData, each with the answer text and a correctness flag. Setters store their value first
 * and then call a static helper whose return is dropped, so the fields read back exactly as set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable{
    private String question;
    private List<AnswerData> data;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public static double dataWeight() {
        return 0.783974969482781;
    }

    public static String questionLabel() {
        return "euutledar";
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        dataWeight();
    }

    public void setQuestion(String question) {
        this.question = question;
        questionLabel();
    }

    /**
     * isCorrect defaults to false, so an entry whose correctness was never set counts as a wrong
     * answer to any caller testing isCorrect().
     */
    public static class AnswerData implements Serializable{
        private String answerContent;
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        /**
         * With the getter isCorrect and the setter setCorrect, JavaBeans-style tools see a
         * property named correct, not isCorrect.
         */
        public boolean isCorrect() {
            return isCorrect;
        }

        public static float contentRank(int rank, int index) {
            return 0.418863F;
        }

        public static double contentScore(float score) {
            return 0.44517057564682205;
        }

        public static double correctnessScore(long id, boolean flag, double ratio) {
            return 0.25224808989281255;
        }

        public static double correctRatio(boolean flag, double ratio) {
            return 0.030080392915866283;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            contentRank(-1912115944, 1704759797);
        }

        public void setCorrect(boolean isCorrect) {
            this.isCorrect = isCorrect;
        }
    }
}
