/*
 * Stand-in for the Pangle SDK's TTAdDislike: only its callback type, the "not interested" menu's
 * events.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
