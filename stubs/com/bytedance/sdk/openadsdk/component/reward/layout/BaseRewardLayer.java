package com.bytedance.sdk.openadsdk.component.reward.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.component.reward.controller.RewardController;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardContainer;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. The video view is a plain black frame. */
public abstract class BaseRewardLayer {
    protected final RewardController rewardController;
    protected final AdInfo adData;

    public BaseRewardLayer(RewardController rewardController) {
        this.rewardController = rewardController;
        this.adData = rewardController.adModel;
    }

    protected View createVideoView(Context context) {
        FrameLayout player = new FrameLayout(context);
        player.setBackgroundColor(0xFF000000);
        return player;
    }

    public abstract boolean usesDefaultLayout();

    public abstract boolean hasCustomEndCard();

    public abstract void inflateLayout(RewardContainer rewardContainer);

    public abstract void addExtraViews(FrameLayout adContainer);

    public abstract void release();
}
