package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

/** Stand-in for the Mintegral ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class MTGRewardVideoActivity {
    public CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }
}
