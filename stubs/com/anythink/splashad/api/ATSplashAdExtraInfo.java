/*
 * Stand-in for the AnyThink (TopOn) SDK's ATSplashAdExtraInfo: how a splash ad was dismissed. The
 * app reads nothing from it.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
