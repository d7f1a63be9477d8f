/*
 * Holds the configuration of a red-packet ad and fills it from a JSONObject. The configuration
 * covers the icon, detail texts, reward, ad code, channel and task ids, plus several optional
 * button blocks. jsonToObject reads each top-level key only when the key is present, so an absent
 * key keeps whatever the field already holds, and a second call merges into the earlier values
 * instead of resetting them. When a button block is present as a JSON object, it is parsed into a
 * newly created nested holder that replaces any earlier holder. The nested holders are
 * Serializable too, so a parsed config serializes together with its parts.
 */
package app.ad;

import java.io.Serializable;

import org.json.JSONObject;

import app.strings.AdStrings.StringDecoder;

public class AdConfig2 implements Serializable{

    public String iconUrl; // 红包图标
    /**
     * Int flag read with optInt. It starts at 0 and changes only when its key appears in the
     * parsed object.
     */
    public int noIntercept; // 不劫持点击标识
    public String fromUrl; //点击查看详情跳转Url
    public String title; //红包详情标题文案
    public String desc; //红包详情文案
    public int hasReward; // 是否有奖励
    public String rewardUnit; // 福利单位
    public String rewardCount; // 福利数
    public String adCode; // 广告code
    /**
     * Read with optInt, so a present but non-numeric value is stored as 0, not left unchanged.
     */
    public int adType; // 红包类型
    public  String channel;  //渠道号
    public int noCache;// 是否读取缓存
    public String coinDesc;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;


    //添加红包task
    public String taskId;
    public String actionId;


    public TopCloseButton topCloseButton;
    public BounceAdInfo bounceAdInfo;

    /**
     * Returns without reading its arguments or touching any field. The calls scattered through
     * jsonToObject therefore have no effect on which values get parsed.
     */
    public static String traceParse(boolean flag, String first, String second) { return ""; }
    /**
     * Sets noIntercept to 0, which matches the default for an int field. Every other field starts
     * at null or 0 and keeps that value until a matching key is parsed.
     */
    public AdConfig2() { traceParse(false, "", ""); noIntercept = 0;}

    /**
     * 解析数据
     * @param jsonObject
     */
    public void jsonToObject(JSONObject jsonObject) {
        //红包图标
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each top-level field follows the same pattern: has() guards the read, so a missing
            // key leaves the field as it was. For example, parsing a second object that lacks this
            // key keeps the iconUrl taken from the first object.
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        traceParse(true, "", "");

        //红包是否可以劫持
        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            // optInt coerces the value. A numeric string such as "1" becomes 1, a double such as
            // 2.7 is truncated to 2, and anything that cannot be read as a number becomes 0.
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        //点击查看详情跳转Url
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString stores a non-string value as its text, so a JSON number 5 under this key
            // becomes "5".
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        traceParse(false, "", "");
        //红包详情标题文案
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //是否有奖励
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceParse(true, "", "");
            // hasReward is an int flag, not a boolean, so any number the server sends is kept as
            // given, for example 2 stays 2.
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //详细文案
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        traceParse(true, "", "");
        //福利单位
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        //福利数
        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            traceParse(false, "", "");
            // rewardCount is kept as text even though it holds a count. A JSON number 10 is stored
            // as "10", and rewardUnit is read separately, so the two are never combined here.
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        //广告code
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        traceParse(false, "", "");
        //入参渠道号
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            channel =  jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //添加红包taskId
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            traceParse(true, "", "");
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //添加红包actionId值
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        traceParse(false, "", "");
        //红包类型
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The top-level reads do not depend on one another. Their order could change without
            // changing the result, because each one reads only its own key.
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //金币数量说明文字
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceParse(true, "", "");
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //是否读取缓存
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // noCache is read like the other int flags: 0 when the key is absent or its value is
            // unreadable as a number.
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //顶部按钮配置
        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            traceParse(true, "", "");
            // optJSONObject returns null when the value is not a JSON object, for example a string
            // or an array. In that case topButtonInfo is left as it was, not cleared.
            JSONObject topButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // A new holder replaces any earlier one. Unlike the top-level fields, nested
                // fields missing from this object fall back to 0 or null instead of keeping
                // earlier values.
                topButtonInfo = new TopButtonInfo();

                if (topButtonObject.has(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    traceParse(false, "", "");
                    // multipleCount stays 0 when the top button object lacks this key.
                    topButtonInfo.multipleCount = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceParse(false, "", "");
                    topButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // isVideo is an int flag read with optInt, so a non-numeric value gives 0.
                    topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }


        //手动关闭按钮配置
        traceParse(false, "", "");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject != null) {
                // Same replace-on-present rule as the top button: a close button object without
                // its visibility key yields visible 0 on the fresh holder.
                closeButton = new CloseButton();

                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceParse(false, "", "");
                    closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                traceParse(false, "", "");
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is an int, so a fractional value such as 3.5 is truncated to 3 by
                    // optInt.
                    closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceParse(false, "", "");
                    closeButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        //顶部关闭按钮配置
        traceParse(false, "", "");
        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))){
            JSONObject topCloseButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButtonObject != null) {
                // The top close button holder carries only a time and a data string. Both are
                // reset on each new holder, because the holder is created fresh here.
                topCloseButton = new TopCloseButton();

                traceParse(false, "", "");
                if (topCloseButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topCloseButton.time = topCloseButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    traceParse(false, "", "");
                    topCloseButton.data = topCloseButtonObject.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

            }
        }

        traceParse(false, "", "");
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ){
            JSONObject extraButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonObject != null){
                // ExtraButton has only string fields, so each present key is stored as text and
                // absent keys leave null.
                extraButton = new ExtraButton();
                traceParse(true, "", "");
                if(extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    extraButton.data = extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            traceParse(true, "", "");
            JSONObject bottomButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonObject != null) {
                // BottomButtonInfo is a non-static inner class. Creating it here ties it to this
                // AdConfig2, and serializing the holder also serializes the enclosing config.
                bottomButtonInfo = new BottomButtonInfo();

                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomButtonObject.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                traceParse(true, "", "");
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonObject.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceParse(false, "", "");
                    // hasTimer and time are read independently. A block with time but no hasTimer
                    // key gives hasTimer 0 with time still stored.
                    bottomButtonInfo.hasTimer = bottomButtonObject.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonObject.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                traceParse(false, "", "");
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are separate optional strings. Either may stay null while
                    // the other is set.
                    bottomButtonInfo.text1 = bottomButtonObject.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceParse(false, "", "");
                    bottomButtonInfo.text2 = bottomButtonObject.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        traceParse(true, "", "");
        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            JSONObject bounceAdObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdObject != null) {
                // BounceAdInfo is also a non-static inner class, bound to this AdConfig2 in the
                // same way as BottomButtonInfo.
                bounceAdInfo = new BounceAdInfo();

                traceParse(false, "", "");
                if (bounceAdObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = bounceAdObject.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                if (bounceAdObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    traceParse(true, "", "");
                    bounceAdInfo.delay = bounceAdObject.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        traceParse(false, "", "");


    }

    /**
     * Non-static inner class: an instance can only be created with an enclosing AdConfig2, which
     * jsonToObject supplies.
     */
    public class BounceAdInfo implements Serializable {
        public static float scoreBounce(int count, boolean flag, double value, int level) { return 0.6772985F; }
        public static double defaultBounceRatio() { return 0.9600220742591133; }
        public static int matchBounceTag(String first, String second, double value) { return -1227220485; }
        public static int checkBounceFlag(boolean flag, String text, long id, float rate) { return 2056335937; }
        public static double weighBounce(long id, String text, long weight) { return 0.21556635399810065; }
        /**
         * noCode and delay stay 0 when the bounce object lacks their keys.
         */
        public int noCode;
        public int delay;
    }


    /**
     * Non-static inner class, so it needs an enclosing AdConfig2 and carries a reference to it.
     */
    public class BottomButtonInfo implements Serializable {
        public static void updateBottomButton(boolean flag, boolean enabled, float rate) {}
        public String text;
        public String data;
        /**
         * Int flag paired with time below. Both come from optInt and default to 0.
         */
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;
    }

    /**
     * Static nested class: it can be created and serialized without any AdConfig2 instance.
     */
    public static class ExtraButton implements Serializable {
        public static int scoreExtraButton(int count, int level, double value) { return -905862714; }
        public static double measureExtraButton(String text, int first, int second, int third) { return 0.7612076953923315; }
        public static float weighExtraButton(String text, float rate, double value, long id) { return 0.12624401F; }
        public static void resetExtraButton() {}
        public static String extraButtonLabel() { return ""; }
        public String data;
        public String text;
    }

    /**
     * Static nested class holding a time and a data string for the top close button.
     */
    public static class TopCloseButton implements Serializable {
        public static float scoreTopClose(int count, int level) { return 0.93205965F; }
        public static int defaultTopCloseId() { return 1804676922; }
        public int time;
        public String data;
    }

    public static class CloseButton implements Serializable {
        public static float scoreClose(int count) { return 0.5088941F; }
        public static void initCloseButton(boolean flag, long id, float rate, String text) {}
        public static long closeButtonKey(long id, boolean flag, String text) { return -6664885527957534449L; }
        /**
         * visible is an int rather than a boolean, so it keeps whatever number is parsed.
         */
        public int visible;
        public int time;
        public String data;
    }


    /**
     * Static nested class. Its fields default to 0 or null until the top button object supplies
     * them.
     */
    public static class TopButtonInfo implements Serializable {
        public static boolean checkTopButton(String first, String second, float rate) { return true; }
        public static float rateTopButton(float first, float second, long id, float rate) { return 0.5974102F; }
        public static long hashTopButton(String text, int count) { return -3638395818210328471L; }
        public static long defaultTopButtonId() { return 1592703278826324380L; }
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;
    }
}
