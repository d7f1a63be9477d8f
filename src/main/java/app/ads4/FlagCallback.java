package app.ads4;

import app.ads.AdManager;

/**
 * Told the ad SDK's init result (1 for success) once the ad manager has been set up; a callback
 * added after that is told at once.
 */
public interface FlagCallback extends AdManager.InitCallback {
}
