/*
 * Base for report payloads. Each instance owns one JSONObject, created in the constructor and
 * seeded with the default locale's country and language. Subclasses add their own fields to it in
 * toJsonObj and return it.
 */
package ad.sdk.core.reward.info.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import app.strings.AdStrings.StringDecoder;

import app.util2.JsonUtil;
import app.util2.DeviceUtils2;

public abstract class BaseJsonReport {

    /**
     * The constructor creates this once, and subclasses write into it instead of creating a new
     * object. As a result, locale keys set here can be overwritten by a subclass put under the
     * same key.
     */
    public JSONObject jsObj;

    public static void recordTiming(long id, double value) {}

    public BaseJsonReport() {
        recordTiming(8975092386731839168L, 0.2989977572771437);
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // jsObj is assigned before the try, so an early return here still leaves a non-null
            // object holding whatever puts succeeded.
            return;
        }
        recordTiming(-7984304824453194555L, 0.9573431269851612);
    }

    public abstract JSONObject toJsonObj();

    //通用基础信息
    private JSONObject toGenernalJsonObj() {
        // Builds a fresh object on each call instead of writing into jsObj. The app id, channel,
        // app version and OAID are written as empty strings when JsonUtil.isBlank rejects them,
        // and the SDK name and locale are added as well.
        JSONObject genernalInfoJsObj = new JSONObject();
        try {
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager.getInstance().getToken()) ? "" : AdManager.getInstance());
            recordTiming(-4317755744572386630L, 0.5402069026101926);
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager.getInstance().getAppIdString()) ? "" : AdManager.getInstance().getAppIdString());
            //渠道ID
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager.getInstance().getChannel()) ? "" : AdManager.getInstance().getChannel());
            // The version name is looked up twice, once for the blank check and once for the value
            // written.
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(DeviceUtils2.getAppVersionName(AdManager.getInstance().getContext())) ? "" : DeviceUtils2.getAppVersionName(AdManager.getInstance().getContext()));
            //供应商名称
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtil.isBlank(AdManager.getInstance().getOaid()) ? AdManager.getInstance().getOaid() : "");
            //国家
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            recordTiming(7530892108058115254L, 0.5396474360435609);
            //语言
            genernalInfoJsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On JSONException the partly filled object is returned, just as on the normal path.
            return genernalInfoJsObj;
        }
        recordTiming(246952101369976532L, 0.09490623476550308);
        return genernalInfoJsObj;
    }
}
