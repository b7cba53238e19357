package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

/**
 * Shared base for the per-network field providers. The two static counters are mutated by the
 * lookups below and stay within 0..127 because every update is reduced with % 128.
 */
public abstract class AdFieldProviders extends BaseCampaignData {
    private static int flowSeed = 1;
    private static int flowCounter;

    /**
     * Maps key strings to MBridge SDK classes. Each counter update below writes into the other
     * field, so the two fields alternate as source and target.
     */
    public static final class CampaignDataReader extends AdFieldProviders {
        private static int flowCounter;
        private static int flowSeed = 1;
        private static char[] cipherChars;

        // Resolves the MBridge class registered under the given key, or null when no key matches.
        @Override
        final Class resolveClass(String name) {
            // hashCode only selects a candidate branch. Each branch still confirms the key with
            // equals(), so a different string with the same hash falls through to the not-found
            // path.
            int hashCode = name.hashCode();
            // The starting value of 48 matters. A branch that matches without assigning a slot
            // leaves it at 48, which maps to MBridgeBaseView.
            int index = 48;
            // The fallback table treats 0 as a real hit. Its branches must set -1 explicitly when
            // equals() fails.
            int fallbackIndex = 0;
            // Leaving this labelled block through "break matched" skips the reset to -1 at the
            // end. A plain "break" out of the switch falls through to that reset.
            matched: {
                switch (hashCode) {
                    // Each case builds its expected key with decodeChars(length, offset, key). The
                    // arguments are written as platform calls plus constants, so the hash labels
                    // must change together with the decoded text.
                    case -2107186802:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decodeChars((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15,
                                    453 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) View.resolveSizeAndState(0, 0, 0)).intern())) {
                                index = 22;
                                break matched;
                            }
                            break;
                        }
                    case -1980005015:
                        {
                            int length = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int offset = (android.os.Process.myPid() >> 22) + 547;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decodeChars(length, offset,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21768))
                                    .intern())) {
                                index = 27;
                                break matched;
                            }
                            break;
                        }
                    case -1945308362:
                        {
                            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54;
                            int offset = TextUtils.indexOf("", "", 0, 0) + 993;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decodeChars(length, offset,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)).intern())) {
                                index = 45;
                                break matched;
                            }
                            break;
                        }
                    case -1940754118:
                        if (name.equals(decodeChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18, 73 - Color.blue(0),
                                (char) (AndroidCharacter.getMirror('0') + 22427)).intern())) {
                            index = 3;
                            break matched;
                        }
                        break;
                    case -1874906197:
                        {
                            int length = 23 - android.os.Process.getGidForName("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(length, 892 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (47289 - View.combineMeasuredStates(0, 0))).intern())) {
                                index = 42;
                                break matched;
                            }
                            break;
                        }
                    case -1850171958:
                        if (name.equals(decodeChars(16 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 288,
                                (char) (12407 - View.MeasureSpec.getSize(0))).intern())) {
                            index = 15;
                            break matched;
                        }
                        break;
                    case -1766796574:
                        if (name.equals(decodeChars(Color.blue(0) + 22, 431 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (42150 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern())) {
                            index = 21;
                            break matched;
                        }
                        break;
                    case -1728440643:
                        if (name.equals(decodeChars(46 - TextUtils.getOffsetBefore("", 0), 845 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (29771 - TextUtils.lastIndexOf("", '0'))).intern())) {
                            // This hit also advances the counter. The slot stays 41 no matter what
                            // the counter holds.
                            int next = flowSeed + 57;
                            flowCounter = next % 128;
                            index = 41;
                            break matched;
                        }
                        break;
                    case -1702626105:
                        if (name.equals(decodeChars(17 - TextUtils.lastIndexOf("", '0', 0),
                                ExpandableListView.getPackedPositionChild(0L) + 828, (char) (39374 - Color.green(0)))
                                .intern())) {
                            index = 40;
                            break matched;
                        }
                        break;
                    case -1679044855:
                        {
                            int length = 21 - KeyEvent.keyCodeFromString("");
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decodeChars(length,
                                    1548 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 60;
                                break matched;
                            }
                            break;
                        }
                    case -1656370481:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                            int offset = 756 - View.resolveSize(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (name.equals(decodeChars(length, offset,
                                    (char) (44640 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern())) {
                                index = 38;
                                break matched;
                            }
                            break;
                        }
                    case -1358506046:
                        if (name.equals(decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33,
                                View.resolveSizeAndState(0, 0, 0) + 254,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                            index = 14;
                            break matched;
                        }
                        break;
                    case -1355055839:
                        if (name.equals(decodeChars(52 - Drawable.resolveOpacity(0, 0), 915 - View.MeasureSpec.getSize(0),
                                (char) (TextUtils.indexOf("", '0') + 1)).intern())) {
                            index = 43;
                            break matched;
                        }
                        break;
                    case -1346045035:
                        if (name.equals(decodeChars(47 - ExpandableListView.getPackedPositionChild(0L),
                                View.resolveSizeAndState(0, 0, 0) + 708,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 36124)).intern())) {
                            index = 37;
                            break matched;
                        }
                        break;
                    case -1119480813:
                        {
                            int length = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(length, 1611 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (View.resolveSize(0, 0) + 50160)).intern())) {
                                index = 63;
                                break matched;
                            }
                            break;
                        }
                    case -1091491584:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(47 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 302,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                index = 16;
                                break matched;
                            }
                            break;
                        }
                    case -1058625022:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 25, 1586 - View.MeasureSpec.getSize(0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                                index = 62;
                                break matched;
                            }
                            break;
                        }
                    case -920590771:
                        if (name.equals(decodeChars(22 - KeyEvent.getDeadChar(0, 0), KeyEvent.getDeadChar(0, 0) + 1260,
                                (char) ExpandableListView.getPackedPositionType(0L)).intern())) {
                            index = 52;
                            break matched;
                        }
                        break;
                    case -894298414:
                        if (name.equals(decodeChars(24 - Color.alpha(0),
                                1404 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 49376)).intern())) {
                            index = 56;
                            break matched;
                        }
                        break;
                    case -667901878:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decodeChars(23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    1333 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (9388
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .intern())) {
                                index = 54;
                                break matched;
                            }
                            break;
                        }
                    case -610610019:
                        {
                            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decodeChars(length, 1691 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                index = 66;
                                break matched;
                            }
                            break;
                        }
                    case -495785498:
                        if (name.equals(decodeChars(21 - Color.alpha(0), 52 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) Color.argb(0, 0, 0, 0)).intern())) {
                            index = 2;
                            break matched;
                        }
                        break;
                    case -453012127:
                        if (name.equals(decodeChars(15 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                18 - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.indexOf("", '0'))).intern())) {
                            index = 0;
                            break matched;
                        }
                        break;
                    case -374448056:
                        if (name.equals(decodeChars(52 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.indexOf("", '0') + 1429, (char) (android.os.Process.myTid() >> 22)).intern())) {
                            index = 57;
                            break matched;
                        }
                        break;
                    case -323393690:
                        {
                            int length = 12 - (android.os.Process.myPid() >> 22);
                            int offset = 242 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(length, offset,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern())) {
                                index = 13;
                                break matched;
                            }
                            break;
                        }
                    case -239039370:
                        {
                            int length = 47 - ImageFormat.getBitsPerPixel(0);
                            int offset = 1632 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decodeChars(length, offset,
                                    (char) (32424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .intern())) {
                                index = 64;
                                break matched;
                            }
                            break;
                        }
                    case -156796625:
                        if (name.equals(decodeChars(Drawable.resolveOpacity(0, 0) + 17, 1117 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                            // This is the only match that assigns no slot, so the result comes
                            // from the initial value of 48. For example, the key hashing to
                            // -156796625 resolves to MBridgeBaseView.
                            int next = flowCounter + 71;
                            flowSeed = next % 128;
                            break matched;
                        }
                        break;
                    case -126256187:
                        {
                            int length = 17 - Color.argb(0, 0, 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 667,
                                    (char) (-1 - MotionEvent.axisFromString(""))).intern())) {
                                index = 34;
                                break matched;
                            }
                            break;
                        }
                    case -121577375:
                        if (name.equals(decodeChars(11 - TextUtils.lastIndexOf("", '0', 0),
                                624 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (51453 - View.combineMeasuredStates(0, 0))).intern())) {
                            index = 31;
                            break matched;
                        }
                        break;
                    case -75274960:
                        if (name.equals(decodeChars(8 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 117,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 48435)).intern())) {
                            index = 6;
                            break matched;
                        }
                        break;
                    case -33766813:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decodeChars(25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    View.resolveSize(0, 0) + 156, (char) (Gravity.getAbsoluteGravity(0, 0) + 51695))
                                    .intern())) {
                                index = 9;
                                break matched;
                            }
                            break;
                        }
                    case 114573451:
                        if (name.equals(decodeChars(Color.green(0) + 11, Color.red(0) + 578,
                                (char) (61787 - (android.os.Process.myTid() >> 22))).intern())) {
                            index = 29;
                            break matched;
                        }
                        break;
                    case 154057692:
                        if (name.equals(decodeChars(View.getDefaultSize(0, 0) + 17, TextUtils.getTrimmedLength("") + 636,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                            index = 32;
                            break matched;
                        }
                        break;
                    case 174921027:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (name.equals(decodeChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49,
                                    1282 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1)).intern())) {
                                index = 53;
                                break matched;
                            }
                            break;
                        }
                    case 329817920:
                        if (name.equals(decodeChars(19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                180 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 24216))
                                .intern())) {
                            index = 10;
                            break matched;
                        }
                        break;
                    case 336960212:
                        {
                            int length = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decodeChars(length,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 470,
                                    (char) (15884 - TextUtils.indexOf("", '0'))).intern())) {
                                index = 23;
                                break matched;
                            }
                            break;
                        }
                    case 373899945:
                        if (name.equals(decodeChars(21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                349 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (MotionEvent.axisFromString("") + 3965)).intern())) {
                            index = 17;
                            break matched;
                        }
                        break;
                    case 427609920:
                        if (name.equals(decodeChars(50 - (android.os.Process.myTid() >> 22), 1354 - TextUtils.getTrimmedLength(""),
                                (char) (237 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern())) {
                            // The result depends on counter state. An odd sum picks slot 64
                            // (DomainMBCommonActivity), and an even sum picks 55
                            // (MBridgeH5EndCardView). For example, with flowSeed at 1 the sum is
                            // 64, which is even, so the slot is 55. The same key can therefore
                            // resolve to different classes on different calls.
                            int next = flowSeed + 63;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                index = 64;
                                break matched;
                            }
                            index = 55;
                            break matched;
                        }
                        break;
                    case 604727084:
                        {
                            int length = (android.os.Process.myPid() >> 22) + 12;
                            int offset = 685 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decodeChars(length, offset,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .intern())) {
                                // The result depends on parity. An even sum gives slot 22
                                // (NativeAdListener), and an odd sum gives 35 (interstitial).
                                int next = flowCounter + 5;
                                flowSeed = next % 128;
                                index = next % 2 == 0 ? 22 : 35;
                                break matched;
                            }
                            break;
                        }
                    case 675209731:
                        if (name.equals(decodeChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10,
                                Gravity.getAbsoluteGravity(0, 0) + 125,
                                (char) (8662 - android.os.Process.getGidForName(""))).intern())) {
                            index = 7;
                            break matched;
                        }
                        break;
                    case 713779451:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float complexToFloat1 = TypedValue.complexToFloat(0);
                            if (name.equals(decodeChars(26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 1180,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                                index = 50;
                                break matched;
                            }
                            break;
                        }
                    case 745946635:
                        if (name.equals(decodeChars(13 - TextUtils.lastIndexOf("", '0', 0, 0),
                                417 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (View.MeasureSpec.getMode(0) + 39108)).intern())) {
                            index = 20;
                            break matched;
                        }
                        break;
                    case 824636291:
                        if (name.equals(decodeChars(20 - TextUtils.indexOf("", '0', 0), 135 - Color.red(0),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58979)).intern())) {
                            index = 8;
                            break matched;
                        }
                        break;
                    case 858158177:
                        if (name.equals(decodeChars(View.resolveSizeAndState(0, 0, 0) + 48,
                                1501 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 52938)).intern())) {
                            // An odd sum gives slot 54 and an even sum gives slot 59. These map to
                            // MBridgeH5EndCardView and MBridgePlayableView respectively.
                            int next = flowSeed + 119;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                index = 54;
                                break matched;
                            }
                            index = 59;
                            break matched;
                        }
                        break;
                    case 888727913:
                        if (name.equals(decodeChars((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                                TextUtils.indexOf("", "", 0, 0) + 33, (char) View.MeasureSpec.getSize(0)).intern())) {
                            index = 1;
                            break matched;
                        }
                        break;
                    case 892841421:
                        {
                            int length = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decodeChars(length, 494 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 41445)).intern())) {
                                int next = flowSeed + 41;
                                flowCounter = next % 128;
                                index = 25;
                                break matched;
                            }
                            break;
                        }
                    case 897829864:
                        {
                            int length = 11 - KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(length, 698 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 57257)).intern())) {
                                index = 36;
                                break matched;
                            }
                            break;
                        }
                    case 950749305:
                        if (name.equals(decodeChars(Gravity.getAbsoluteGravity(0, 0) + 45,
                                (ViewConfiguration.getTouchSlop() >> 8) + 1135, (char) (Color.red(0) + 55265)).intern())) {
                            index = 49;
                            break matched;
                        }
                        break;
                    case 989671232:
                        {
                            int length = 25 - TextUtils.lastIndexOf("", '0', 0);
                            int offset = 967 - TextUtils.getOffsetAfter("", 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decodeChars(length, offset,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .intern())) {
                                index = 44;
                                break matched;
                            }
                            break;
                        }
                    case 1014009286:
                        if (name.equals(decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21,
                                1047 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (11451 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
                            index = 46;
                            break matched;
                        }
                        break;
                    case 1050400725:
                        if (name.equals(decodeChars(56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                771 - (android.os.Process.myPid() >> 22),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            index = 39;
                            break matched;
                        }
                        break;
                    case 1074855404:
                        {
                            int length = TextUtils.getOffsetBefore("", 0) + 21;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decodeChars(length,
                                    1481 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (13083 - Color.red(0))).intern())) {
                                index = 58;
                                break matched;
                            }
                            break;
                        }
                    case 1118286493:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decodeChars((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34,
                                    590 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) Color.green(0)).intern())) {
                                index = 30;
                                break matched;
                            }
                            break;
                        }
                    case 1139753057:
                        if (name.equals(decodeChars(12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 481,
                                (char) KeyEvent.normalizeMetaState(0)).intern())) {
                            index = 24;
                            break matched;
                        }
                        break;
                    case 1297340448:
                        if (name.equals(decodeChars(20 - Color.argb(0, 0, 0, 0), 222 - View.resolveSizeAndState(0, 0, 0),
                                (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
                            index = 12;
                            break matched;
                        }
                        break;
                    case 1331885131:
                        {
                            int length = View.MeasureSpec.getMode(0) + 15;
                            int offset = Drawable.resolveOpacity(0, 0) + 653;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decodeChars(length, offset,
                                    (char) (47632 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .intern())) {
                                int next = flowCounter + 41;
                                flowSeed = next % 128;
                                index = 33;
                                break matched;
                            }
                            break;
                        }
                    case 1342927760:
                        if (name.equals(decodeChars(22 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getTouchSlop() >> 8) + 200,
                                (char) (20633 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern())) {
                            // An even sum gives slot 40 (MBridgeVideoView), and an odd sum gives
                            // 11 (MBInterstitialActivity).
                            int next = flowCounter + 57;
                            flowSeed = next % 128;
                            if (next % 2 == 0) {
                                index = 40;
                                break matched;
                            }
                            index = 11;
                            break matched;
                        }
                        break;
                    case 1357502028:
                        if (name.equals(decodeChars(ImageFormat.getBitsPerPixel(0) + 17,
                                ExpandableListView.getPackedPositionGroup(0L) + 562,
                                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                            // An odd sum gives slot 23 (CampaignUnit), and an even sum gives 28
                            // (CommonJumpLoader).
                            int next = flowSeed + 31;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                index = 23;
                                break matched;
                            }
                            index = 28;
                            break matched;
                        }
                        break;
                    case 1424096196:
                        {
                            int length = 10 - (android.os.Process.myTid() >> 22);
                            int offset = 91 - View.MeasureSpec.getSize(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decodeChars(length, offset,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                                index = 4;
                                break matched;
                            }
                            break;
                        }
                    case 1492060322:
                        if (name.equals(decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10, 1680 - Color.blue(0),
                                (char) (62905 - KeyEvent.getDeadChar(0, 0))).intern())) {
                            index = 65;
                            break matched;
                        }
                        break;
                    case 1505622627:
                        if (name.equals(decodeChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 16,
                                1570 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) TextUtils.getTrimmedLength("")).intern())) {
                            index = 61;
                            break matched;
                        }
                        break;
                    case 1664904176:
                        if (name.equals(decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50,
                                TextUtils.indexOf("", "", 0, 0) + 1068,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 37588)).intern())) {
                            index = 47;
                            break matched;
                        }
                        break;
                    case 1855930960:
                        if (name.equals(decodeChars(TextUtils.indexOf("", "", 0) + 26,
                                370 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (256 - TextUtils.indexOf("", '0', 0, 0))).intern())) {
                            index = 18;
                            break matched;
                        }
                        break;
                    case 1884374718:
                        {
                            int length = (KeyEvent.getMaxKeyCode() >> 16) + 21;
                            int offset = 444 - AndroidCharacter.getMirror('0');
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decodeChars(length, offset,
                                    (char) (50789 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .intern())) {
                                index = 19;
                                break matched;
                            }
                            break;
                        }
                    case 2041991951:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    102 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1),
                                    (char) TextUtils.getTrimmedLength("")).intern())) {
                                // An even sum gives slot 2 (MBRewardVideoActivity), and an odd sum
                                // gives 5 (MBCommonActivity).
                                int next = flowCounter + 65;
                                flowSeed = next % 128;
                                if (next % 2 == 0) {
                                    index = 2;
                                    break matched;
                                }
                                index = 5;
                                break matched;
                            }
                            break;
                        }
                    case 2073767153:
                        if (name.equals(decodeChars((KeyEvent.getMaxKeyCode() >> 16) + 54,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1206,
                                (char) (45643 - TextUtils.indexOf("", '0'))).intern())) {
                            index = 51;
                            break matched;
                        }
                        break;
                    case 2118015322:
                        {
                            int length = TextUtils.indexOf("", '0', 0, 0) + 44;
                            int offset = TextUtils.getCapsMode("", 0, 0) + 504;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeChars(length, offset,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23308))
                                    .intern())) {
                                index = 26;
                                break matched;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Reached only when no branch matched, including the case where the hash matched
                // but equals() failed. Setting -1 sends the lookup to the fallback table.
                index = -1;
            }
            // Several slot pairs share one class, for example 13/14 and 36/37. AbstractJSActivity
            // appears under both 3 and 62, so slot numbers cannot be mapped back to keys
            // one-to-one.
            switch (index) {
                case 0:
                    return MBConfiguration.class;
                case 1:
                    return MBridgeSDKFactory.class;
                case 2:
                    return MBRewardVideoActivity.class;
                case 3:
                    return AbstractJSActivity.class;
                case 4:
                    return MBBaseActivity.class;
                case 5:
                    return MBCommonActivity.class;
                case 6:
                    return Campaign.class;
                case 7:
                    return CampaignEx.class;
                case 8:
                    return InterVideoOutListener.class;
                case 9:
                    return InterstitialVideoListener.class;
                case 10:
                    return RewardVideoListener.class;
                case 11:
                    return MBInterstitialActivity.class;
                case 12:
                    return InterstitialListener.class;
                case 13:
                case 14:
                    return MBBannerView.class;
                case 15:
                case 16:
                    return MBBannerWebView.class;
                case 17:
                    return MBInterstitialHandler.class;
                case 18:
                    return MBInterstitialVideoHandler.class;
                case 19:
                    return MBRewardVideoHandler.class;
                case 20:
                    return NativeListener.class;
                case 21:
                    return NativeListener.NativeTrackingListener.class;
                case 22:
                    return NativeListener.NativeAdListener.class;
                case 23:
                    return CampaignUnit.class;
                case 24:
                    return BaseFragment.class;
                case 25:
                case 26:
                    return BrowserView.class;
                case 27:
                    return WebViewFragment.class;
                case 28:
                    return CommonJumpLoader.class;
                case 29:
                case 30:
                    return MBImageView.class;
                case 31:
                    return MBridgeSDK.class;
                case 32:
                    return MBridgeConstans.class;
                case 33:
                    return LoadingActivity.class;
                case 34:
                    return IDownloadListener.class;
                case 35:
                    return interstitial.class;
                case 36:
                case 37:
                    return BaseWebView.class;
                case 38:
                case 39:
                    return WindVaneWebView.class;
                case 40:
                case 41:
                    return MBridgeVideoView.class;
                case 42:
                case 43:
                    return MBridgeVastEndCardView.class;
                case 44:
                case 45:
                    return MBridgeNativeEndCardView.class;
                case 46:
                case 47:
                    return MBridgeClickCTAView.class;
                case 48:
                case 49:
                    return MBridgeBaseView.class;
                case 50:
                case 51:
                    return MBridgeClickMiniCardView.class;
                case 52:
                case 53:
                    return MBridgeContainerView.class;
                case 54:
                case 55:
                    return MBridgeH5EndCardView.class;
                case 56:
                case 57:
                    return MBridgeLandingPageView.class;
                case 58:
                case 59:
                    return MBridgePlayableView.class;
                case 60:
                    return OnMBMediaViewListener.class;
                case 61:
                    return BannerAdListener.class;
                case 62:
                    return AbstractJSActivity.class;
                case 63:
                case 64:
                    return DomainMBCommonActivity.class;
                case 65:
                    return MBridgeIds.class;
                case 66:
                    return RewardInfo.class;
                // Covers the names that use the separate newout handler and listener types. It
                // also covers any key the first table rejected.
                default:
                    switch (name.hashCode()) {
                        case -1258619456:
                            if (name.equals(decodeChars(22 - (ViewConfiguration.getTouchSlop() >> 8),
                                    KeyEvent.normalizeMetaState(0) + 1745,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12946)).intern())) {
                                fallbackIndex = 3;
                                break;
                            }
                            fallbackIndex = -1;
                            break;
                        case 834115686:
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                if (name.equals(decodeChars(24
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        android.os.Process.getGidForName("") + 1701,
                                        (char) Drawable.resolveOpacity(0, 0)).intern())) {
                                    fallbackIndex = 1;
                                    break;
                                }
                                fallbackIndex = -1;
                                break;
                            }
                        case 1499766450:
                            if (name.equals(decodeChars(22 - Color.green(0), Color.rgb(0, 0, 0) + 16778939,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                                fallbackIndex = 2;
                                break;
                            }
                            fallbackIndex = -1;
                            break;
                        // This hash value also appears in the first table, where it maps to slot
                        // 19. A string that shares the hash but fails that equals() check is
                        // tested here against a second key. On a match, fallbackIndex stays 0 and
                        // the lookup resolves to the newout MBRewardVideoHandler.
                        case 1884374718:
                            {
                                int length = KeyEvent.normalizeMetaState(0) + 21;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Unlike the other branches, the comparison here is against -1,
                                // not 0.
                                if (name.equals(decodeChars(length,
                                        397
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50788)).intern())) {
                                    break;
                                }
                                fallbackIndex = -1;
                                break;
                            }
                        default:
                            fallbackIndex = -1;
                            break;
                    }
                    // Resolves fallback slots as 0 to newout MBRewardVideoHandler, 1 to
                    // MBBidRewardVideoHandler, 2 to IMBRRewardVideoHandler and 3 to newout
                    // RewardVideoListener. Any other value returns null.
                    if (fallbackIndex != 0) {
                        if (fallbackIndex != 1) {
                            if (fallbackIndex != 2) {
                                if (fallbackIndex != 3) {
                                    return null;
                                }
                                return com.mbridge.msdk.newout.RewardVideoListener.class;
                            }
                            return IMBRRewardVideoHandler.class;
                        }
                        return MBBidRewardVideoHandler.class;
                    }
                    return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
            }
        }

        @Override
        public final String getClassName() {
            // Advances the counter before choosing a branch. With flowSeed at 1 the sum is 18, so
            // parity is 0 and the else branch runs.
            int next = flowSeed + 17;
            flowCounter = next % 128;
            int parity = next % 2;
            SdkRegistry registry = SdkRegistry.getInstance();
            ConfigStore store = registry.getConfigStore();
            Class<MBConfiguration> configClass;
            int length;
            int offset;
            int key;
            if (parity != 0) {
                configClass = MBConfiguration.class;
                // In this branch, length and offset come from the unsigned shift and the division
                // rather than the >> 16 form used in the other branch.
                length = 71 >>> ViewConfiguration.getJumpTapTimeout() % 40;
                offset = ViewConfiguration.getScrollBarFadeDuration() / 16;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                key = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8238;
            } else {
                configClass = MBConfiguration.class;
                length = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                key = 27625 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            }
            return store.lookup(configClass, decodeChars(length, offset, (char) key).intern());
        }

        /**
         * Uses generic erasure to throw a checked Throwable without declaring it. The cast is
         * unchecked, so the original exception propagates unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Exposes Object's identity-based hashCode, bypassing any override in BaseCampaignData.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Declares its own counters and cipher state, separate from CampaignDataReader. The two
     * classes therefore never share counter values.
     */
    public static final class FallbackClassResolver extends AdFieldProviders {
        private static int flowCounter;
        private static int flowSeed = 1;
        private static char[] cipherChars;
        private static long cipherKey;
    }
}
