/*
 * Models the index data for the chicken: IndexDataBean holds one ChickBean with a weight, an award
 * flag and award weight, a feed count, a nested AnswerBean with a remaining count and wait, and an
 * AddtiondrawBean whose MinidrawBean describes a draw by coin, remaining count, text, lock value,
 * an AdditionalBean flag and the DrawtypesupportBean options. Data is filled top down through
 * setters and read back the same way, chick then addtiondraw then minidraw. Setters assign before
 * calling static helpers whose returns are dropped, so getters return what was stored. The
 * toString methods build a nested text for logging.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {

    /**
     * chick is null until setChick runs, and every nested level below it starts null the same way,
     * so a reader must check each step of chick, addtiondraw, minidraw.
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public static boolean isChickValid(double ratio, String label) {
        return true;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
    }

    /**
     * String concatenation calls ChickBean.toString here, or writes the text null when chick is
     * unset, giving IndexDataBean{chick=null}.
     */
    @Override
    public String toString() {
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    /**
     * Static nested, so it can be built without an IndexDataBean. weight is a double while
     * awardweight is an int, so a comparison between the two widens the int; for example,
     * awardweight 10 against weight 9.8 compares 10.0 with 9.8.
     */
    public static class ChickBean implements Serializable{

        private double weight;
        private boolean isaward;
        private AddtiondrawBean addtiondraw;
        /**
         * Inside ChickBean the name AnswerBean refers to the nested ChickBean.AnswerBean below,
         * which shadows the top-level AnswerBean of this package, so this field holds only a
         * remaining count and freezeseconds, not a question list.
         */
        private AnswerBean answer;
        private int awardweight;
        private int feed;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public static long awardStamp() {
            return 582706213380755524L;
        }

        public static float awardWeightScale(float scale, int index, double ratio, long id) {
            return 0.8729792F;
        }

        public static String chickLabel(float score) {
            return "ghhfq";
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public static boolean isChickReady(double ratio) {
            return false;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * The getter is named isIsaward because the field is isaward, so JavaBeans-style tools see
         * a property called isaward.
         */
        public boolean isIsaward() {
            return isaward;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            awardStamp();
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            awardWeightScale(0.12830043F, -935600964, 0.7415987567383422, 3921685028066469544L);
        }

        public void setFeed(int feed) {
            this.feed = feed;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            awardStamp();
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Prints weight, isaward, awardweight and feed only, so addtiondraw and answer never
         * appear in this text even when set; weight 1.5, isaward false, awardweight 3 and feed 2
         * print as ChickBean{weight=1.5, isaward=false, awardweight=3, feed=2}.
         */
        @Override
        public String toString() {
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        /**
         * Has no toString of its own, so printing it shows the default Object form rather than its
         * fields; remain is 0 and minidraw null until set.
         */
        public static class AddtiondrawBean implements Serializable{

            private int remain;
            private MinidrawBean minidraw;

            public static int drawCode(String label, int index, long id) {
                return -2137220495;
            }

            public static boolean markDrawPending(boolean flag) {
                return false;
            }

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public static float drawScale(float scale, long id, boolean flag) {
                return 0.39694613F;
            }

            public static String drawLabel(int code, double ratio, String label, float scale) {
                return "skieykyt";
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                markDrawPending(true);
            }

            /**
             * This remain is separate from MinidrawBean.remain; setting one leaves the other
             * unchanged, and no code here keeps them equal.
             */
            public void setRemain(int remain) {
                this.remain = remain;
                drawLabel(-444298101, 0.5870216741402173, "rqaobjpwv", 0.4833337F);
            }

            /**
             * locked is an int rather than a boolean, and no rule here links coin, remain and
             * locked, so callers decide what each combination means; every int starts at 0 and the
             * object fields at null.
             */
            public static class MinidrawBean implements Serializable{

                private int coin;
                private int remain;
                private String text;
                private int locked;
                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                public static int minidrawCode(String label) {
                    return -580668431;
                }

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public int getCoin() {
                    return coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public int getLocked() {
                    return locked;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    minidrawCode("pdur");
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    minidrawCode("jdchg");
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                    minidrawCode("uifrf");
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    minidrawCode("hnr");
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                    minidrawCode("edei");
                }

                public void setText(String text) {
                    this.text = text;
                    minidrawCode("bdtvaxqg");
                }

                /**
                 * Wraps text in single quotes and prints the nested beans through their own
                 * toString; coin 5, remain 2, text hi, locked 0 with nothing nested set prints
                 * MinidrawBean{coin=5, remain=2, text='hi', locked=0, additional=null,
                 * drawtypesupport=null}, and an unset text shows as 'null'.
                 */
                @Override
                public String toString() {
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                /**
                 * Holds a single int flag, 0 until set; the meaning of nonzero values is not
                 * defined in this class.
                 */
                public static class AdditionalBean implements Serializable{

                    private int flag;

                    public static double additionalRatio(double ratio) {
                        return 0.7814735178977048;
                    }

                    public static void logAdditional(double ratio) {
                    }

                    public static boolean checkAdditionalFlag(boolean flag, long id, String label, int code) {
                        return true;
                    }

                    public int getFlag() {
                        return flag;
                    }

                    public static double additionalScore(float scale, int index, float bias) {
                        return 0.7856154519632572;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        checkAdditionalFlag(false, 7687073223769450859L, "kqjt", 688416526);
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }
                }

                /**
                 * Two independent booleans, both false by default, so an unset object reports
                 * neither option. The static isSupportEnabled reads neither field, so it cannot
                 * stand in for checking weixin or zhifubao.
                 */
                public static class DrawtypesupportBean implements Serializable{

                    private boolean weixin;
                    private boolean zhifubao;

                    public static long supportStamp(float scale, double ratio, float bias) {
                        return -5184907757080415487L;
                    }

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public static boolean isSupportEnabled() {
                        return true;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                    }

                    public static void markSupportPending(int code, double ratio, String label, float scale) {
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                        supportStamp(0.99347794F, 0.046844747379086504, 0.8147414F);
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }
                }
            }
        }

        /**
         * Holds a remaining count and a freezeseconds wait as ints, both 0 until set, with no rule
         * between them here.
         */
        public static class AnswerBean implements Serializable{

            private int freezeseconds;
            private int remain;

            public static String remainLabel(float weight, float bias) {
                return "syjimaj";
            }

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                remainLabel(0.43828887F, 0.43395805F);
            }

            /**
             * Lists remain before freezeseconds, the reverse of their declaration order; remain 3
             * and freezeseconds 60 print AnswerBean{remain=3, freezeseconds=60}.
             */
            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }
        }
    }
}
