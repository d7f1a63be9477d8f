/*
 * Serializable record of one step in a remittance process, holding a step number, a content string
 * and an integer status. The values come from either constructor or from the setters. The static
 * helpers read no fields and each returns a fixed value, so the calls made from the constructors
 * and setters never change what the getters return.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {
    private int step;// 步骤
    private String content;//内容
    private int status;


    /**
     * This constructor leaves step at its default of 0. Use the three-argument constructor or
     * setStep when the step number matters.
     */
    public RemitProcessBean(String content, int status) {
        this.content = content;
        logStatus(-1469738984, 0.03081882F);
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
        logStatus(-1415866231, 0.16485572F);
    }

    public void setStep(int step) {
        this.step = step;
        logProgress(4016003553307221537L, "qgvsbtbmn", "tvjsavtr", 1348381063468656144L);
    }

    public RemitProcessBean(int step, String content, int status) {
        checkPending();
        this.step = step;
        this.content = content;
        this.status = status;
    }

    public static boolean isValidContent(String value) {
        return true;
    }

    public static boolean checkPending() {
        return false;
    }

    public static float scaleFactor(float value) {
        return 0.70839196F;
    }

    public static int logStatus(int code, float ratio) {
        return 2085515812;
    }

    public static float logProgress(long timestamp, String stage, String detail, long elapsed) {
        return 0.25523454F;
    }
}
