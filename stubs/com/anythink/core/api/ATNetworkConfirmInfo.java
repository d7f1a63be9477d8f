/*
 * Stand-in for the AnyThink (TopOn) SDK's ATNetworkConfirmInfo: what a network asks the app to
 * confirm before a download. The stand-in's ads download nothing, so none is ever made.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
