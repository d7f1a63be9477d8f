/*
 * Fills the inherited jsObj with device and app details, then passes it through
 * RequestSigner.buildDeviceJson. The values are a value from DeviceUtils2.getPlaceholder, the SDK
 * level, the package name, the screen height and width, the maker, the model, and an int read from
 * PrefsStore. The SDK level and screen sizes are stored as strings, so SDK level 33 becomes "33".
 * The locale keys added by the base constructor stay in the same object.
 */
package ad.sdk.core.reward.info.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import app.strings.AdStrings.StringDecoder;

import app.util2.PrefsStore;
import app.util2.ActivityFinder;
import app.util2.DeviceUtils2;
import app.util2.RequestSigner;

public class DeviceInfoReport extends BaseJsonReport {

    private String mac;
    private String model;
    //操作系统版本号
    private String osversion;
    //应用包名
    private String packagename;
    //屏高
    private String screenheight;
    //屏宽
    private String screenwidth;
    private String brand;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getPlaceholder(AdManager.getInstance().getContext()));
            stepWeight(true, true);
            //获取操作系统版本号
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            //包名
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getContext().getPackageName());
            //屏幕高度
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityFinder.getScreenHeight(AdManager.getInstance().getContext()) + "");
            //屏幕宽度
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityFinder.getScreenWidth(AdManager.getInstance().getContext()) + "");
            //制造商
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            stepWeight(false, false);
            //设备型号
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Reads an int from PrefsStore under a decoded key, and writes 0 when no value is
            // stored.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(AdManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            stepWeight(false, true);
        } catch (JSONException e) {
            // A failing put skips everything after it, and the keys already written remain.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so a partial payload is still signed and returned.
            RequestSigner.buildDeviceJson(jsObj);
        }
        return jsObj;
    }

    //恒返回固定值
    public static double stepWeight(boolean first, boolean second) {
        return 0.8953653638932643;
    }
}
