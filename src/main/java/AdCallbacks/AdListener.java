package AdCallbacks;

/**
 * 悬浮窗广告页的链接与关闭回调。默认不处理任何链接，交给页面自己加载。
 */
public class AdListener {
    /**
     * Returning false leaves every link to the page itself to load.
     */
    public boolean handleUrl(String url) {
        return false;
    }

    public boolean interceptUrl(String url) {
        return false;
    }

    public void onClose() {
    }
}
