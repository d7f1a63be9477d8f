/*
 * Holds a snapshot of device and app environment flags (accessibility, VPN, simulator, OS version,
 * an app md5, root, hook, Xposed state, charging, USB debugging and Wi-Fi), plus a list of
 * accessibility service records of the nested AccessibilityInfo type. Values enter only through
 * setters and leave only through getters, and no field is derived from another. Every setter
 * except setHook calls a static helper after storing its value, but those helpers either do
 * nothing or return a fixed value that the setter discards, so the assignment is the only effect.
 * Nothing is validated, and lists are kept by reference exactly as passed, null included.
 */
package ad.reward.info;

import java.util.List;

public class DeviceSafetyInfo {


    /**
     * 是否存在无障碍
     */
    private boolean isAccessibility;

    /**
     * isVpn vpn
     */
    private boolean isVpn;
    /**
     * isSimulator 模拟器
     */
    private boolean isSimulator;

    /**
     * 系统版本
     */
    private int osVersion;

    /**
     * Read only by getOpt and written only by setOpt; no shown code gives the string any required
     * format.
     */
    private String opt;
    /**
     * App md5 值
     */
    private String md5;

    /**
     * Root 信息
     */
    private boolean isRoot;

    /**
     * 是否被 Hook
     */
    private boolean isHook;

    /**
     * 是否在 Xposed 环境运行
     */
    private boolean runInXposed;

    /**
     * Xposed 信息
     */
    private List<String> xposedInfo;

    /**
     * 是否处于充电中
     */
    private boolean isCharging;

    /**
     * 是否 usb 调试
     */
    private boolean isUsbDebug;

    /**
     * 是否使用 wifi
     */
    private boolean isWifi;

    /**
     * Returns the stored list itself, so a caller that modifies it modifies this object's state;
     * it is null until setAccessibilityServices runs.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    /**
     * Reads 0 until setOsVersion is called, because Java defaults int fields to zero.
     */
    public int getOsVersion() {
        return osVersion;
    }

    /**
     * Same sharing rule as getAccessibilityServices: the caller receives the list that was passed
     * in, or null if it was never set.
     */
    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * Every boolean flag here reads false until its setter runs, because Java defaults boolean
     * fields to false.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    /**
     * 是否 usb 调试
     */
    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    /**
     * 是否 Vpn
     */
    public boolean isVpn() {
        return isVpn;
    }

    /**
     * 是否使用 wifi
     */
    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        // logSecurityEvent has an empty body and receives only literals, so this call leaves no
        // trace.
        logSecurityEvent(1904349878531593033L, 0.2403898281146265, "othksfhovk", 0.5625909F);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        // computeWeightedRatio returns the same double whatever its arguments, and the result is
        // dropped here.
        computeWeightedRatio(0.6609374036857946, 0.3670702658291849);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        logSecurityEvent(-7504964075295294070L, 0.22865282847898705, "gnotpnr", 0.25768524F);
    }

    /**
     * The only setter with no helper call after the assignment.
     */
    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        logSecurityEvent(2573146957887883766L, 0.19609538151708794, "duqvimim", 0.24986398F);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        computeWeightedRatio(0.1849561919039031, 0.48760537911552815);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        // computeRiskScore returns one fixed float for any input, so the new osVersion has no
        // effect beyond being stored.
        computeRiskScore(0.61004F, "xhkqwfsb");
    }

    public void setRoot(boolean root) {
        isRoot = root;
        computeRiskScore(0.47109497F, "kbock");
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        computeWeightedRatio(0.3954830778109497, 0.20260001429542307);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        computeWeightedRatio(0.03088594867327943, 0.6874352799921386);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        computeWeightedRatio(0.5607457681261518, 0.9956506682012595);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        computeRiskScore(0.6764338F, "fnpkqcn");
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        computeRiskScore(0.3314482F, "hfvycxpjr");
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        // logHookWarning is empty, so storing the list reference is the whole effect of this
        // setter.
        logHookWarning("kemqr", false, false);
    }

    /**
     * Declared after the methods that use it, which Java allows for fields; starts as null.
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * One accessibility service record: owning app name, description, package name, service name
     * and enabled state. As in the outer class, its setters store a value and sometimes call a
     * static helper whose return value is ignored.
     */
    public static class AccessibilityInfo {

        /**
         * 描述信息
         */
        private String desc;
        /**
         * 无障碍服务的包名
         */
        private String packageName;
        /**
         * 服务激活状态
         */
        private boolean isEnabled;
        /**
         * 服务名称
         */
        private String serviceName;

        /**
         * 服务所属app名称
         */
        private String appName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            // calcServiceWeight returns a constant for any priority and tag, and the result is
            // dropped.
            calcServiceWeight(-1411352370, "nmuehd");
        }

        public void setDesc(String desc) {
            this.desc = desc;
            calcDescScore();
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            // getPriorityLevel takes no input and returns a constant, so toggling enabled changes
            // only isEnabled.
            getPriorityLevel();
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            // adjustServiceRatio is handed literals rather than the new name and returns a
            // constant that is discarded.
            adjustServiceRatio(0.3323603321327364, 0.9920783F, 0.57665503F, 0.3248368414516073);
        }

        public static float adjustServiceRatio(double inputRatio, float threshold, float offset, double scale) {
            return 0.08084667F;
        }

        public static float calcDescScore() {
            return 0.7181683F;
        }

        public static float calcServiceWeight(int priority, String tag) {
            return 0.38029093F;
        }

        public static int getPriorityLevel() {
            return -1307217320;
        }

        /**
         * Empty body: calling it has no effect for any seed.
         */
        public static void resetServiceTimer(long seed) {
        }
    }

    /**
     * Returns the same float for every input and tag, including a null tag.
     */
    public static float computeRiskScore(float input, String tag) {
        return 0.027743638F;
    }

    public static double computeWeightedRatio(double a, double b) {
        return 0.4378890703324393;
    }

    public static void logHookWarning(String tag, boolean strict, boolean verbose) {
    }

    /**
     * Empty body: no event is recorded, whatever id, threshold, mode or level is given.
     */
    public static void logSecurityEvent(long eventId, double threshold, String mode, float level) {
    }
}
