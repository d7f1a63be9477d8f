/*
 * Base for native ad loaders: it hands the context and coin info to AdBaseView, keeps the listener
 * for subclasses to notify, and reports ad type 5 and channel "4".
 */
package app.ad6;

import android.content.Context;

import adview.AdBaseView;
import loader.CoinInfo;

public abstract class AbstractNativeAdLoader extends AdBaseView {
    public NativeAdListener listener;

    public AbstractNativeAdLoader(Context context, CoinInfo coinInfo, NativeAdListener listener) {
        super(context, coinInfo);
        this.listener = listener;
    }

    public abstract void load();

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public String getChannel() {
        return "4";
    }
}
