/*
 * Plain JUnit test, with no Robolectric runner, of GdtMethodBridge's static accessors. They must
 * return the fields of SDK objects built here by hand, and the manager accessor must return the
 * same instance the SDK hands out. The test also checks that a bridge reports the SDK's
 * integration version, both raw and parsed.
 */
package com.ironsource.adqualitysdk.sdk.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import java.util.Collections;
import org.junit.Test;

public class GdtMethodBridgeTest {

    @Test
    public void accessorsReadTheSdkObjectsFieldsAndVersion() {
        APPStatus status = new APPStatus();
        status.APPID = "app-1";
        LiteAbstractAD ad = new LiteAbstractAD();
        ad.extraInfo = Collections.singletonMap("ecpm", 12);
        RewardVideoAD reward = new RewardVideoAD();
        reward.rewardAdType = 2;
        reward.exts = Collections.singletonMap("trans", "t-9");
        UnifiedInterstitialAD interstitial = new UnifiedInterstitialAD();
        interstitial.ext = Collections.singletonMap("k", "v");

        assertEquals("app-1", GdtMethodBridge.getAppId(status));
        // assertEquals compares the maps by content, so the bridge may return an equal map. The
        // manager below is checked with assertSame, so it must be the very same instance.
        assertEquals(ad.extraInfo, GdtMethodBridge.getExtraInfo(ad));
        assertEquals(2, GdtMethodBridge.getRewardAdType(reward));
        assertEquals(reward.exts, GdtMethodBridge.getRewardExts(reward));
        assertEquals(interstitial.ext, GdtMethodBridge.getInterstitialExt(interstitial));
        assertSame(GDTAdSdk.getGDTAdManger(), GdtMethodBridge.getAdManager());
        GdtMethodBridge bridge = new GdtMethodBridge("GDT");
        assertEquals(SDKStatus.getIntegrationSDKVersion(), bridge.getSdkVersion());
        // For this SDK's version string, the parsed version equals the raw one.
        assertEquals(bridge.getSdkVersion(), bridge.getParsedVersion());
        // A name that is none of its keys resolves to no class.
        assertNull(bridge.resolveClass("com.qq.e.Unknown"));
    }
}
