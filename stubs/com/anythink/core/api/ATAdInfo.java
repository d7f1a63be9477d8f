/*
 * Stand-in for the AnyThink (TopOn) SDK's ATAdInfo: which network filled a shown ad, and at what
 * price. The stand-in's ads are filled by its own plain ad (network id 0) on the placement asked
 * for, at price 0.
 */
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    /**
     * This stub always gives 0, whereas AnyThink gives the id of the network that filled the ad.
     */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public String getShowId() {
        return showId;
    }
}
