/*
 * Stand-in for the Baidu Mobads SDK's CpuLpFontSize: the font size of the content (CPU) pages. Only
 * the size the app picks.
 */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
