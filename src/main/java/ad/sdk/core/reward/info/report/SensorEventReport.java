/*
 * Packages one named event together with its properties. toJsonObj takes preset or device
 * properties from SensorsHelper, adds the SDK name, media key and stored channel and key, and
 * merges in sensorData without overwriting. It then stores the merged object as a JSON string,
 * plus the event name, in jsObj before RequestSigner.buildDeviceJson runs. Both setters must be
 * called before toJsonObj for their values to appear. A null sensorData adds nothing, and a null
 * eventName makes JSONObject.put remove that key.
 */
package ad.sdk.core.reward.info.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import app.strings.AdStrings.StringDecoder;

import app.util2.JsonUtil;

import app.ads4.SensorsHelper;

import app.util2.RequestSigner;

public class SensorEventReport extends BaseJsonReport {

    //事件名称
    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        markStep(false, 0.79833895F);
    }


    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject jsonObject = SensorsHelper.getPresetOrDeviceProperties();
            markStep(true, 0.44370294F);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            String mediaKey;
            mediaKey = AdManager.getInstance().adConfigProvider.getMediaKey();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(mediaKey) ? "" : mediaKey);
            //获取渠道Id
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getStoredChannel());
            markStep(false, 0.14770663F);
            //获取渠道KEY
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getStoredKey());
            // The SDK and channel values are added before the merge, so sensorData cannot override
            // them.
            writeToJson(jsonObject, this.sensorData);
            // The merged properties are embedded as a serialized string, not as a nested object.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            markStep(true, 0.2937644F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so a partial payload still reaches the signer.
            RequestSigner.buildDeviceJson(jsObj);
        }
        return jsObj;
    }

    /**
     * @desc write to jsonobject
     */
    private JSONObject writeToJson(JSONObject jsonObject, JSONObject temp) {
        if (temp != null) {
            try {
                Iterator<String> iterator = temp.keys();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    markStep(false, 0.20321333F);
                    Object opt = temp.opt(next);
                    // Keys already present keep their value. For example, if the properties
                    // already hold a key that sensorData also has, the sensorData entry is
                    // dropped.
                    if (!jsonObject.has(next)) {
                        jsonObject.put(next, opt);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On JSONException, the keys merged before the failure stay in jsonObject.
                return jsonObject;
            }
            markStep(true, 0.46000177F);
        }
        return jsonObject;
    }

    //恒返回 true
    public static boolean markStep(boolean flag, float value) {
        return true;
    }
}
