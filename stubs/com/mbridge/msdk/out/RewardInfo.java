package com.mbridge.msdk.out;

/** Stand-in for the MBridge ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class RewardInfo {
    public String rewardAmount;
    public String rewardName;
    public boolean completeView;

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isCompleteView() {
        return completeView;
    }
}
