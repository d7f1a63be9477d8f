/*
 * Stand-in for the GroMore SDK's GMAdSlotGDTOption: the GDT (Tencent ads) options of a request.
 * The app sets none; the stand-in has no GDT network behind it.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {

    private GMAdSlotGDTOption() {
    }

    public static class Builder {

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
