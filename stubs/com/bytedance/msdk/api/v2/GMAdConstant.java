/*
 * Stand-in for the GroMore SDK's GMAdConstant: only the ready states a custom native ad reports.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
