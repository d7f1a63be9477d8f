/*
 * Builds the JSON payload for one ad action event. Setters fill the string fields, and toJsonObj
 * then writes them into the jsObj inherited from BaseJsonReport, which already holds the locale
 * country and language. Blank string fields go in as empty strings, while ecpm, requestId,
 * loadSecond and collectInfo are added only when present or in range. Device maker and model,
 * entries from collectInfo and a serialized properties object built from SensorsHelper and
 * AdManager follow, and RequestSigner.buildDeviceJson runs on jsObj at the end even if a put
 * failed. Calling toJsonObj again writes into the same object, so values under an existing key are
 * replaced.
 */
package ad.sdk.core.reward.info.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import app.strings.AdStrings.StringDecoder;

import app.util2.JsonUtil;
import app.util2.RequestSigner;

import app.ads4.SensorsHelper;

public class ActionEventReport extends BaseJsonReport {

    private String code;
    //操作类型id
    private String actionId;
    //代码id
    private String codeId;
    //任务id
    private String taskId;

    //回调方法
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;

    private String extValue;

    private String platform;


    //ECPM值
    private String ecpm;

    //广告请求id
    private String requestId;

    private String source;

    /**
     * Extra pairs copied as-is into the top-level payload after the fixed fields, so a key here
     * replaces a fixed field already written under the same key.
     */
    private Map<String, Object> collectInfo;
    //请求时间
    private int loadSecond;


    public String getCode() {
        return code;
    }

    /**
     * 操作类型ID
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * 代码id
     */
    public String getCodeId() {
        return codeId;
    }

    /**
     * 任务id
     */
    public String getTaskId() {
        return taskId;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setCode(String code) {
        this.code = code;
        recordFlag(5871911521718927068L, "", 0.46045257244194193);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        markCheckpointFlag(0.036345124F, "", 5570129631325915393L);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        markCheckpointFlag(0.4192937F, "", -5044038473736594789L);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        recordFlag(-7714567265834484617L, "", 0.6199824723050749);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        markCheckpointFlag(0.637576F, "", -4101412248516323905L);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        recordFlag(-4660796537282050020L, "", 0.2628472070576716);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markCheckpointFlag(0.9798987F, "", 7287555419784365295L);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        recordFlag(-4120908746474725355L, "", 0.4708899471709608);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    /**
     * Only values from 0 to 999 reach the payload. For example, 1200 or -1 is stored here but
     * dropped by toJsonObj, while the default 0 is written.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markCheckpointFlag(0.2471025F, "", 6381514886287439194L);
    }


    @Override
    public JSONObject toJsonObj() {
        try {

            // A field that JsonUtil.isBlank rejects is written as an empty string, so each of
            // these keys appears even when its setter was never called.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(codeId) ? "" : codeId);
            recordFlag(3124412485605982230L, "", 0.8129067257233458);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(methodName) ? "" : methodName);
            markCheckpointFlag(0.7052409F, "", -4779653023099391680L);
            // paramValue is the only field that is URL-encoded, using a charset name from the
            // decoder. An unsupported charset throws, the generic handler below catches it, every
            // field after this one is skipped, and the signer in finally still runs.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(platform) ? "" : platform);
            recordFlag(2426551650784464322L, "", 0.8161860120322317);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(source) ? "" : source);

            //ecpm
            if (!TextUtils.isEmpty(ecpm)) {
                // Unlike the fields above, ecpm is left out entirely when it is null or empty
                // rather than written as an empty string.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                markCheckpointFlag(0.93033504F, "", -7662541607848993998L);

                // When methodName matches a decoded constant, a per-className boolean from the
                // default MMKV store is reported, defaulting to true. The stored value is then set
                // to false, so the first such event for a class reports true and later ones report
                // false until the stored entry changes.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    // The write comes after the read so that this event still reports the previous
                    // value.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }

            // requestId is omitted, not blanked, when it is null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                recordFlag(6002997463649213900L, "", 0.8382019380140827);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }

            //制造商
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            recordFlag(-8659738651651102410L, "", 0.05467510426814193);
            //设备型号
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }

            markCheckpointFlag(0.1519916F, "", 280014843525465131L);
            if (collectInfo != null) {
                for (Map.Entry<String, Object> item : collectInfo.entrySet()) {
                    // JSONObject.put replaces an existing mapping, so collectInfo can override any
                    // key written above.
                    jsObj.put(item.getKey(), item.getValue());
                }
            }

            recordFlag(-378408734169869322L, "", 0.5077305287670864);

            // This separate object gets the SDK name, the media key (blank becomes empty), and the
            // stored channel and key from AdManager. It is then embedded in jsObj as a string, not
            // as a nested object.
            JSONObject jsonObject = SensorsHelper.getPresetOrDeviceProperties();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            String mediaKey;
            mediaKey = AdManager.getInstance().adConfigProvider.getMediaKey();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(mediaKey) ? "" : mediaKey);
            markCheckpointFlag(0.17059177F, "obj", -5737960980346852360L);
            //获取渠道Id
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getStoredChannel());
            //获取渠道KEY
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getStoredKey());
            // Because this is the last put in the try, it wins over a collectInfo entry with the
            // same key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
            recordFlag(3139471971471231504L, "", 0.8372386259465834);
        } catch (JSONException e) {
            // A failure stops filling at the failing put, and the fields already written stay in
            // jsObj.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so a partially filled object still passes through the signer
            // before it is returned.
            RequestSigner.buildDeviceJson(jsObj);
        }

        return jsObj;
    }

    //恒返回 true
    public static boolean markCheckpointFlag(float value, String tag, long id) {
        return true;
    }

    //恒返回 true
    public static boolean recordFlag(long id, String tag, double value) {
        return true;
    }
}
