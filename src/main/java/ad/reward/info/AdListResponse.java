/*
 * Models a reply that lists ads: a status code, a QTime value, a message and a list of QfqAdInfo
 * entries. Each entry carries a link, a title, a banner, content text, an int type, and a width
 * and height. Values are set and read through plain accessors. Each setter stores its argument as
 * given, with no checks or conversions, and the extra static calls in some setters do not change
 * what is stored.
 */
package ad.reward.info;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {

    private int status;
    private int QTime;
    private String message;
    private List<QfqAdInfo> model;

    public static String formatStatus(int level){
        return "";
    }

    public static double computeDelay(int attempts){
        return 0.6007479053667903;
    }

    public static void logMessage(boolean prefix, String suffix){
    }

    /**
     * Inner, not static, class: each entry is tied to an enclosing AdListResponse, so outside code
     * creates one as response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private String url;
        private String title;
        private String banner;
        private String content;

        private int type;

        /**
         * Width and height are plain ints with no range check, and they stay 0 until set.
         */
        private int width;
        private int height;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
	        QfqAdInfo.logAdEvent(5230488311412524088L, -8774441961622856356L);
	        this.banner = banner;
        }

        public void setContent(String content) {
	        QfqAdInfo.logAdEvent(5365027275616558853L, -6514152315884177175L);
	        this.content = content;
        }

        public void setHeight(int height) {
	        QfqAdInfo.checkBounds(-7852295162468922985L, 0.38360345286825737, 0.979543020486134, -786068971);
	        this.height = height;
        }

        public void setTitle(String title) {
	        QfqAdInfo.logAdEvent(3721992819476462382L, 6511252420517403920L);
	        this.title = title;
        }

        public void setType(int type) {
	        QfqAdInfo.logAdEvent(2317326262311319394L, 8729678874135472948L);
	        this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
	        QfqAdInfo.computeAspect();
	        this.width = width;
        }

        public static void logAdEvent(long eventId, long timestamp){
        }

	    public static float computeAspect() {
	    	return 0.93649936f;
	    }

	    public static boolean checkBounds(long adId, double bandwidth, double latency, int retryCount) {
	    	return true;
	    }

	    public static boolean isValidType(int id) {
	    	return true;
	    }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list given to setModel itself, not a copy, so changes made through it show in
     * this response; it is null until setModel is called.
     */
    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
	    AdListResponse.formatStatus(-605466216);
	    this.message = message;
    }

    /**
     * Stores the reference as given; a null list is kept and later returned by getModel.
     */
    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
	    logMessage(true, "");
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
	    logMessage(true, "");
    }
}
