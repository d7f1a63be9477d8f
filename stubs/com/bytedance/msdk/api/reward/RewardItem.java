/*
 * Stand-in for the GroMore SDK's RewardItem: the reward a video grants, handed to onRewardVerify.
 * The app reads nothing from it.
 */
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
