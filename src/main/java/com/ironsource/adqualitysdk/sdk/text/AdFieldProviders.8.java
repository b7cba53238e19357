package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import com.mbridge.msdk.newreward.player.BaseActivity;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Abstract base for the class-lookup providers. The static counters below are shared by every
 * subclass.
 */
public abstract class AdFieldProviders extends BaseCampaignData {

    /**
     * Starts at zero and is not changed by any code shown here.
     */
    private static int callCount = 0;
    private static int charOffset = 122;

    /**
     * Maps a name to one of the SDK classes it imports directly. The shown code never loads
     * classes reflectively.
     */
    public static final class FallbackClassResolver extends AdFieldProviders {

        /**
         * This and sToggle are updated in turn on many paths, each time as (other + constant) %
         * 128. Both start non-negative and stay small, so each stays in 0..127 and the additions
         * cannot overflow.
         */
        private static int flag = 0;
        private static int sToggle = 1;
        private static long seedValue;

        // Returns the SDK class registered under the given name, or null if the name is unknown.
        @Override
        final Class<?> findClass(String className) {
            Class<?> clazz = null;
            int i = 2 % 2;
            // With flag in 0..127, next is in 85..212. Its parity decides whether the lookup
            // proceeds at all.
            int next = flag + 85;
            sToggle = next % 128;
            // When next is even, className.hashCode() runs first, so a null name throws
            // NullPointerException in either branch. A non-null name then reaches "throw null",
            // which also throws NullPointerException. Callers see an exception, not a null return,
            // on this path.
            if (next % 2 == 0) {
                className.hashCode();
                throw null;
            }
            // obj holds the internal index of the matched class. -1 means the name was not
            // recognised, and the second switch turns that into null.
            int obj;
            // This is a two-stage match. The hash picks a candidate case cheaply. Each case then
            // compares the whole name with equals, because different strings can share a hash
            // code. A name whose hash matches but whose text differs gets -1, never a wrong class.
            switch (className.hashCode()) {
                case -2128525576: {
                    int count = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int offset = 848 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Every case builds its expected name at run time with decodeString. The
                    // count, offset and char arguments come from platform calls combined with
                    // constants. The char cast keeps only the low 16 bits of the int. intern()
                    // returns the canonical instance, but the test still uses equals, so the match
                    // does not depend on interning.
                    if (className.equals(decodeString(count, offset, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern())) {
                        obj = 40;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -2127096804:
                    if (className.equals(decodeString(39 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 554, (char) (63070 - View.MeasureSpec.getSize(0))).intern())) {
                        // On this path the same name yields 33 or 26 depending on parity, so it
                        // resolves to MintegralAdActivity or WallFragment depending on counter
                        // state.
                        int step = flag + 99;
                        sToggle = step % 128;
                        if (step % 2 == 0) {
                            obj = 33;
                            break;
                        }
                        obj = 26;
                        break;
                    }
                    obj = -1;
                    break;
                case -2107186802:
                    if (className.equals(decodeString(Color.argb(0, 0, 0, 0) + 16, 628 - TextUtils.indexOf("", '0', 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        // The counter is advanced but its parity is unused here, so this name
                        // always yields 29.
                        int step = flag + 37;
                        sToggle = step % 128;
                        int parity = step % 2;
                        obj = 29;
                        break;
                    }
                    obj = -1;
                    break;
                case -2088438133:
                    if (className.equals(decodeString(57 - ImageFormat.getBitsPerPixel(0), 1830 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        obj = 80;
                        break;
                    }
                    obj = -1;
                    break;
                case -2083223016: {
                    int count = 29 - TextUtils.lastIndexOf("", '0');
                    int offset = -16776728 - Color.rgb(0, 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString(count, offset, (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)).intern())) {
                        obj = 23;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -2030516682:
                    if (className.equals(decodeString(53 - View.resolveSize(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1685, (char) KeyEvent.getDeadChar(0, 0)).intern())) {
                        obj = 76;
                        break;
                    }
                    obj = -1;
                    break;
                case -1980005015: {
                    int count = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int offset = 982 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString(count, offset, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern())) {
                        obj = 47;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -1978654101: {
                    int count = 38 - Gravity.getAbsoluteGravity(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString(count, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1036, (char) (-1 - android.os.Process.getGidForName(""))).intern())) {
                        obj = 51;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -1969670564:
                    if (className.equals(decodeString(53 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 2142, (char) (Color.blue(0) + 10156)).intern())) {
                        obj = 88;
                        break;
                    }
                    obj = -1;
                    break;
                case -1940754118:
                    if (className.equals(decodeString(TextUtils.getTrimmedLength("") + 18, 111 - (android.os.Process.myPid() >> 22), (char) (-1 - TextUtils.indexOf("", '0'))).intern())) {
                        obj = 5;
                        break;
                    }
                    obj = -1;
                    break;
                case -1919192581: {
                    int count = Gravity.getAbsoluteGravity(0, 0) + 23;
                    int offset = View.resolveSize(0, 0) + 260;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(count, offset, (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4433)).intern())) {
                        obj = 14;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -1876403509:
                    if (className.equals(decodeString(Drawable.resolveOpacity(0, 0) + 16, 738 - (android.os.Process.myTid() >> 22), (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        obj = 35;
                        break;
                    }
                    obj = -1;
                    break;
                case -1874906197:
                    if (className.equals(decodeString(24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1500 - View.MeasureSpec.getSize(0), (char) (Color.green(0) + 32258)).intern())) {
                        int step = flag + 119;
                        sToggle = step % 128;
                        int parity = step % 2;
                        obj = 71;
                        break;
                    }
                    obj = -1;
                    break;
                case -1812546352:
                    if (className.equals(decodeString(58 - Color.green(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1606, (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        obj = 74;
                        break;
                    }
                    obj = -1;
                    break;
                case -1766796574: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 607 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) ExpandableListView.getPackedPositionType(0L)).intern())) {
                        obj = 28;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -1702626105:
                    if (className.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 18, (KeyEvent.getMaxKeyCode() >> 16) + 1432, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1763)).intern())) {
                        obj = 69;
                        break;
                    }
                    obj = -1;
                    break;
                case -1674303146:
                    if (className.equals(decodeString(16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, (char) ((android.os.Process.myPid() >> 22) + 46875)).intern())) {
                        obj = 0;
                        break;
                    }
                    obj = -1;
                    break;
                case -1656370481:
                    if (className.equals(decodeString(15 - View.MeasureSpec.makeMeasureSpec(0, 0), 1296 - View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        obj = 65;
                        break;
                    }
                    obj = -1;
                    break;
                case -1537112313:
                    if (className.equals(decodeString(21 - Drawable.resolveOpacity(0, 0), Drawable.resolveOpacity(0, 0) + 2324, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        // This updates flag from sToggle, the reverse direction of the start of
                        // the method. The two counters feed each other across calls.
                        int step = sToggle + 49;
                        flag = step % 128;
                        int parity = step % 2;
                        obj = 94;
                        break;
                    }
                    obj = -1;
                    break;
                case -1522474666: {
                    int count = 22 - TextUtils.lastIndexOf("", '0', 0);
                    int offset = 2403 - ImageFormat.getBitsPerPixel(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString(count, offset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9382)).intern())) {
                        obj = 96;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -1507367077:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 24, 518 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (Color.green(0) + 22873)).intern())) {
                        obj = 24;
                        break;
                    }
                    obj = -1;
                    break;
                case -1458291270: {
                    int count = View.resolveSize(0, 0) + 17;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(count, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 139, (char) View.combineMeasuredStates(0, 0)).intern())) {
                        obj = 7;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -1325137233:
                    if (className.equals(decodeString(11 - TextUtils.indexOf("", "", 0, 0), 129 - TextUtils.getCapsMode("", 0, 0), (char) (65147 - View.combineMeasuredStates(0, 0))).intern())) {
                        obj = 6;
                        break;
                    }
                    obj = -1;
                    break;
                case -1265212384:
                    if (className.equals(decodeString(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 2256 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (31866 - TextUtils.lastIndexOf("", '0'))).intern())) {
                        obj = 92;
                        break;
                    }
                    obj = -1;
                    break;
                case -1077685820:
                    if (className.equals(decodeString(android.os.Process.getGidForName("") + 20, 1182 - AndroidCharacter.getMirror('0'), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 23296)).intern())) {
                        obj = 56;
                        break;
                    }
                    obj = -1;
                    break;
                case -1061727315:
                    if (className.equals(decodeString(16 - (ViewConfiguration.getEdgeSlop() >> 16), 352 - (android.os.Process.myPid() >> 22), (char) Color.blue(0)).intern())) {
                        obj = 18;
                        break;
                    }
                    obj = -1;
                    break;
                case -1058625022: {
                    int count = 24 - Color.green(0);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2232;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(count, offset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)).intern())) {
                        obj = 91;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -931831919: {
                    int count = 13 - TextUtils.indexOf("", "", 0, 0);
                    int offset = 303 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString(count, offset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        // Depending on parity the name yields 49 (CommonJumpLoader) or 16
                        // (MTGBannerView).
                        int step = sToggle + 95;
                        flag = step % 128;
                        if (step % 2 != 0) {
                            obj = 49;
                            break;
                        }
                        obj = 16;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -920590771:
                    if (className.equals(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22, 1888 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (-16775719 - Color.rgb(0, 0, 0))).intern())) {
                        obj = 81;
                        break;
                    }
                    obj = -1;
                    break;
                case -894298414: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 2040 - KeyEvent.keyCodeFromString(""), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        obj = 85;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -811615267:
                    if (className.equals(decodeString(54 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.rgb(0, 0, 0) + 16779126, (char) (55171 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                        obj = 82;
                        break;
                    }
                    obj = -1;
                    break;
                case -667901878:
                    if (className.equals(decodeString(22 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 1964, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        obj = 83;
                        break;
                    }
                    obj = -1;
                    break;
                case -558926374: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 54, 1986 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (18697 - Color.red(0))).intern())) {
                        obj = 84;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -495785498:
                    if (className.equals(decodeString(21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 2478, (char) (View.MeasureSpec.getMode(0) + 24944)).intern())) {
                        obj = 98;
                        break;
                    }
                    obj = -1;
                    break;
                case -464794090:
                    if (className.equals(decodeString(23 - (KeyEvent.getMaxKeyCode() >> 16), 645 - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 22601)).intern())) {
                        obj = 30;
                        break;
                    }
                    obj = -1;
                    break;
                case -461263347: {
                    int count = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decodeString(count, 767 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (9369 - TextUtils.getTrimmedLength(""))).intern())) {
                        obj = 37;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -396369642:
                    if (className.equals(decodeString(51 - (KeyEvent.getMaxKeyCode() >> 16), 2426 - TextUtils.lastIndexOf("", '0'), (char) Color.argb(0, 0, 0, 0)).intern())) {
                        obj = 97;
                        break;
                    }
                    obj = -1;
                    break;
                case -249445036:
                    if (className.equals(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, KeyEvent.normalizeMetaState(0) + 754, (char) Color.green(0)).intern())) {
                        obj = 36;
                        break;
                    }
                    obj = -1;
                    break;
                case -228661957: {
                    int count = TextUtils.getCapsMode("", 0, 0) + 56;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Unlike the other cases, this sign test compares against -1L rather than 0L.
                    if (className.equals(decodeString(count, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1523, (char) (-16777216 - Color.rgb(0, 0, 0))).intern())) {
                        obj = 72;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -201859056:
                    if (className.equals(decodeString(10 - View.MeasureSpec.getMode(0), Color.alpha(0) + 1216, (char) (53088 - View.getDefaultSize(0, 0))).intern())) {
                        obj = 61;
                        break;
                    }
                    obj = -1;
                    break;
                case -156796625:
                    if (className.equals(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 17, 1738 - (ViewConfiguration.getTouchSlop() >> 8), (char) (TextUtils.indexOf("", '0') + 43897)).intern())) {
                        obj = 77;
                        break;
                    }
                    obj = -1;
                    break;
                case -126256187:
                    if (className.equals(decodeString(16 - TextUtils.indexOf("", '0'), -16776029 - Color.rgb(0, 0, 0), (char) (TextUtils.indexOf("", '0', 0) + 65371)).intern())) {
                        obj = 59;
                        break;
                    }
                    obj = -1;
                    break;
                case -121577375: {
                    int count = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(count, 1075 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (23284 - (ViewConfiguration.getScrollBarSize() >> 8))).intern())) {
                        obj = 52;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -75274960: {
                    int count = 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString(count, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 176, (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        obj = 9;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -33766813:
                    if (className.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 25, TextUtils.getOffsetBefore("", 0) + 216, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        obj = 12;
                        break;
                    }
                    obj = -1;
                    break;
                case 148631506: {
                    int count = Color.red(0) + 20;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString(count, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 156, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        obj = 8;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 154057692:
                    if (className.equals(decodeString(17 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 1086, (char) Color.alpha(0)).intern())) {
                        obj = 53;
                        break;
                    }
                    obj = -1;
                    break;
                case 329817920: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), TextUtils.indexOf("", '0') + 242, (char) (4734 - View.combineMeasuredStates(0, 0))).intern())) {
                        obj = 13;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 336960212:
                    if (className.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 12, 904 - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.getTrimmedLength("")).intern())) {
                        obj = 43;
                        break;
                    }
                    obj = -1;
                    break;
                case 388542383: {
                    int count = 8 - Color.red(0);
                    int offset = ExpandableListView.getPackedPositionChild(0L) + 860;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(count, offset, (char) (34416 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern())) {
                        obj = 41;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 522506349:
                    if (className.equals(decodeString(AndroidCharacter.getMirror('0') - 28, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 75, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 5508)).intern())) {
                        obj = 3;
                        break;
                    }
                    obj = -1;
                    break;
                case 604727084:
                    if (className.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 12, ExpandableListView.getPackedPositionGroup(0L) + 1204, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41252)).intern())) {
                        // Depending on parity the name yields 21 (MTGInterstitialVideoHandler) or
                        // 60 (the jscommon interstitial class).
                        int step = flag + 59;
                        sToggle = step % 128;
                        if (step % 2 == 0) {
                            obj = 21;
                            break;
                        }
                        obj = 60;
                        break;
                    }
                    obj = -1;
                    break;
                case 675209731: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 186, (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)).intern())) {
                        obj = 10;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 713779451: {
                    int count = Color.blue(0) + 26;
                    int offset = 1804 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString(count, offset, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern())) {
                        obj = 79;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 745946635:
                    if (className.equals(decodeString(14 - TextUtils.getTrimmedLength(""), 592 - ExpandableListView.getPackedPositionChild(0L), (char) (TextUtils.getOffsetBefore("", 0) + 42294)).intern())) {
                        obj = 27;
                        break;
                    }
                    obj = -1;
                    break;
                case 751945826:
                    if (className.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 56, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2064, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        obj = 86;
                        break;
                    }
                    obj = -1;
                    break;
                case 787683072:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 12, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1024, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern())) {
                        obj = 50;
                        break;
                    }
                    obj = -1;
                    break;
                case 824636291:
                    if (className.equals(decodeString(21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 195, (char) (34824 - TextUtils.getCapsMode("", 0, 0))).intern())) {
                        obj = 11;
                        break;
                    }
                    obj = -1;
                    break;
                case 830238336:
                    if (className.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14, KeyEvent.keyCodeFromString("") + 1120, (char) (android.os.Process.myTid() >> 22)).intern())) {
                        obj = 55;
                        break;
                    }
                    obj = -1;
                    break;
                case 849576491: {
                    int count = View.getDefaultSize(0, 0) + 19;
                    int offset = TextUtils.indexOf("", '0', 0) + 699;
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString(count, offset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        obj = 33;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 879499863: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decodeString(50 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1450, (char) (-1 - TextUtils.indexOf("", '0'))).intern())) {
                        obj = 70;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 888727913: {
                    float minVolume = AudioTrack.getMinVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19, 35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) (-16777216 - Color.rgb(0, 0, 0))).intern())) {
                        obj = 1;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 892841421: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 928 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (61260 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                        obj = 45;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 897829864: {
                    int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(count, 1239 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29576)).intern())) {
                        obj = 63;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 923005467:
                    if (className.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 22, 52 - TextUtils.lastIndexOf("", '0'), (char) ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        obj = 2;
                        break;
                    }
                    obj = -1;
                    break;
                case 963675317:
                    if (className.equals(decodeString(49 - android.os.Process.getGidForName(""), 368 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (AndroidCharacter.getMirror('0') - 48)).intern())) {
                        obj = 19;
                        break;
                    }
                    obj = -1;
                    break;
                case 985183301: {
                    int count = 51 - Color.blue(0);
                    int offset = TextUtils.indexOf("", '0') + 2274;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString(count, offset, (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern())) {
                        obj = 93;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 989671232:
                    if (className.equals(decodeString(Color.red(0) + 26, 1580 - KeyEvent.keyCodeFromString(""), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3438)).intern())) {
                        obj = 73;
                        break;
                    }
                    obj = -1;
                    break;
                case 1014009286: {
                    int count = 21 - View.MeasureSpec.getSize(0);
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(count, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1664, (char) (790 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())) {
                        obj = 75;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1027072306:
                    if (className.equals(decodeString(36 - (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSize(0, 0) + 316, (char) KeyEvent.getDeadChar(0, 0)).intern())) {
                        obj = 17;
                        break;
                    }
                    obj = -1;
                    break;
                case 1031717908: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(56 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 2499 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (android.os.Process.myPid() >> 22)).intern())) {
                        obj = 99;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1074855404:
                    if (className.equals(decodeString(Color.red(0) + 21, 2120 - ExpandableListView.getPackedPositionType(0L), (char) (TextUtils.indexOf("", '0') + 6420)).intern())) {
                        int step = sToggle + 123;
                        flag = step % 128;
                        int parity = step % 2;
                        obj = 87;
                        break;
                    }
                    obj = -1;
                    break;
                case 1079743836: {
                    int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                    int offset = TextUtils.getOffsetBefore("", 0) + 2194;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(count, offset, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern())) {
                        obj = 89;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1090486275:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 52, ExpandableListView.getPackedPositionType(0L) + 1380, (char) (android.os.Process.myTid() >> 22)).intern())) {
                        obj = 68;
                        break;
                    }
                    obj = -1;
                    break;
                case 1134055712:
                    if (className.equals(decodeString(12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 2553 - android.os.Process.getGidForName(""), (char) (TextUtils.getCapsMode("", 0, 0) + 21189)).intern())) {
                        obj = 100;
                        break;
                    }
                    obj = -1;
                    break;
                case 1138147458: {
                    int count = 19 - View.MeasureSpec.getMode(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(count, 1154 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) (25980 - TextUtils.indexOf("", "", 0))).intern())) {
                        // Depending on parity the name yields 45 (BrowserView) or 57
                        // (MtgBidCommonHandler).
                        int step = sToggle + 3;
                        flag = step % 128;
                        if (step % 2 != 0) {
                            obj = 45;
                            break;
                        }
                        obj = 57;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1139753057: {
                    int count = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(count, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 915, (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        obj = 44;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1163838042: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 542 - (android.os.Process.myTid() >> 22), (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        obj = 25;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1164173445: {
                    int count = 59 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(count, 2345 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) (Color.red(0) + 41251)).intern())) {
                        obj = 95;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1194888483:
                    if (className.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 15, 668 - TextUtils.getOffsetBefore("", 0), (char) View.combineMeasuredStates(0, 0)).intern())) {
                        int step = sToggle + 59;
                        flag = step % 128;
                        int parity = step % 2;
                        obj = 31;
                        break;
                    }
                    obj = -1;
                    break;
                case 1253985693: {
                    int count = TextUtils.getTrimmedLength("") + 25;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 824;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decodeString(count, offset, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        obj = 39;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1297340448: {
                    int count = 20 - TextUtils.indexOf("", "");
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(count, 283 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1983)).intern())) {
                        obj = 15;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1306792763:
                    if (className.equals(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 27, TextUtils.lastIndexOf("", '0') + 441, (char) TextUtils.getOffsetAfter("", 0)).intern())) {
                        obj = 21;
                        break;
                    }
                    obj = -1;
                    break;
                case 1331885131:
                    if (className.equals(decodeString((ViewConfiguration.getTapTimeout() >> 16) + 15, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1172, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27483)).intern())) {
                        obj = 58;
                        break;
                    }
                    obj = -1;
                    break;
                case 1355875652:
                    if (className.equals(decodeString(55 - Color.blue(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1311, (char) (48 - AndroidCharacter.getMirror('0'))).intern())) {
                        obj = 66;
                        break;
                    }
                    obj = -1;
                    break;
                case 1357502028: {
                    int count = 16 - TextUtils.getOffsetAfter("", 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(count, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1007, (char) TextUtils.indexOf("", "")).intern())) {
                        obj = 49;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1448823153: {
                    int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(count, 95 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        obj = 4;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1491724830:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0) + 37, android.os.Process.getGidForName("") + 868, (char) (android.os.Process.myPid() >> 22)).intern())) {
                        obj = 42;
                        break;
                    }
                    obj = -1;
                    break;
                case 1505622627: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
                    int offset = 2264 - AndroidCharacter.getMirror('0');
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString(count, offset, (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)).intern())) {
                        obj = 90;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1541095059: {
                    int count = 21 - TextUtils.getCapsMode("", 0, 0);
                    int offset = 716 - ExpandableListView.getPackedPositionChild(0L);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(count, offset, (char) (11529 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).intern())) {
                        obj = 34;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1607057168: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11, 997 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (MotionEvent.axisFromString("") + 1)).intern())) {
                        obj = 48;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1658563378:
                    if (className.equals(decodeString(46 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2566, (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        obj = 101;
                        break;
                    }
                    obj = -1;
                    break;
                case 1659288939:
                    if (className.equals(decodeString(11 - (ViewConfiguration.getPressedStateDuration() >> 16), 812 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (TextUtils.getTrimmedLength("") + 35892)).intern())) {
                        obj = 38;
                        break;
                    }
                    obj = -1;
                    break;
                case 1704806948: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1366, (char) (43193 - ExpandableListView.getPackedPositionChild(0L))).intern())) {
                        obj = 67;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1746536452: {
                    int count = 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(count, 1250 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (49585 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern())) {
                        obj = 64;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1792690910: {
                    int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(count, 418 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        obj = 20;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1884374718: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 466, (char) (17032 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern())) {
                        obj = 22;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 1991923194: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16, 1103 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (7783 - TextUtils.getOffsetBefore("", 0))).intern())) {
                        obj = 54;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 2004707743:
                    if (className.equals(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 49, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1755, (char) (65114 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                        obj = 78;
                        break;
                    }
                    obj = -1;
                    break;
                case 2038381641: {
                    int count = KeyEvent.keyCodeFromString("") + 15;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(count, 682 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (TextUtils.getCapsMode("", 0, 0) + 9204)).intern())) {
                        obj = 32;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case 2095560678:
                    if (className.equals(decodeString(11 - TextUtils.indexOf("", '0', 0), 1226 - Color.argb(0, 0, 0, 0), (char) KeyEvent.keyCodeFromString("")).intern())) {
                        obj = 62;
                        break;
                    }
                    obj = -1;
                    break;
                case 2118015322: {
                    int count = 43 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(count, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 939, (char) (51778 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                        obj = 46;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // Any hash not listed falls through to -1, so unknown names return null without
                // calling decodeString.
                default:
                    obj = -1;
                    break;
            }
            // Maps the index to a class. Many classes are reachable from two indices, for example
            // 16 and 17, so several decoded names can resolve to the same class. Indices with no
            // case, including -1, give null.
            switch (obj) {
                case 0:
                    clazz = MTGConfiguration.class;
                    break;
                case 1:
                    clazz = MIntegralSDKFactory.class;
                    break;
                case 2:
                    clazz = MTGRewardVideoActivity.class;
                    break;
                case 3:
                    clazz = VideoWebViewActivity.class;
                    break;
                case 4:
                    clazz = AbstractActivity.class;
                    break;
                case 5:
                    // This uses the fully qualified name because two imported packages each
                    // contain an AbstractJSActivity. Index 91 maps to the other one.
                    clazz = com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                    break;
                case 6:
                    clazz = MTGActivity.class;
                    break;
                case 7:
                    clazz = MTGCommonActivity.class;
                    break;
                case 8:
                    clazz = MTGAuthorityActivity.class;
                    break;
                case 9:
                    clazz = com.mintegral.msdk.out.Campaign.class;
                    break;
                case 10:
                    clazz = com.mintegral.msdk.base.entity.CampaignEx.class;
                    break;
                case 11:
                    clazz = com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                    break;
                case 12:
                    clazz = com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                    break;
                case 13:
                    clazz = com.mintegral.msdk.out.RewardVideoListener.class;
                    break;
                case 14:
                    clazz = MTGInterstitialActivity.class;
                    break;
                case 15:
                    clazz = com.mintegral.msdk.out.InterstitialListener.class;
                    break;
                case 17:
                case 16:
                    clazz = MTGBannerView.class;
                    break;
                case 18:
                case 19:
                    clazz = MTGBannerWebView.class;
                    break;
                case 20:
                    clazz = MTGInterstitialHandler.class;
                    break;
                case 21:
                    clazz = MTGInterstitialVideoHandler.class;
                    break;
                case 22:
                    clazz = MTGRewardVideoHandler.class;
                    break;
                case 23:
                    clazz = MTGBidInterstitialVideoHandler.class;
                    break;
                case 24:
                    clazz = MTGBidRewardVideoHandler.class;
                    break;
                case 26:
                case 25:
                    clazz = WallFragment.class;
                    break;
                case 27:
                    clazz = com.mintegral.msdk.out.NativeListener.class;
                    break;
                case 28:
                    clazz = com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                    break;
                case 29:
                    clazz = com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                    break;
                case 30:
                    clazz = AppWallTrackingListener.class;
                    break;
                case 31:
                    clazz = TabListFragment.class;
                    break;
                case 32:
                    clazz = ShuffleFragment.class;
                    break;
                case 33:
                    clazz = MintegralAdActivity.class;
                    break;
                case 34:
                    clazz = BottomRefreshListView.class;
                    break;
                case 35:
                    clazz = TabPageIndicator.class;
                    break;
                case 37:
                case 36:
                    clazz = WallViewPager.class;
                    break;
                case 38:
                    clazz = WallService.class;
                    break;
                case 39:
                    clazz = ImpressionCampaignExModel.class;
                    break;
                case 40:
                    clazz = TabListView.class;
                    break;
                case 42:
                case 41:
                    clazz = WallView.class;
                    break;
                case 43:
                    clazz = com.mintegral.msdk.base.entity.CampaignUnit.class;
                    break;
                case 44:
                    clazz = com.mintegral.msdk.base.fragment.BaseFragment.class;
                    break;
                case 46:
                case 45:
                    clazz = com.mintegral.msdk.base.webview.BrowserView.class;
                    break;
                case 47:
                    clazz = com.mintegral.msdk.base.webview.WebViewFragment.class;
                    break;
                case 48:
                    clazz = AppReceiver.class;
                    break;
                case 49:
                    clazz = com.mintegral.msdk.click.CommonJumpLoader.class;
                    break;
                case 51:
                case 50:
                    clazz = MTGImageView.class;
                    break;
                case 52:
                    clazz = MIntegralSDK.class;
                    break;
                case 53:
                    clazz = MIntegralConstans.class;
                    break;
                case 54:
                    clazz = RoverCampaignUnit.class;
                    break;
                case 55:
                    clazz = MtgWallHandler.class;
                    break;
                case 56:
                    clazz = MTGOfferWallHandler.class;
                    break;
                case 57:
                    clazz = MtgBidCommonHandler.class;
                    break;
                case 58:
                    clazz = com.mintegral.msdk.out.LoadingActivity.class;
                    break;
                case 59:
                    clazz = com.mintegral.msdk.out.IDownloadListener.class;
                    break;
                case 60:
                    clazz = com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                    break;
                case 61:
                    clazz = BidManager.class;
                    break;
                case 62:
                    clazz = BidResponsed.class;
                    break;
                case 64:
                case 63:
                    // BaseWebView and WindVaneWebView exist in both mtgjscommon and
                    // mtgsignalcommon. Indices 63 to 66 map to the first package and 92 to 95 to
                    // the second, so keep the qualified names apart.
                    clazz = com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                    break;
                case 66:
                case 65:
                    clazz = com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                    break;
                case 68:
                case 67:
                    clazz = MTGAlertDialog.class;
                    break;
                case 70:
                case 69:
                    clazz = MintegralVideoView.class;
                    break;
                case 72:
                case 71:
                    clazz = MintegralVastEndCardView.class;
                    break;
                case 74:
                case 73:
                    clazz = MintegralNativeEndCardView.class;
                    break;
                case 76:
                case 75:
                    clazz = MintegralClickCTAView.class;
                    break;
                case 78:
                case 77:
                    clazz = MintegralBaseView.class;
                    break;
                case 80:
                case 79:
                    clazz = MintegralClickMiniCardView.class;
                    break;
                case 82:
                case 81:
                    clazz = MintegralContainerView.class;
                    break;
                case 84:
                case 83:
                    clazz = MintegralH5EndCardView.class;
                    break;
                case 86:
                case 85:
                    clazz = MintegralLandingPageView.class;
                    break;
                case 88:
                case 87:
                    clazz = MintegralPlayableView.class;
                    break;
                case 89:
                    clazz = OnMTGMediaViewListener.class;
                    break;
                case 90:
                    clazz = com.mintegral.msdk.out.BannerAdListener.class;
                    break;
                case 91:
                    clazz = com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                    break;
                case 93:
                case 92:
                    clazz = com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                    break;
                case 95:
                case 94:
                    clazz = com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                    break;
                case 97:
                case 96:
                    clazz = DomainMTGCommonActivity.class;
                    break;
                case 99:
                case 98:
                    clazz = com.mbridge.msdk.newreward.player.MBRewardVideoActivity.class;
                    break;
                case 101:
                case 100:
                    clazz = BaseActivity.class;
                    break;
                // Indices 0 to 101 are all covered, so only -1 reaches here in practice.
                default:
                    clazz = null;
                    break;

            }
            return clazz;
        }

        // Reads the stored value for MTGConfiguration under a decoded key.
        @Override
        public final String getConfigKey() {
            int i = 2 % 2;
            // sToggle is in 0..127, so next is in 31..158. Its parity picks which set of
            // decodeString arguments is used.
            int next = sToggle + 31;
            flag = next % 128;
            int parity = next % 2;
            ConfigStore configStore = SdkRegistry.getInstance().getConfigStore();
            Class<MTGConfiguration> configClass;
            int count;
            int offset;
            int key;
            if (parity != 0) {
                configClass = MTGConfiguration.class;
                // Division binds tighter than the shift, so this is 99 >> (touchSlop / 95). Java
                // uses only the low 5 bits of an int shift distance.
                count = 99 >> ViewConfiguration.getTouchSlop() / 95;
                // Any int % 1 is 0, so on this branch the offset is always 0.
                offset = ViewConfiguration.getScrollBarSize() % 1;
                // An int shift uses only the low 5 bits of the distance, so << 88 behaves as <<
                // 24. For example, a pid of 1 gives 16777216. The char cast then keeps only the
                // low 16 bits.
                key = android.os.Process.myPid() << 88;
            } else {
                configClass = MTGConfiguration.class;
                // This is the other branch. Its arguments use the same platform calls but combine
                // them with subtraction and right shifts instead.
                count = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                offset = ViewConfiguration.getScrollBarSize() >> 8;
                key = android.os.Process.myPid() >> 22;
            }
            // Both branches pass the same class. Only the decoded key string differs, so the two
            // parities can read different stored values.
            return configStore.readClassValue(configClass, decodeString(count, offset, (char) key).intern());
        }

        /**
         * Throws any Throwable without declaring it. The cast to T is unchecked and erased, so
         * checked exceptions pass without a throws clause on callers. The method never returns
         * normally, and its RuntimeException return type only lets callers write "throw
         * rethrow$(e)".
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives access to the inherited hashCode even if this class later overrides hashCode.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
