/*
 * Builds the JSON description of a reward dialog from values set through chained setters, each of
 * which returns this. Only toString reads the fields. It fills in defaults for missing texts and
 * data, picks which sections to include from type, multipleCount and the button flags, and returns
 * the JSON as a string. A few getters read stored values back.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import sdk.api.ServiceManager;

public class DefaultAdManager {
    /**
     * Sent as the top button's "data" value.
     */
    private String data = "click-double";
    private boolean hasBottomButton;
    private boolean visible;
    /**
     * Sent as the close button's "time", 3 unless setCloseTime changes it.
     */
    private int closeTime = 3;
    private String title;
    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String coinDesc;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Sent only inside topButtonInfo, and only when type is neither 0 nor 1.
     */
    private int able;
    private String noIntercept;
    private String topButtonText;
    private boolean isVideo;
    private String bottomButtonText;
    private String bottomButtonData;
    private String closeButtonText;
    private String closeButtonText2;
    private String extraButtonText;
    private String extraButtonData;
    private String iconUrl;
    /**
     * Picks the toString branch: 0 and 1 get the reward fields, and only 1 can also get a bottom
     * button.
     */
    private int type;
    private String adCode;
    /**
     * Sent plus one, so setMultipleCount(1) yields "multipleCount": 2; any positive value adds
     * topButtonInfo even without topButtonText.
     */
    private int multipleCount;
    private String closeData;
    private boolean enabled;
    private int adType;
    private boolean noCache;
    /**
     * Sent as the bottom button's "time"; a value of 0 or less turns "hasTimer" to 0.
     */
    private int countdown = 3;
    private String taskId;
    private String channel;
    private String actionId;


    /*
     * Types 0 and 1 describe a reward dialog; any other type only carries text1..text3.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only null gets the default title; an empty string is sent as given.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            jsonObject.put("adCode",adCode);
            // Boolean flags go out as 1 or 0 throughout, not as JSON booleans.
            jsonObject.put("noCache",noCache?1:0);

            // The default is written back into the field itself, so it stays after this call until
            // setRewardUnit replaces it.
            if(TextUtils.isEmpty(rewardUnit)){
                rewardUnit="金币";
            }
            switch (type) {
                case 1:
                case 0:
                    // Any non-empty count counts as a reward, so setRewardCount(0) stores "0" and
                    // still gives hasReward 1.
                    jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                    jsonObject.put("desc", desc);
                    jsonObject.put("rewardCount", rewardCount);
                    jsonObject.put("rewardUnit",rewardUnit);
                    jsonObject.put("noIntercept",noIntercept);
                    jsonObject.put("channel",channel);
                    jsonObject.put("taskId",taskId);
                    jsonObject.put("actionId",actionId);
                    jsonObject.put("adType",adType);
                    // An empty coinDesc is replaced by the user's current coin count as an
                    // integer, so this key is sometimes a number and sometimes a string.
                    jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? Integer.valueOf(ServiceManager.getUserService().getCoinCount()) : coinDesc);
                    jsonObject.put("iconUrl", iconUrl);
                    // The section is added when either value is set; a null value is left out,
                    // because JSONObject.put with null removes the key.
                    if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                        JSONObject extraButton = new JSONObject();
                        extraButton.put("text", extraButtonText);
                        extraButton.put("data", extraButtonData);
                        jsonObject.put("extraButton", extraButton);
                    }
                    // Needs both type 1 and setHasBottomButton(true); type 0 never gets a bottom
                    // button.
                    if (type == 1 && hasBottomButton) {
                        JSONObject bottomButtonInfo = new JSONObject();
                        bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                        bottomButtonInfo.put("hasTimer", countdown > 0 ? 1 : 0);
                        bottomButtonInfo.put("time", countdown);
                        // Empty data becomes "inherit", as for the close button below.
                        bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                        jsonObject.put("bottomButtonInfo", bottomButtonInfo);
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(text1)) {
                        jsonObject.put("text1", text1);
                    }
                    if (!TextUtils.isEmpty(text2)) {
                        jsonObject.put("text2", text2);
                    }
                    if (!TextUtils.isEmpty(text3)) {
                        jsonObject.put("text3", text3);
                    }
                    break;
            }

            // With no topButtonText and multipleCount 0 the whole topButtonInfo section is left
            // out.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButtonInfo.put("data", data);

                if (type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }

                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }
            // The close button section is always present, whatever the type.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", closeTime);
            closeButton.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            closeButton.put("text", TextUtils.isEmpty(closeButtonText)?"奖励到账中":closeButtonText);
            closeButton.put("text2", TextUtils.isEmpty(closeButtonText2)?"收下奖励":closeButtonText2);
            // topCloseButton only renames the key; the section's content is the same.
            jsonObject.put(topCloseButton?"topCloseButton":"closeButton", closeButton);
        } catch (Exception e) {
            Log.e("iws",e.getMessage());
        }

        return jsonObject.toString();
    }

    public DefaultAdManager setData(String data) {
        this.data = data;
        return this;
    }

    public DefaultAdManager setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    public DefaultAdManager setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Writes text1, which toString sends only for types other than 0 and 1; setBottomButtonText2
     * sets the bottom button's label.
     */
    public DefaultAdManager setBottomButtonText(String bottomButtonText) {
        this.text1 = bottomButtonText;
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public DefaultAdManager setType(int type) {
        this.type = type;
        return this;
    }

    public DefaultAdManager setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * False by default, so the close section is keyed "closeButton".
     */
    private boolean topCloseButton;

    public DefaultAdManager setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public DefaultAdManager setCloseButtonText2(String closeButtonText) {
        this.closeButtonText2 = closeButtonText;
        return this;
    }

    public DefaultAdManager setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public DefaultAdManager setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public DefaultAdManager setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public DefaultAdManager setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    public DefaultAdManager setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public DefaultAdManager setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public DefaultAdManager setBottomButtonText2(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public DefaultAdManager setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public DefaultAdManager setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public DefaultAdManager setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public DefaultAdManager setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public DefaultAdManager setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public DefaultAdManager setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public DefaultAdManager setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public DefaultAdManager setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public DefaultAdManager setAble(int able) {
        this.able = able;
        return this;
    }

    public DefaultAdManager setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public DefaultAdManager setTitle(String title) {
        this.title = title;
        return this;
    }

    public DefaultAdManager setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public DefaultAdManager setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public DefaultAdManager setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public DefaultAdManager setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public DefaultAdManager setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    public DefaultAdManager setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public DefaultAdManager setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public DefaultAdManager setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public DefaultAdManager setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    /**
     * Stores the number as a decimal string, so 0 becomes "0", a non-empty count.
     */
    public DefaultAdManager setRewardCount(int rewardCount) {
        this.rewardCount =String.valueOf( rewardCount);
        return this;
    }

    /**
     * Same as setRewardCount(int).
     */
    public DefaultAdManager setRewardCoin(int coin) {
        return setRewardCount(coin);
    }
}
