/*
 * A privacy-confirmation hook whose empty body never invokes the given callback.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyDefaults {

    public static void onPrivacyConfirm(QfqCommonCallback callback) {}
}
