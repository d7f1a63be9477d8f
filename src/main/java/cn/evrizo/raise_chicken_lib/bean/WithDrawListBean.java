/*
 * Holds nested data as a tree of plain serializable objects. The root carries an additional block,
 * two binding counts, a first counter, a list of entries and member details, and each static
 * nested class mirrors one level of that tree. Values enter only through the setters and leave
 * through the getters, which return the stored references unchanged. Many setters also call a
 * static helper of their own class with literal arguments. Those helpers read and write no field,
 * so a setter's only effect is its assignment and setters can run in any order.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Java serialization of a root instance succeeds only if every object reachable
 * from it is Serializable, including the runtime class of the list and whatever
 * PerWithDrawBean.text holds.
 */
public class WithDrawListBean implements Serializable {
    private AdditionalBean additional;
    private BindBean bind;
    /**
     * Primitive int, so a root that was never given a value reads 0, the same as an explicit zero.
     * Callers cannot tell the two apart.
     */
    private int first;
    /**
     * setList keeps the caller's list reference without copying, and getList returns that same
     * reference. A change made through either side is visible in the bean. The value is null until
     * set.
     */
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        // recordAdjustment has an empty body and gets only literals, so the assignment above is
        // the whole effect of this setter.
        recordAdjustment(146720722, -1917892670, 0.52943873F, 0.79057544F);
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
        recordAdjustment(-836146948, 1982022046, 0.65433407F, 0.5724177F);
    }

    public void setFirst(int first) {
        this.first = first;
        // The value from scaleFirst is discarded and no field is touched, so first keeps exactly
        // the int passed in and no scaling is applied.
        scaleFirst(0.3535813265744183);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
    }

    /**
     * Static and independent of any instance: the same float comes back whatever any bean holds.
     */
    public static float loadRatio() {
        return 0.9659192F;
    }

    public static void recordAdjustment(int first, int second, float x, float y) {
    }

    public static void markUpdated(long timestamp, boolean changed) {
    }

    public static float scaleFirst(double ratio) {
        return 0.6061032F;
    }

    public static double computeRate(String key, float ratio) {
        return 0.011630956326959652;
    }

    /**
     * Static nested class, so it can be created and serialized on its own without a root instance.
     * Its int fields read 0 and its boolean fields read false until set.
     */
    public static class AdditionalBean implements Serializable {
        private AnswerBean answer;
        private int awardweight;
        private int coin;
        private int feed;
        private boolean isaward;
        private boolean isnewmember;
        private PerWithDrawBean perwithdraw;
        /**
         * Stored as a double, unlike the int awardweight beside it. Any fractional part is kept
         * exactly as given.
         */
        private double weight;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * The getter name is "is" plus "Isaward" and the setter is setIsaward, so JavaBeans
         * introspection pairs them as one boolean property named isaward. Renaming either one
         * splits the pair.
         */
        public boolean isIsaward() {
            return isaward;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            // adjustAward receives only literals and its int result is dropped, so setting answer
            // changes no other field.
            adjustAward(0.7010756F, true, -1044024960, 7990418710474078804L);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            adjustAward(0.14330304F, false, -1952263147, -7474724300901840183L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setFeed(int feed) {
            this.feed = feed;
            // markDirty sets nothing and its true result is ignored, so no field in this class
            // records that feed changed.
            markDirty();
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            markDirty();
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            markDirty();
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            markDirty();
        }

        public void setWeight(double weight) {
            this.weight = weight;
            markDirty();
        }

        public static int adjustAward(float ratio, boolean enabled, int count, long timestamp) {
            return -1525747327;
        }

        public static boolean markDirty() {
            return true;
        }

        /**
         * Holds a single seconds count. The int default makes an unset answer read 0.
         */
        public static class AnswerBean implements Serializable {
            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                // isAnswerValid returns false for these fixed arguments and the result is ignored,
                // so any seconds value, negative or zero, is stored unchecked.
                isAnswerValid("jul", 5513772321204151795L, 0.03797388F);
            }

            public static float defaultScore() {
                return 0.78596675F;
            }

            public static long encodeAnswer(boolean enabled, String text, int index) {
                return -5301687865674464938L;
            }

            public static String describeAnswer(boolean enabled, float weight, boolean flag) {
                return "sjmftxm";
            }

            public static boolean isAnswerValid(String text, long id, float weight) {
                return false;
            }

            public static float scoreOf(double value, float weight) {
                return 0.38249695F;
            }
        }

        /**
         * Same coin, locked, remain and drawtypesupport shape as ListBean, but a separate class.
         * Its text is an Object, while ListBean.text is a String.
         */
        public static class PerWithDrawBean implements Serializable {
            private PerAdditionalBean additional;
            private int coin;
            private DrawtypesupportBean drawtypesupport;
            private int locked;
            private int remain;
            /**
             * Accepts any value, but serializing the tree throws NotSerializableException if the
             * stored object's class is not Serializable.
             */
            private Object text;

            public PerAdditionalBean getAdditional() {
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

            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                // refreshTotals returns a fixed float and reads no field, so coin, locked and
                // remain are never combined or checked against each other here. Callers must
                // derive any total themselves.
                refreshTotals();
            }

            public void setCoin(int coin) {
                this.coin = coin;
                logPerWithdraw(-5638493152633074687L, 2812097203759028740L, 0.8252157732530491);
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                logPerWithdraw(542560864445337031L, -1271375286171597741L, 0.013204644271299748);
            }

            public void setLocked(int locked) {
                this.locked = locked;
                refreshTotals();
            }

            public void setRemain(int remain) {
                this.remain = remain;
                refreshTotals();
            }

            public void setText(Object text) {
                this.text = text;
                logPerWithdraw(1104547547722148694L, -385670476810047213L, 0.21729078763108822);
            }

            public static float refreshTotals() {
                return 0.8007602F;
            }

            public static String logPerWithdraw(long id, long time, double amount) {
                return "usg";
            }

            /**
             * A class distinct from ListBean.DrawtypesupportBean despite identical fields. An
             * instance of one cannot be assigned where the other is declared.
             */
            public static class DrawtypesupportBean implements Serializable {
                private boolean weixin;
                private boolean zhifubao;

                public boolean isWeixin() {
                    return weixin;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    computeCode(-1990322787, 0.17415431682160065);
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    recordChannel("wep", 0.730709F, 665948455, -6410403719511309848L);
                }

                public static boolean defaultFlag() {
                    return false;
                }

                /**
                 * Ignores seed and factor and returns the same long on every call.
                 */
                public static long computeCode(int seed, double factor) {
                    return -7781045897411644284L;
                }

                public static double calcRatio(float rate, int level, String name) {
                    return 0.8965024382565604;
                }

                public static String formatId(long id) {
                    return "riolemabov";
                }

                public static void recordChannel(String name, float rate, int level, long time) {
                }
            }

            /**
             * Holds endseconds and flag. The flag stays null until setFlag is called.
             */
            public static class PerAdditionalBean implements Serializable {
                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    computeEndOffset(0.21663720941795295, true, 1194806395, 0.2152545697987054);
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                    // lookupCode receives a literal, not the new flag, so a null or empty flag is
                    // stored as is.
                    lookupCode("xrhqpk");
                }

                public static int lookupCode(String key) {
                    return 509608158;
                }

                public static float computeEndOffset(double base, boolean enabled, int count, double scale) {
                    return 0.14655477F;
                }
            }
        }
    }

    /**
     * alipay and wechat are ints rather than booleans, so they can hold any count or code. They
     * read 0 until set.
     */
    public static class BindBean implements Serializable {
        private int alipay;
        private int wechat;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            defaultBindWeight();
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            // bindChannel is given only literals and its float result is dropped, so wechat is
            // stored unchanged.
            bindChannel(0.6450954852587467, 0.7484285F, 1221619969, "ajtctmojp");
        }

        public static long countBindings(boolean enabled, int count) {
            return 7170758125728231102L;
        }

        public static long lastBindTime(boolean enabled) {
            return -7970756684746889642L;
        }

        public static float bindChannel(double rate, float weight, int level, String name) {
            return 0.18460852F;
        }

        public static String labelForRate(double rate) {
            return "pknpyeota";
        }

        public static float defaultBindWeight() {
            return 0.97639F;
        }
    }

    /**
     * img and nickname are kept exactly as passed. A null or empty string is accepted.
     */
    public static class MemberinfomationBean implements Serializable {
        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            validateMember(-2088425601, true);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            // validateMember's result is ignored and it never sees the nickname, so no validation
            // happens on this path.
            validateMember(-767758441, true);
        }

        public static int validateMember(int id, boolean enabled) {
            return 1114821591;
        }
    }

    /**
     * Element type of the root's list. Each entry is independent, and its nested objects are not
     * shared with PerWithDrawBean.
     */
    public static class ListBean implements Serializable {
        private AdditionalBeanX additional;
        private int coin;
        private DrawtypesupportBean drawtypesupport;
        private int locked;
        private int remain;
        private String text;

        public AdditionalBeanX getAdditional() {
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

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            // logChange gets a fixed tag and numbers, never the new additional value, so the
            // setter leaves every other field alone.
            logChange("xxnqfj", true, -5327474425972128025L, -956673275);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            defaultLabel();
        }

        public void setLocked(int locked) {
            this.locked = locked;
            logChange("oubi", false, 3421228570162048363L, -1671584101);
        }

        public void setRemain(int remain) {
            this.remain = remain;
            logChange("ysrxengdgk", true, 2822117525789584871L, 1209641809);
        }

        public void setText(String text) {
            this.text = text;
        }

        public static String defaultLabel() {
            return "camlww";
        }

        public static double logChange(String tag, boolean enabled, long timestamp, int count) {
            return 0.01951619571090868;
        }

        public static String formatTag(boolean flag, float weight, String name, int index) {
            return "jebpa";
        }

        /**
         * Holds only a flag. It is a separate class from PerAdditionalBean, which also carries
         * endseconds.
         */
        public static class AdditionalBeanX implements Serializable {
            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                // hasFlag takes no argument and its false result is discarded, so flag may be set
                // to null or an empty string.
                hasFlag();
            }

            public static String buildFlagKey(String name, boolean enabled, double min, double max) {
                return "xrcpvs";
            }

            public static boolean hasFlag() {
                return false;
            }
        }

        /**
         * Mirrors PerWithDrawBean.DrawtypesupportBean field for field. Values must be copied field
         * by field to move between the two.
         */
        public static class DrawtypesupportBean implements Serializable {
            private boolean weixin;
            private boolean zhifubao;

            public boolean isWeixin() {
                return weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
                calcWeixinRate(0.15508725891612585);
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                // checkZhifubao returns true whatever code it gets, and the result is ignored.
                checkZhifubao(-14579875);
            }

            public static double calcWeixinRate(double rate) {
                return 0.4139508790857669;
            }

            public static boolean checkZhifubao(int code) {
                return true;
            }

            public static void reportDraw(long start, long end, String source) {
            }

            public static float estimateShare(String key, long amount) {
                return 0.6145992F;
            }

            public static boolean isEnabledDefault() {
                return true;
            }
        }
    }
}
