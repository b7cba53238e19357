/*
 * Builds the view tree for a reward ad screen inside a given container, using the ad data and
 * controller inherited from BaseRewardLayer. inflateLayout hands off to buildLayout, which stacks
 * two areas in a vertical column. The upper area holds the video player and, for some template
 * types, a hidden close button. The lower area holds the bottom bar, which is then bound to the
 * ad. addExtraViews and release do nothing.
 */
package com.bytedance.sdk.openadsdk.component.reward.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.component.reward.controller.RewardController;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardContainer;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardViewUtils;
import com.bytedance.sdk.openadsdk.core.customview.CloseButton;
import com.bytedance.sdk.openadsdk.core.customview.ColumnLayout;
import com.bytedance.sdk.openadsdk.core.customview.FrameContainer;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.AdValidator;
import com.bytedance.sdk.openadsdk.core.widget.DrawableFactory;
import com.bytedance.sdk.openadsdk.utils.DimensionUtils;
import com.bytedance.sdk.openadsdk.utils.ViewIds;

public class RewardLayoutHelper extends BaseRewardLayer {

    public RewardLayoutHelper(RewardController rewardController) {
        super(rewardController);
    }

    /**
     * The result comes straight from AdValidator.isValid for the same ad.
     */
    public static boolean isValidAd(AdInfo adInfo) {
        Boolean.valueOf(AdValidator.isValid(adInfo));

        return AdValidator.isValid(adInfo);
    }

    /**
     * A null container adds nothing and returns quietly. The ad container, player container, close
     * button and end-card container each get a fixed id from ViewIds.
     */
    private void buildLayout(RewardContainer rewardContainer) {
        if (rewardContainer == null) return;

        Context context = rewardContainer.getContext();
        ColumnLayout wrapper = new ColumnLayout(context);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        // The column fills the whole reward container.
        rewardContainer.addView(wrapper, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout adContainer = new FrameContainer(context);
        adContainer.setId(ViewIds.AD_CONTAINER);
        // A zero height with weight 100 makes this area take all the vertical space the column has
        // left.
        LinearLayout.LayoutParams adLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        adLayoutParams.weight = 100.0f;
        wrapper.addView(adContainer, adLayoutParams);

        FrameLayout playerContainer = new FrameContainer(context);
        playerContainer.setId(ViewIds.PLAYER_CONTAINER);
        FrameLayout.LayoutParams playerContainerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        playerContainerParams.gravity = Gravity.CENTER;
        // The player area fills the ad area and is centred in it.
        adContainer.addView(playerContainer, playerContainerParams);


        View playerWrapper = createVideoView(context);
        playerContainer.addView(playerWrapper);

        // Template types 3 and 5 get no corner button
        if (adData.getTemplateType() != 3 && adData.getTemplateType() != 5) {
            CloseButton closeButton = new CloseButton(context);
            closeButton.setId(ViewIds.CLOSE_BUTTON);
            // It starts as GONE, so it is neither shown nor laid out until other code makes it
            // visible.
            closeButton.setVisibility(View.GONE);
            closeButton.setBackground(DrawableFactory.createBackground());

            // The button is a 28dp square at the bottom-right corner, with 20dp right and 10dp
            // bottom margins. It is added after the player, so the FrameLayout draws it on top.
            FrameLayout.LayoutParams closeLayoutParams = new FrameLayout.LayoutParams(
                    DimensionUtils.dpToPx(context, 28.0f),
                    DimensionUtils.dpToPx(context, 28.0f));
            closeLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            closeLayoutParams.rightMargin = DimensionUtils.dpToPx(context, 20.0f);
            closeLayoutParams.bottomMargin = DimensionUtils.dpToPx(context, 10.0f);
            adContainer.addView(closeButton, closeLayoutParams);
        }

        FrameLayout endCardWrapper = new FrameContainer(context);
        endCardWrapper.setId(ViewIds.END_CARD_CONTAINER);
        // With a zero height and zero weight, this area gets no height from the column as built
        // here.
        LinearLayout.LayoutParams endCardLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        endCardLayoutParams.weight = 0.0f;
        wrapper.addView(endCardWrapper, endCardLayoutParams);

        // The bottom bar is built from the controller's adModel rather than from adData.
        View bottomBar = BottomBarFactory.createBottomBar(context, rewardController.adModel);
        endCardWrapper.addView(bottomBar);


        // Binding happens after the bottom bar is in place, so it is part of the wrapper being
        // bound.
        RewardViewUtils.bindAd(endCardWrapper, this.adData);
        // This runs last, once the ad container already holds the player and any close button.
        RewardViewUtils.adjustContainer(adContainer);
    }

    @Override
    public boolean usesDefaultLayout() {
        return true;
    }

    @Override
    public boolean hasCustomEndCard() {
        return false;
    }

    @Override
    public void inflateLayout(RewardContainer rewardContainer) {
        buildLayout(rewardContainer);
    }

    @Override
    public void addExtraViews(FrameLayout adContainer) {

    }

    @Override
    public void release() {

    }
}
