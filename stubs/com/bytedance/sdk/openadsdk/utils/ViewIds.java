package com.bytedance.sdk.openadsdk.utils;

import com.mivazo.ugame.R;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. The ids are the app's (res/values/ids_adq.xml). */
public final class ViewIds {
    public static final int AD_CONTAINER = R.id.adq_ad_container;
    public static final int PLAYER_CONTAINER = R.id.adq_player_container;
    public static final int CLOSE_BUTTON = R.id.adq_close_button;
    public static final int END_CARD_CONTAINER = R.id.adq_end_card_container;
}
