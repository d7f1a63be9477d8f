/*
 * Stand-in for the vivo ad SDK's base of its native ads, under the name its native loaders
 * import: the ad's context and parameters, the placement id it is asked for and the container it
 * renders into.
 */
package adview;

import android.content.Context;

import feed.FeedCounter;
import loader.CoinInfo;

public abstract class AdBaseView {
    protected final Context context;
    protected final CoinInfo coinInfo;
    protected String placementId;
    protected FeedCounter container;

    public AdBaseView(Context context, CoinInfo coinInfo) {
        this.context = context;
        this.coinInfo = coinInfo;
    }

    public abstract int getAdType();

    public abstract String getChannel();

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void render(FeedCounter container) {
        this.container = container;
    }
}
