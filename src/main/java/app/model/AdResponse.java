/*
 * Holds a response message, a status, a style code and a model wrapper whose list holds action
 * entries with content, width, height and type. Data moves in only through the plain setters.
 * setMessage and setOriginalityStyle also call logResponseChange, whose body is empty, so every
 * setter simply stores its argument. AdaList and QfqActionInfo are non-static inner classes, so
 * each instance is tied to an enclosing AdResponse.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    private int originalityStyle;
    private int status;

    /**
     * model is public and also has a getter and setter. Both paths read and write the same field.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public AdaList getModel() {
        return model;
    }

    public void setMessage(String message) {
        this.message = message;
        logResponseChange(65861114);
    }

    public static void logResponseChange(int code) {}
    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        logResponseChange(-1718039757);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    /**
     * Inner class: it needs an enclosing AdResponse, and serializing it also serializes that
     * response.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Returns the stored list itself, so changes a caller makes to it show through this
         * AdaList.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            logAdListUpdate(false, 0.21676429882927783, "", false);
        }

        public static int adListFlags() { return 718465581; }
        public static double logAdListUpdate(boolean flag, double value, String text, boolean enabled) { return 0.1667717201408534; }
        public static float scaleAdList(float rate, double value) { return 0.4683658F; }
        public static String labelAdList(float first, float second) { return ""; }
        public static void reportAdList(float rate, int count, int total, String text) {}
    }

    /**
     * Inner class of AdResponse, not of AdaList, so each entry carries a reference to the
     * response.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int width;
        private int height;
        private int type;

        public String getContent() {
            return content;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setWidth(int width) {
            this.width = width;
            // The result of computeActionSize is discarded. The width is stored exactly as given,
            // including zero or negative values.
            computeActionSize(1182132921);
        }

        public static int computeActionSize(int size) { return -265296008; }
        public void setHeight(int height) {
            this.height = height;
        }
        public void setType(int type) {
            this.type = type;
        }
    }
}
