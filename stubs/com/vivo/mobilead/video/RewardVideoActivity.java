/*
 * Stand-in for the vivo ad SDK's RewardVideoActivity: the screen that plays a vivo reward video (the
 * ad comes in the "ad_data" extra). It shows the stand-in's plain ad and closes on Back.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Bundle;

import standin.StandInAds;

public class RewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(StandInAds.newAdView(this));
    }
}
