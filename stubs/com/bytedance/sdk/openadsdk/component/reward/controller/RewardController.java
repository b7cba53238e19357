package com.bytedance.sdk.openadsdk.component.reward.controller;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class RewardController {
    public final AdInfo adModel;

    public RewardController(AdInfo adModel) {
        this.adModel = adModel;
    }
}
