/*
 * Callbacks for a native ad request: the loaded list, each item being shown or clicked, and
 * errors.
 */
package app.ad6;

import java.util.List;

import aderror.AdError2;

public interface NativeAdListener {

    void onADLoaded(List<AdItem> ads);

    void onADShown(AdItem adItem);

    void onADClicked(AdItem adItem);

    void onADError(AdError2 error);
}
