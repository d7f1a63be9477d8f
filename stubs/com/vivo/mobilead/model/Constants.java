/*
 * Stand-in for the vivo ad SDK's Constants: only the ad event types the app reports.
 */
package com.vivo.mobilead.model;

public class Constants {

    public static class AdEventType {
        public static final int LOADED = 1;
        public static final int SHOW = 2;
        public static final int CLICK = 3;
    }
}
