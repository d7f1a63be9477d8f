/*
 * Holds a serializable list of ReportInfo records, each made of five string fields with plain
 * getters and setters. getAdList creates an empty ArrayList on first access when no list is
 * stored, so callers never get null back from it. setAdList stores whatever reference it is given,
 * null included, and a later getAdList then replaces null with a new empty list. The static
 * helpers return fixed values whatever their arguments.
 */
package app.ad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {

    public List<ReportInfo> adList;

    /**
     * The same list instance is returned on later calls, so items added through it become part of
     * this object's state.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        formatRatio(0.10387639458772724);
        return adList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getAdList.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        formatRatio(0.026779486185184886);
    }

    public static String formatRatio(double d) {
        return "";
    }

    public static void logMessage(String s) {
    }

    public static double defaultRatio() {
        return 0.10683501947108165;
    }

    public static float scaleFactor(double d, boolean z, long l) {
        return 0.039286196f;
    }

    /**
     * Serializable record whose five string fields stay null until their setters are called.
     */
    public static class ReportInfo implements Serializable {
        private String taskId;
        private String actionId;
        private String code;
        private String adId;
        private String className;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            buildCode(2104149017, false, 0.20722896f);
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            buildCode(-459490131, true, 0.83731145f);
        }

        public static String buildCode(int i, boolean z, float f) {
            return "";
        }
    }
}
