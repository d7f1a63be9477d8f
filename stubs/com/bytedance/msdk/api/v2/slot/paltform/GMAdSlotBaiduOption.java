/*
 * Stand-in for the GroMore SDK's GMAdSlotBaiduOption: the Baidu options of a request, carrying the
 * Baidu request parameters. Kept as given; the stand-in has no Baidu network behind it.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    private final BaiduRequestParameters baiduRequestParameters;

    private GMAdSlotBaiduOption(BaiduRequestParameters baiduRequestParameters) {
        this.baiduRequestParameters = baiduRequestParameters;
    }

    public static class Builder {
        private BaiduRequestParameters baiduRequestParameters;

        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) {
            this.baiduRequestParameters = parameters;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption(baiduRequestParameters);
        }
    }
}
