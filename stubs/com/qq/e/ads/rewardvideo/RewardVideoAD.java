package com.qq.e.ads.rewardvideo;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class RewardVideoAD {
    public int rewardAdType;
    public Map<String, String> exts;

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
