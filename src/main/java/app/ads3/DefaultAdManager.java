package app.ads3;

import app.ads.AdManager;

/**
 * The app's listener on the ad SDK's set-up: told the init result (1 for success) when the ad
 * manager has been set up, or at once when it already is.
 */
public interface DefaultAdManager extends AdManager.InitCallback {
}
