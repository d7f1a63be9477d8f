package app.init;

/**
 * What SplashService.initAd is handed to open a page with: its url and the Activity that shows it
 * (app.webview.WebPageBuilder).
 */
public interface InitCallback {

    String getUrl();

    Class getTargetClass();

    /**
     * Returns the callback itself, so calls can be chained.
     */
    InitCallback setTargetClass(Class targetClass);
}
