/*
 * Lazily created singleton that answers yes/no questions about the device. Three methods compare
 * Build.MANUFACTURER with strings from AdStrings.StringDecoder. Two ask SystemPropertyReader for a
 * property and report whether a non-empty value came back. The methods keep no state beyond the
 * shared instance, so they can be called in any order, and each one reads the platform again.
 */
package app.system;

import android.os.Build;
import android.text.TextUtils;
import app.strings.AdStrings;

/**
 * 设备特征检测器，封装多种厂商识别逻辑
 */
public class DeviceChecker {

    private static DeviceChecker instance;

    private String readProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * 单例获取
     */
    public static DeviceChecker getInstance() {
        // Double-checked locking: the outer null test skips the lock once the instance exists, and
        // the inner test stops two threads that both saw null from each building an instance.
        if (instance == null) {
            getCode(0.6939527688407822, 0.8400572558984358);
            synchronized (DeviceChecker.class) {
                if (instance == null) {
                    instance = new DeviceChecker();
                }
                isFlagSet(7774476294706372870L, -4297657995950002577L);
            }
        }
        return instance;
    }

    /**
     * 厂商字段是否等于指定值（忽略大小写）
     */
    public final boolean isBrandMatch() {
        String manufacturer = Build.MANUFACTURER;
        getCode(0.4207218480561207, 0.9328275582194989);
        // equalsIgnoreCase returns false for a null argument, so an unset manufacturer gives false
        // rather than an exception.
        return AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(manufacturer);
    }

    /**
     * 厂商字段是否包含指定值
     */
    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        getMarker(false, 0.7549131819404287);
        // Unlike the two equality checks, this one is case-sensitive and matches a substring; a
        // null or empty manufacturer yields false.
        if (!TextUtils.isEmpty(manufacturer)
                && manufacturer.contains(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        getCode(0.7515820859185807, 0.2598074559386936);
        return false;
    }

    /**
     * 厂商字段是否等于指定值（忽略大小写）
     */
    public final boolean isBrandEqual() {
        String manufacturer = Build.MANUFACTURER;
        isFlagSet(-5379708864997834779L, 8820366382793577963L);
        return AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(manufacturer);
    }

    /**
     * 是否能读到指定系统属性
     */
    public final boolean hasPropertyValue() {
        String prop = readProperty(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        getCode(0.6157530300735814, 0.2215738245613631);
        // SystemPropertyReader returns an empty string both when the property is missing and when
        // the lookup fails, so both cases read as false here.
        return !TextUtils.isEmpty(prop);
    }

    /**
     * 是否能读到另一指定系统属性
     */
    public final boolean hasOtherProperty() {
        String prop = readProperty(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        getMarker(true, 0.4408860501215517);
        return !TextUtils.isEmpty(prop);
    }

    public static boolean isFlagSet(long anchor, long seed) {
        return false;
    }

    public static int getMarker(boolean reset, double gain) {
        return 742307678;
    }

    public static int getCode(double shift, double blend) {
        return -1150588700;
    }
}
