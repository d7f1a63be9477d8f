/*
 * Pairs a wake-up interval in seconds with a list of install records. Its static helpers return
 * fixed values.
 */
package app.install.model;

import java.util.List;

/**
 * @ClassName AwakeConfig
 * @Notes 唤醒
 */
public class AwakeConfig
{
    public int awakenSeconds;

    public List<InstallRecord> list;

    public static float computeAwakeScale() {
        return 0.11106241F;
    }

    public static String buildAwakeKey(String s, boolean flag, double d, int i) {
        return "ughmuxtsvh";
    }
}
