package com.applovin.mediation;

/**
 * Part of a stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): the reward of an ad
 * watched to its end; the stand-in's unit sets none, so it is the empty default.
 */
public class MaxReward {
    public String getLabel() {
        return "";
    }

    public int getAmount() {
        return 0;
    }
}
