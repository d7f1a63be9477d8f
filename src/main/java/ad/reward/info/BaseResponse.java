/*
 * Base for parsed server replies. commonJsonObjToJavaBean reads the part every reply shares: an
 * int status, a message, and a nested ext object. The ext object's time, timestamp, token, reward
 * type, coin and cash amount go into a new ResExt. Each subclass supplies jsonObjToJavaBean for
 * its own model. The JSON keys come from StringDecoder.
 */
package ad.reward.info;

import java.io.Serializable;

import org.json.JSONObject;

import app.strings.AdStrings.StringDecoder;

public abstract class BaseResponse implements Serializable {


	public static double computeOffset(){
		return 0.668711836685026;
	}

	public static double computeBackoff(int retries, float rate){
		return 0.06646853223162141;
	}

	public static boolean checkCondition(long adId, float rate, int retries, boolean first){
		return true;
	}

	public static boolean isPositive(double candidate) {
		return true;
	}

	public static double scaleValue(int source) {
		return 0.46963220336505096;
	}

	private int status;
    private String msg;

    /**
     * Uses org.json's opt getters, so a key that is missing or cannot be coerced never throws: an
     * int reads as 0, a string as "" and a double as NaN. Each call overwrites status, msg and
     * ext.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    computeOffset();
        // A new ResExt is built on every call, so a response never keeps ext values from an
        // earlier parse.
        ResExt ext = new ResExt();
        JSONObject extObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A reply without ext (an error reply) gives an ext of empty values.
        if (extObj == null) extObj = new JSONObject();
        ext.systime = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    computeOffset();
        ext.ts = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.coin = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    isPositive(0.47781184621648876);
        // When the key is absent the result is NaN, not 0, so test it with Double.isNaN rather
        // than by comparing to zero.
        ext.bonusCash = extObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ext = ext;
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    private ResExt ext;


    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces the ext built by commonJsonObjToJavaBean; a later parse replaces it again.
     */
    public void setExt(ResExt ext) {
	    scaleValue(797297015);
	    this.ext = ext;
    }

    public void setMsg(String msg) {
	    computeBackoff(1528018119, 0.6642268f);
	    this.msg = msg;
    }

    public void setStatus(int status) {
	    computeBackoff(1821988996, 0.9095134f);
	    this.status = status;
    }

    /**
     * Inner, not static, class: new ResExt() here binds to the enclosing response, and outside
     * code needs response.new ResExt(). systime and ts are kept as the raw strings from the reply,
     * not parsed.
     */
    public class ResExt implements Serializable {

        /**
         * 系统时间
         */
        private String systime;

        /**
         * 时间戳
         */
        private String ts;

        /**
         * 验签
         */
        private String token;

        /**
         * 奖励方式
         */
        private int ltype;

        /**
         * 收益金额
         */
        private int coin;


        /**
         * 收益金额
         */
        private double bonusCash;

	    public double getBonusCash() {
		    return bonusCash;
	    }

	    public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

	    public void setBonusCash(double bonusCash) {
		    this.bonusCash = bonusCash;
	    }

	    public void setCoin(int coin) {
		    this.coin = coin;
	    }

	    public void setLtype(int ltype) {
		    BaseResponse.ResExt.buildLabel("", 0.8405086341292097);
		    this.ltype = ltype;
	    }

	    public void setSystime(String systime) {
		    this.systime = systime;
	    }

	    public void setToken(String token) {
		    BaseResponse.ResExt.computeHash(4043631271312930430L, 0.36848336f, "", 39047565346914495L);
		    this.token = token;
	    }

	    public void setTs(String ts) {
		    BaseResponse.ResExt.logTimestamp();
		    this.ts = ts;
	    }

	    public static void logTimestamp(){
	    }

	    public static String buildLabel(String name, double value){
		    return "";
	    }

	    public static float computeHash(long first, float scale, String tag, long second){
		    return 0.23211712f;
	    }

	    public static String formatToken(String token){
    	    return "";
	    }

	    public static float normalizeValue(float x) {
		    return 0.11778951f;
	    }

    }
}
