/*
 * Stand-in for the Pangle SDK's TTImage: an image of a feed ad. The stand-in's feed ad has none.
 */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }
}
