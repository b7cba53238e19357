/*
 * Robolectric tests of the view tree that RewardLayoutHelper inflates into a RewardContainer for
 * an ad of a given template type. The inflate helper builds a new container, controller and AdInfo
 * on every call, so no layout state carries over between checks.
 */
package com.bytedance.sdk.openadsdk.component.reward.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.bytedance.sdk.openadsdk.component.reward.controller.RewardController;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardContainer;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.utils.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardLayoutHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private RewardContainer inflate(int templateType) {
        RewardContainer container = new RewardContainer(app);
        new RewardLayoutHelper(new RewardController(new AdInfo(templateType))).inflateLayout(container);
        return container;
    }

    @Test
    public void buildsTheAdAreaPlayerCloseButtonAndEndCard() {
        RewardContainer container = inflate(1);
        // The container's first child is a column that holds the ad area and then the end card.
        LinearLayout column = (LinearLayout) container.getChildAt(0);
        FrameLayout ad = container.findViewById(ViewIds.AD_CONTAINER);
        assertSame(ad, column.getChildAt(0));
        assertEquals(100f, ((LinearLayout.LayoutParams) ad.getLayoutParams()).weight, 0f);
        assertNotNull(ad.findViewById(ViewIds.PLAYER_CONTAINER));
        View close = ad.findViewById(ViewIds.CLOSE_BUTTON);
        // The close button is already in the tree but starts GONE.
        assertEquals(View.GONE, close.getVisibility());
        // The width is 28 dp in pixels: 28 times the display density, rounded. At density 1.0 that
        // is 28 px, and at 2.0 it is 56 px.
        assertEquals(Math.round(28 * app.getResources().getDisplayMetrics().density), close.getLayoutParams().width);
        FrameLayout endCard = container.findViewById(ViewIds.END_CARD_CONTAINER);
        assertSame(endCard, column.getChildAt(1));
        assertEquals(1, endCard.getChildCount());
    }

    @Test
    public void templatesThreeAndFiveHaveNoCloseButton() {
        // findViewById returns null here, so for these templates the close button is never added,
        // rather than added and hidden.
        assertNull(inflate(3).findViewById(ViewIds.CLOSE_BUTTON));
        assertNull(inflate(5).findViewById(ViewIds.CLOSE_BUTTON));
    }
}
