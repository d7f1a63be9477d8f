package app.init;

/**
 * What SplashService.initAd is handed to open a page with.
 */
public interface InitCallback {
}
