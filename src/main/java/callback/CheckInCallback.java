package callback;

import model.CheckInSetting;

/**
 * Receives the check-in setting fetched by NewcomerCheckInManager, or null when the feature is
 * disabled or the request failed.
 */
public interface CheckInCallback {

    /**
     * Null is a normal outcome, so check for it before reading the setting.
     */
    void onResult(CheckInSetting setting);
}
