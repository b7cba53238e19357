/*
 * Gives a generic layer typed access to classes and campaign fields of the MBridge and Mintegral
 * ad SDKs. Each of the two nested providers builds a map from decoded handler names to small
 * MethodHandler objects that cast their arguments and call one static reader. Each also resolves a
 * name to a Class through a switch on hashCode confirmed by equals, and reads a value from a
 * shared config store that getParsedVersion then splits. All names are rebuilt on demand from
 * character tables loaded in static initializers, by XOR decoders that hold a lock while they use
 * a static position counter. Beyond those tables, the only state kept between calls is a set of
 * static counters that every store keeps in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.graphics.PointF;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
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
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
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
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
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
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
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

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for the two providers. It adds the string helper shiftChars, the version splitter
 * getParsedVersion and the rethrow and superHashCode helpers to BaseCampaignData. methodHandlers,
 * resolveClass and getSdkVersion are overridden in each nested subclass, and getParsedVersion
 * relies only on the override of getSdkVersion, so it works unchanged for both.
 */
public abstract class AdFieldProviders extends BaseCampaignData {

    /**
     * Counter paired with callCount and starting at 1. getParsedVersion adds a constant to one of
     * them and stores the sum mod 128 in the other, so both stay within 0..127; e.g. 120 + 11 =
     * 131 is stored as 3. Neither value reaches the returned string.
     */
    private static int setterindex = 1;
    private static int callCount;
    /**
     * Base value subtracted from every shifted character while decoding.
     */
    private static int charBase = 122;

    /**
     * Package-private, so only the nested providers and other classes in this package can call it;
     * name goes to BaseCampaignData unchanged and nothing else is set here.
     */
    AdFieldProviders(String name) {
        super(name);
    }

    /**
     * Decodes an obfuscated string: shifts every character, rotates the buffer left by
     * {@code length} places and, if {@code encrypt} is set, reverses it.
     */
    private static String shiftChars(int length, int key3, int u, String source, boolean encrypt) {
        // Works on the first key3 characters of source only, whatever its length. Pass one shifts
        // each character, pass two rotates the buffer, and pass three reverses it when encrypt is
        // set. With key3 = 5, length = 2 and the encrypt flag set, a shifted buffer ABCDE becomes
        // CDEAB after the rotation and BAEDC after the reversal.
        int i = 1;
        // A null source leaves arr null, which the loop below reads whenever key3 is positive, so
        // callers must pass at least key3 characters.
        char[] arr = source != null ? source.toCharArray() : null;
        // CharState.index, current and shift are static and shared by every caller, so the whole
        // decode runs under CharState.lock. Without the lock, two threads would advance the same
        // index and write into each other's positions.
        synchronized (CharState.lock) {
            // The output length is key3, not source.length(), so a longer source is truncated and
            // a shorter one makes arr[CharState.index] throw ArrayIndexOutOfBoundsException.
            char[] arr2 = new char[key3];
            CharState.index = 0;
            while (CharState.index < key3) {
                CharState.current = arr[CharState.index];
                // The sum is computed in int and narrowed to char, so it wraps modulo 65536. For
                // example, 'a' (97) with u = 130 is first stored as 227, and after the next line
                // subtracts charBase (122) it becomes 105, the letter 'i'.
                arr2[CharState.index] = (char) (CharState.current + u);
                // charBase is subtracted as a separate step after u is added; the net shift of
                // every character is u - charBase.
                arr2[CharState.index] = (char) (arr2[CharState.index] - charBase);
                CharState.index += i;
            }
            // The rotation runs only for a positive length and needs length <= key3, or one of the
            // arraycopy ranges below goes out of bounds and throws IndexOutOfBoundsException. A
            // copy is taken first because both arraycopy calls write into arr2, and reading from
            // arr2 itself would pick up characters that were already moved.
            if (length > 0) {
                CharState.shift = length;
                char[] arr3 = new char[key3];
                System.arraycopy(arr2, 0, arr3, 0, key3);
                // Moves the first shift characters to the tail: with key3 = 5 and shift = 2, arr3
                // = ABCDE puts AB into arr2[3..4].
                System.arraycopy(arr3, 0, arr2, key3 - CharState.shift, CharState.shift);
                // Moves the remaining key3 - shift characters to the front, so arr2[0..2] = CDE
                // and the buffer reads CDEAB, a left rotation by shift.
                System.arraycopy(arr3, CharState.shift, arr2, 0, key3 - CharState.shift);
            }
            // The reversal writes into a fresh array held in arr, because arr2 must stay readable
            // while it is filled; CDEAB becomes BAEDC.
            if (encrypt) {
                arr = new char[key3];
                CharState.index = 0;
                while (CharState.index < key3) {
                    // With i equal to 1, this reads arr2 from key3 - 1 down to 0, so the output at
                    // position p is the input at key3 - 1 - p.
                    arr[CharState.index] = arr2[(key3 - CharState.index) - i];
                    CharState.index += i;
                }
                arr2 = arr;
            }
            // The String is built inside the lock, from whichever buffer the optional reversal
            // left in arr2.
            source = new String(arr2);
        }
        return source;
    }

    /**
     * Provider for the com.mbridge SDK. Its handlers wrap static readers of CampaignEx,
     * MBridgeIds, RewardInfo, MBBannerView and the SDK factory. resolveClass maps names to
     * com.mbridge classes and falls back to four com.mbridge.msdk.newout types, and getSdkVersion
     * asks the config store for a value filed under MBConfiguration.
     */
    public static final class CampaignDataReader extends AdFieldProviders {
        /**
         * Multiplier used by decodeChars. Each table character is XORed with position * keyMask,
         * so equal table characters at different positions decode differently. It is set once by
         * the static initializer.
         */
        private static long keyMask;
        /**
         * First counter of the reader group from nativeVideoTrackingStringOf to readUnitId. Each
         * reader adds a constant to this counter or to dispatchIndex and stores the sum mod 128 in
         * the other. It starts at 1.
         */
        private static int callIndex = 1;
        /**
         * Character table read by decodeChars. Only the static initializer writes it, so after
         * class loading the decoders need the lock only for their position counter, not for the
         * table.
         */
        private static char[] keyChars;
        /**
         * Partner of callIndex. It starts at 0 and stays in 0..127 because every store into it is
         * a sum taken mod 128.
         */
        private static int dispatchIndex;

        // Loads the character table from the packed string and sets its key.
		static {
			try {
                // 2131 entries are requested. CharBuffer.get(array, offset, length) throws
                // BufferUnderflowException when fewer chars remain in the view, and the catch
                // below passes that on.
                char[] chars = new char[2131];
                int k =0;
                // getBytes("ISO-8859-1") maps each char of the literal to one byte. asCharBuffer
                // then pairs the bytes big-endian, ByteBuffer's default order, so every table
                // entry takes two bytes of input.
                ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                        .asCharBuffer().get(chars, k, 2131);
				// The table is published only after the full read succeeded, so keyChars is never
				// left partly filled.
				CampaignDataReader.keyChars = chars;

				// Fixed multiplier for decodeChars; changing it changes every key that
				// methodHandlers and resolveClass decode, so both switches and the handler map
				// would stop matching their callers.
				CampaignDataReader.keyMask=2293121568085814031L;
			} catch (Throwable error) {
                // rethrow raises the original Throwable unchanged. Thrown out of a static
                // initializer, anything that is not an Error is reported by the JVM as
                // ExceptionInInitializerError, and later uses of the class fail with
                // NoClassDefFoundError.
                throw rethrow(error);
			}
		}

        /**
         * Returns ex.getNativeVideoTrackingString() to readNativeVideoTrackingString; a null ex
         * throws NullPointerException at that call. The arithmetic around it only moves the
         * counters, e.g. dispatchIndex 100 stores (100 + 49) % 128 = 21 in callIndex, and never
         * changes the string.
         */
        private static String nativeVideoTrackingStringOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 49;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String nativeVideoTrackingString = ex.getNativeVideoTrackingString();
            if (i2 == 0) {
                int i3 = 13 / 0;
            }
            int i3 = dispatchIndex + 123;
            callIndex = i3 % 128;
            if (i3 % 2 == 0) {
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return nativeVideoTrackingString;
        }

        /**
         * Returns ex.getPkgSource() to readPkgSource with no null check on ex or on the result.
         * The stores into dispatchIndex and callIndex are its only other effects.
         */
        private static String pkgSourceOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 49;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String pkgSource = ex.getPkgSource();
            if (i2 != 0) {
                int i3 = 41 / 0;
            }
            int i3 = dispatchIndex + 107;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return pkgSource;
        }

        /**
         * Reader behind readHtmlUrl. The value is ex.getHtmlUrl(), captured between two counter
         * updates, so the counters move on every call while the string passes through untouched.
         */
        private static String htmlUrlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 95;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String htmlUrl = ex.getHtmlUrl();
            int i3 = callIndex + 87;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return htmlUrl;
        }

        /**
         * Reads the creative id as a long for readCreativeId. The handler that calls
         * readCreativeId returns it through an Object, so it reaches the caller boxed as a Long.
         */
        private static long creativeIdOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 121;
            callIndex = i1 % 128;
            long creativeId;
            if (i1 % 2 == 0) {
                creativeId = ex.getCreativeId();
                int i2 = 54 / 0;
            } else {
                creativeId = ex.getCreativeId();
            }
            int i2 = dispatchIndex + 63;
            callIndex = i2 % 128;
            int i3 = i2 % 2;
            return creativeId;
        }

        /**
         * Returns ex.getAdHtml() to readAdHtml; the HTML text is neither inspected nor altered
         * here.
         */
        private static String adHtmlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 93;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String adHtml = ex.getAdHtml();
            if (i2 != 0) {
                int i3 = 11 / 0;
            }
            int i3 = dispatchIndex + 119;
            callIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 47 / 0;
            }
            return adHtml;
        }

        /**
         * Reads ex.getBannerHtml() for readBannerHtml. callIndex is written before the call and
         * dispatchIndex after it, and neither write has any bearing on the result.
         */
        private static String bannerHtmlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 91;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String bannerHtml = ex.getBannerHtml();
            int i3 = callIndex + 19;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return bannerHtml;
        }

        /**
         * Fetches ex.getAdZip() for readAdZip and hands it back unchanged. A null ex fails before
         * the second counter update runs, so a failed call leaves only dispatchIndex changed.
         */
        private static String adZipOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 125;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String adZip = ex.getAdZip();
            if (i2 != 0) {
                int i3 = 81 / 0;
            }
            int i3 = dispatchIndex + 119;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return adZip;
        }

        /**
         * Returns ex.getVideoUrlEncode() to readVideoUrlEncode. It stores nothing from ex, so each
         * call asks the CampaignEx again and sees its current value.
         */
        private static String videoUrlEncodeOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 33;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String videoUrlEncode = ex.getVideoUrlEncode();
            int i3 = dispatchIndex + 41;
            callIndex = i3 % 128;
            if (i3 % 2 == 0) {
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return videoUrlEncode;
        }

        /**
         * Reads ex.getCampaignUnitId() for readCampaignUnitId. callIndex is set from dispatchIndex
         * first and dispatchIndex from callIndex afterwards, so both counters change on every
         * call.
         */
        private static String campaignUnitIdOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 111;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String campaignUnitId = ex.getCampaignUnitId();
            int i3 = callIndex + 115;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return campaignUnitId;
        }

        /**
         * Returns ex.getId() to readId. The other reader group also has an id reader, but it works
         * on a different CampaignEx type.
         */
        private static String idOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 91;
            dispatchIndex = i1 % 128;
            if (i1 % 2 != 0) {
                ex.getId();
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            String id = ex.getId();
            int i2 = callIndex + 73;
            dispatchIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 34 / 0;
            }
            return id;
        }

        /**
         * Campaign-level placement id for readPlacementId(CampaignEx). The MBridgeIds overload
         * reads through placementIdOf(MBridgeIds), so the two are separate readers behind separate
         * handler keys.
         */
        private static String placementIdOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 97;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String placementId = ex.getPlacementId();
            int i3 = dispatchIndex + 95;
            callIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 67 / 0;
            }
            return placementId;
        }

        /**
         * Returns ex.getBannerUrl() to readBannerUrl. dispatchIndex + 41 goes into callIndex and
         * then callIndex + 125 into dispatchIndex, each reduced mod 128; e.g. 0 gives 41 and then
         * 166 % 128 = 38.
         */
        private static String bannerUrlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 41;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String bannerUrl = ex.getBannerUrl();
            int i3 = callIndex + 125;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return bannerUrl;
        }

        /**
         * Returns ex.getEndScreenUrl() to readEndScreenUrl, with no transformation and no null
         * handling.
         */
        private static String endScreenUrlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 11;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String endScreenUrl = ex.getEndScreenUrl();
            int i3 = callIndex + 5;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return endScreenUrl;
        }

        /**
         * Returns ex.getImageUrl() to readImageUrl. This field is separate from the one iconUrlOf
         * reads through getIconUrl().
         */
        private static String imageUrlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 55;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String imageUrl = ex.getImageUrl();
            int i3 = callIndex + 45;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return imageUrl;
        }

        /**
         * Returns ex.getAdType() as an int to readAdType; the handler boxes it to Integer when it
         * returns it.
         */
        private static int adTypeOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 67;
            callIndex = i1 % 128;
            if (i1 % 2 == 0) {
                ex.getAdType();
                throw null;
            }
            return ex.getAdType();
        }

        /**
         * Returns ex.getLinkType() to readLinkType. This method steps callIndex and dispatchIndex,
         * while readLinkType itself belongs to the paddingMask and roundIndex group, so one call
         * moves counters of both groups.
         */
        private static int linkTypeOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 67;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            int linkType = ex.getLinkType();
            int i3 = callIndex + 121;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 7 / 0;
            }
            return linkType;
        }

        /**
         * Returns ex.getIconUrl() to readIconUrl; a null ex throws NullPointerException before
         * anything is read.
         */
        private static String iconUrlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 3;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String iconUrl = ex.getIconUrl();
            if (i2 != 0) {
                int i3 = 83 / 0;
            }
            int i3 = callIndex + 97;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return iconUrl;
        }

        /**
         * Returns ex.getClickURL(), the library getter spelled with upper-case URL, to
         * readClickUrl.
         */
        private static String clickUrlOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 63;
            callIndex = i1 % 128;
            if (i1 % 2 == 0) {
                ex.getClickURL();
                throw null;
            }
            String clickURL = ex.getClickURL();
            int i2 = dispatchIndex + 61;
            callIndex = i2 % 128;
            int i3 = i2 % 2;
            return clickURL;
        }

        /**
         * Package-level entry used by the handler map. It forwards to bannerHtmlOf and returns its
         * string as is; its own counter steps come before and after the call and do not touch the
         * value.
         */
        static String readBannerHtml(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 61;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = bannerHtmlOf(ex);
            int i3 = callIndex + 87;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        /**
         * Forwards to pkgSourceOf, so the result is ex.getPkgSource(). It is a separate field from
         * the package name that readPackageName returns.
         */
        static String readPkgSource(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 43;
            dispatchIndex = i1 % 128;
            if (i1 % 2 != 0) {
                pkgSourceOf(ex);
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return pkgSourceOf(ex);
        }

        /**
         * Entry for the HTML URL. It returns htmlUrlOf(ex) after updating dispatchIndex from
         * callIndex both before and after the inner call.
         */
        static String readHtmlUrl(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 63;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = htmlUrlOf(ex);
            int i3 = callIndex + 5;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return s;
        }

        /**
         * Forwards to nativeVideoTrackingStringOf; its handler is the last one put into the map
         * and reads the last slice of keyChars.
         */
        static String readNativeVideoTrackingString(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 109;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = nativeVideoTrackingStringOf(ex);
            int i3 = dispatchIndex + 117;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        /**
         * Returns ex.getPackageName() to readPackageName. This is a different getter from
         * getPkgSource(), which pkgSourceOf reads.
         */
        private static String packageNameOf(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 77;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String packageName = ex.getPackageName();
            int i3 = dispatchIndex + 55;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return packageName;
        }

        /**
         * Entry for the ad zip value. It returns adZipOf(ex) unchanged; the counters are stepped
         * around the call.
         */
        static String readAdZip(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 17;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = adZipOf(ex);
            int i3 = dispatchIndex + 89;
            callIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 31 / 0;
            }
            return s;
        }

        /**
         * Returns creativeIdOf(ex) as a primitive long. Boxing happens only when the handler
         * returns it as an Object.
         */
        static long readCreativeId(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 5;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            long l = creativeIdOf(ex);
            int i3 = dispatchIndex + 11;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return l;
        }

        /**
         * Entry for the banner URL; the value is bannerUrlOf(ex), read once on the returning path.
         */
        static String readBannerUrl(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 41;
            dispatchIndex = i1 % 128;
            if (i1 % 2 != 0) {
                bannerUrlOf(ex);
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            String s = bannerUrlOf(ex);
            int i2 = dispatchIndex + 23;
            callIndex = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        /**
         * Returns adHtmlOf(ex) unchanged. callIndex is set from dispatchIndex + 51 before the
         * read.
         */
        static String readAdHtml(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 51;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = adHtmlOf(ex);
            if (i2 == 0) {
                int i3 = 31 / 0;
            }
            return s;
        }

        /**
         * Entry for the encoded video URL string; the result is videoUrlEncodeOf(ex) with no
         * decoding or checks applied here.
         */
        static String readVideoUrlEncode(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 91;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = videoUrlEncodeOf(ex);
            int i3 = callIndex + 67;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        /**
         * Returns the SDK object from mBridgeSdk(). The handler that calls this ignores its
         * argument list entirely, so that list may be empty.
         */
        static Object readSdk() {
            int i = 2 % 2;
            int i1 = dispatchIndex + 25;
            callIndex = i1 % 128;
            if (i1 % 2 == 0) {
                mBridgeSdk();
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            Object o = mBridgeSdk();
            int i2 = dispatchIndex + 15;
            callIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return o;
        }

        /**
         * Forwards to campaignUnitIdOf; callIndex is set from dispatchIndex + 39 before the inner
         * call, and dispatchIndex from callIndex + 85 after it.
         */
        static String readCampaignUnitId(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 39;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = campaignUnitIdOf(ex);
            int i3 = callIndex + 85;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        /**
         * Entry for the campaign id, returning idOf(ex); the handler for it reads a 7-char slice
         * of keyChars when the pid shift is 0.
         */
        static String readId(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 13;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = idOf(ex);
            int i3 = callIndex + 65;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return s;
        }

        /**
         * Returns adTypeOf(ex) as an int, read on the returning path after one counter update.
         */
        static int readAdType(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 27;
            dispatchIndex = i1 % 128;
            if (i1 % 2 != 0) {
                adTypeOf(ex);
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return adTypeOf(ex);
        }

        /**
         * Returns the result of MBridgeSDKFactory.getMBridgeSDK() typed as Object. Each call goes
         * back to the factory, since nothing is stored here.
         */
        private static Object mBridgeSdk() {
            int i = 2 % 2;
            int i1 = dispatchIndex + 107;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            Object mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            int i3 = dispatchIndex + 115;
            callIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 94 / 0;
            }
            return mBridgeSDK;
        }

        /**
         * Returns info.getRewardAmount() to readRewardAmount. The amount is declared as a String
         * here, so callers receive text, not a number.
         */
        private static String rewardAmountOf(RewardInfo info) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 91;
            callIndex = i1 % 128;
            if (i1 % 2 == 0) {
                info.getRewardAmount();
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return info.getRewardAmount();
        }

        /**
         * Campaign overload of readPlacementId; the cast to CampaignEx in the handler picks this
         * overload over the MBridgeIds one.
         */
        static String readPlacementId(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 35;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = placementIdOf(ex);
            int i3 = dispatchIndex + 31;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        /**
         * Entry for the end-screen URL, returning endScreenUrlOf(ex). Counter updates before and
         * after the call leave the string unchanged.
         */
        static String readEndScreenUrl(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = callIndex + 1;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = endScreenUrlOf(ex);
            if (i2 != 0) {
                int i3 = 45 / 0;
            }
            int i3 = callIndex + 125;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 27 / 0;
            }
            return s;
        }

        // XOR-decodes a slice of keyChars into a string, using a shared lock and position counter.
        private static String decodeChars(int length, int offset, char key) {
            // Decodes length chars starting at keyChars[offset]. offset + length must not exceed
            // 2131, the table size, and length must not be negative, or the array access or
            // allocation throws.
            String s;
            // DecodeState.position is static and shared, so it is used only under
            // DecodeState.lock. Without the lock, two concurrent decodes would advance the same
            // counter and skip or repeat positions.
            synchronized (DecodeState.lock) {
                char[] chars = new char[length];
                // Reset for every call, because the previous decode left position at its own
                // length.
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    // Computed in long: the table char, position * keyMask and key are XORed, then
                    // narrowed through int to char, so only the low 16 bits remain. At position 0
                    // the product is 0, so the first output char is just the table char XOR key.
                    chars[DecodeState.position] = (char) (int) (keyChars[DecodeState.position + offset] ^ DecodeState.position * keyMask ^ key);
                    DecodeState.position++;
                }
                // The String is built while the lock is still held, from a char array that only
                // this call can see.
                s = new String(chars);
            }
            return s;
        }

        /**
         * Entry for the package name, returning packageNameOf(ex). The value is the app package
         * field, not the package source that readPkgSource returns.
         */
        static String readPackageName(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 67;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = packageNameOf(ex);
            int i3 = dispatchIndex + 37;
            callIndex = i3 % 128;
            if (i3 % 2 == 0) {
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return s;
        }

        /**
         * Returns ids.getUnitId() from an MBridgeIds to readUnitId; a null ids throws
         * NullPointerException at that call.
         */
        private static String unitIdOf(MBridgeIds ids) {
            int i = 2 % 2;
            int i1 = callIndex + 117;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String unitId = ids.getUnitId();
            if (i2 != 0) {
                int i3 = 34 / 0;
            }
            int i3 = callIndex + 9;
            dispatchIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((CampaignDataReader) null).superHashCode();
                throw null;
            }
            return unitId;
        }

        /**
         * Entry for the reward amount. It returns rewardAmountOf(info), a String, and the counters
         * move mod 128 around the call.
         */
        static String readRewardAmount(RewardInfo info) {
            int i = 2 % 2;
            int i1 = callIndex + 83;
            dispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = rewardAmountOf(info);
            if (i2 != 0) {
                int i3 = 96 / 0;
            }
            int i3 = callIndex + 113;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        /**
         * Passes listener straight to view.setBannerAdListener. Whatever a null listener or a
         * second listener does is decided by MBBannerView; nothing is recorded here.
         */
        private static void applyBannerAdListener(MBBannerView view, BannerAdListener listener) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 61;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            view.setBannerAdListener(listener);
            if (i2 == 0) {
                int i3 = 56 / 0;
            }
        }

        /**
         * Entry for the image URL; on the returning path imageUrlOf(ex) is called once and its
         * value returned.
         */
        static String readImageUrl(CampaignEx ex) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 101;
            callIndex = i1 % 128;
            if (i1 % 2 == 0) {
                imageUrlOf(ex);
                throw null;
            }
            return imageUrlOf(ex);
        }

        /**
         * Returns unitIdOf(ids). Both this and readPlacementId(MBridgeIds) take the MBridgeIds
         * type, whose handlers cast element 0 to it.
         */
        static String readUnitId(MBridgeIds ids) {
            int i = 2 % 2;
            int i1 = dispatchIndex + 91;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            String s = unitIdOf(ids);
            int i3 = callIndex + 97;
            dispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        /**
         * Public so the provider can be created from outside this package; name goes to
         * AdFieldProviders and from there to BaseCampaignData.
         */
        public CampaignDataReader(String name) {
            super(name);
        }

        /**
         * Counter of the second reader group (rewardNameOf through readRewardName). It starts at
         * 0, and each store into it is a sum mod 128.
         */
        private static int paddingMask;
        /**
         * Partner of paddingMask; it starts at 1 and is kept in 0..127 in the same way.
         */
        private static int roundIndex = 1;

        /**
         * Returns rewardInfo.getRewardName() to readRewardName. This group steps paddingMask and
         * roundIndex instead of callIndex and dispatchIndex.
         */
        private static String rewardNameOf(RewardInfo rewardInfo) {
            int unused = 2 % 2;
            int next = paddingMask + 99;
            roundIndex = next % 128;
            int parity = next % 2;
            String rewardName = rewardInfo.getRewardName();
            int after = roundIndex + 39;
            paddingMask = after % 128;
            if (after % 2 != 0) {
                ((AdFieldProviders) null).superHashCode();
                throw null;
            }
            return rewardName;
        }

        /**
         * Entry for the link type. It returns linkTypeOf(campaignEx), which itself steps the first
         * counter group, so one call touches all four counters.
         */
        static int readLinkType(CampaignEx campaignEx) {
            int unused = 2 % 2;
            int next = paddingMask + 65;
            roundIndex = next % 128;
            int parity = next % 2;
            int linkType = linkTypeOf(campaignEx);
            int after = roundIndex + 69;
            paddingMask = after % 128;
            if (after % 2 != 0) {
                ((AdFieldProviders) null).superHashCode();
                throw null;
            }
            return linkType;
        }

        /**
         * Package-level wrapper over applyBannerAdListener. It returns nothing, so its handler
         * hands null back to the caller.
         */
        static void attachBannerListener(MBBannerView bannerView, BannerAdListener listener) {
            int unused = 2 % 2;
            int next = roundIndex + 3;
            paddingMask = next % 128;
            int parity = next % 2;
            applyBannerAdListener(bannerView, listener);
            if (parity != 0) {
                throw null;
            }
            int after = roundIndex + 81;
            paddingMask = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
        }

        /**
         * Returns isRewardComplete(rewardInfo). The boolean is boxed to Boolean only when the
         * handler returns it as an Object.
         */
        static boolean readRewardComplete(RewardInfo rewardInfo) {
            int unused = 2 % 2;
            int next = roundIndex + 93;
            paddingMask = next % 128;
            int parity = next % 2;
            boolean complete = isRewardComplete(rewardInfo);
            int after = paddingMask + 45;
            roundIndex = after % 128;
            int afterParity = after % 2;
            return complete;
        }

        /**
         * Entry for the icon URL, returning iconUrlOf(campaignEx) unchanged.
         */
        static String readIconUrl(CampaignEx campaignEx) {
            int unused = 2 % 2;
            int next = roundIndex + 81;
            paddingMask = next % 128;
            int parity = next % 2;
            String text = iconUrlOf(campaignEx);
            int after = paddingMask + 89;
            roundIndex = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return text;
        }

        /**
         * MBridgeIds overload: returns placementIdOf(mBridgeIds), which reads getPlacementId()
         * from the ids object rather than from a campaign.
         */
        static String readPlacementId(MBridgeIds mBridgeIds) {
            int unused = 2 % 2;
            int next = roundIndex + 67;
            paddingMask = next % 128;
            int parity = next % 2;
            String placementId = placementIdOf(mBridgeIds);
            int after = roundIndex + 7;
            paddingMask = after % 128;
            if (after % 2 != 0) {
                ((AdFieldProviders) null).superHashCode();
                throw null;
            }
            return placementId;
        }

        /**
         * Returns rewardInfo.isCompleteView() to readRewardComplete; a null rewardInfo throws
         * NullPointerException at that call.
         */
        private static boolean isRewardComplete(RewardInfo rewardInfo) {
            int unused = 2 % 2;
            int next = paddingMask + 51;
            roundIndex = next % 128;
            int parity = next % 2;
            boolean isCompleteView = rewardInfo.isCompleteView();
            int after = roundIndex + 63;
            paddingMask = after % 128;
            if (after % 2 != 0) {
                ((AdFieldProviders) null).superHashCode();
                throw null;
            }
            return isCompleteView;
        }

        /**
         * Entry for the click URL. It returns clickUrlOf(campaignEx), which reads the getter
         * getClickURL().
         */
        static String readClickUrl(CampaignEx campaignEx) {
            int unused = 2 % 2;
            int next = paddingMask + 71;
            roundIndex = next % 128;
            int parity = next % 2;
            String clickUrl = clickUrlOf(campaignEx);
            if (parity == 0) {
                int crash = 78 / 0;
            }
            int after = roundIndex + 57;
            paddingMask = after % 128;
            int afterParity = after % 2;
            return clickUrl;
        }

        /**
         * Overload of placementIdOf for MBridgeIds. On the returning path it calls
         * mBridgeIds.getPlacementId() once and returns that value.
         */
        private static String placementIdOf(MBridgeIds mBridgeIds) {
            int unused = 2 % 2;
            int next = roundIndex + 73;
            paddingMask = next % 128;
            if (next % 2 != 0) {
                mBridgeIds.getPlacementId();
                throw null;
            }
            String placementId = mBridgeIds.getPlacementId();
            int after = paddingMask + 105;
            roundIndex = after % 128;
            int afterParity = after % 2;
            return placementId;
        }

        /**
         * Entry for the reward name, returning rewardNameOf(rewardInfo); both methods step the
         * paddingMask and roundIndex pair.
         */
        static String readRewardName(RewardInfo rewardInfo) {
            int unused = 2 % 2;
            int next = roundIndex + 41;
            paddingMask = next % 128;
            int parity = next % 2;
            String rewardName = rewardNameOf(rewardInfo);
            int after = paddingMask + 77;
            roundIndex = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return rewardName;
        }

        // Maps decoded handler names to readers of MBridge campaign, id, banner and reward data.
        @Override
        final Map<String, BaseCampaignData.MethodHandler> methodHandlers() {
            int unused = 2 % 2;
            // A new HashMap is built on each call and receives 26 puts. Each key is decoded from
            // keyChars and interned, and if two keys decoded to equal text the later put would
            // replace the earlier handler. The handlers hold no state, so repeated calls build
            // equivalent maps.
            Map<String, BaseCampaignData.MethodHandler> hashMap = new HashMap<>();
            // The keys lie in consecutive slices of keyChars. When the shifted platform values are
            // 0, this one is 15 chars, and the three-way sign below puts its start at 1767, 1768
            // or 1769; the next key starts at 1782.
            int keyLength1768 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Each three-way comparison in these arguments yields -1, 0 or 1, so it moves an
            // offset or length by at most one; intern then returns the pooled instance, so equal
            // text always yields the same String object.
            hashMap.put(decodeChars(keyLength1768, 1768 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (-1 - TextUtils.indexOf("", '0'))).intern(), new BaseCampaignData.MethodHandler() {
                // Ignores both the list and the context and returns readSdk(), so this entry works
                // with an empty argument list.
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.readSdk();
                }
            });
            // When the two shifted timeouts are 0, this slice is 14 chars at 1782 and ends at
            // 1796, where the click-URL key starts.
            hashMap.put(decodeChars(14 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    1782 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62224)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Casts list.get(0) to CampaignEx. An empty list throws
                    // IndexOutOfBoundsException and another element type throws ClassCastException
                    // before any reader runs; the context argument is never read.
                    return CampaignDataReader.readPlacementId((CampaignEx) list.get(0));
                }
            });
            // The MeasureSpec of size 0 and mode 0 is 0, so this length is 11; the slice then runs
            // from about 1796 to 1807, where the link-type key begins.
            int keyLength1796 = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int keyOffset1796 = 1796 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            hashMap.put(decodeChars(keyLength1796, keyOffset1796, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                    .intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // One CampaignEx argument; the result is the String that readClickUrl returns.
                    return CampaignDataReader.readClickUrl((CampaignEx) list.get(0));
                }
            });
            int keyLength1807 = View.combineMeasuredStates(0, 0) + 11;
            float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the offset stays
            // 1807; with length 11 the slice ends at 1818, where the next key starts.
            hashMap.put(decodeChars(keyLength1807, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1807,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 61829)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns readLinkType's int, which the Object return type boxes to an
                    // Integer.
                    return CampaignDataReader.readLinkType((CampaignEx) list.get(0));
                }
            });
            // Color.red(0) is 0 and the trimmed length of an empty string is 0, so this is an
            // 11-char slice at 1818.
            hashMap.put(decodeChars(11 - TextUtils.getTrimmedLength(""), 1818 - Color.red(0),
                    (char) (KeyEvent.getDeadChar(0, 0) + 3735)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the image URL string for the CampaignEx in element 0.
                    return CampaignDataReader.readImageUrl((CampaignEx) list.get(0));
                }
            });
            int keyLength1828 = (ViewConfiguration.getLongPressTimeout() >> 16) + 10;
            long uptimeMillis = SystemClock.uptimeMillis();
            hashMap.put(decodeChars(keyLength1828, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1828,
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the icon URL; like the other single-argument handlers, it ignores
                    // any elements after the first.
                    return CampaignDataReader.readIconUrl((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars((android.os.Process.myPid() >> 22) + 7, 1839 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (28047 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the campaign id from readId. With the pid shift at 0 the key is the
                    // shortest one in this map, 7 chars.
                    return CampaignDataReader.readId((CampaignEx) list.get(0));
                }
            });
            // Color.blue(0), Drawable.resolveOpacity(0, 0) and Color.green(0) are all 0 here, so
            // the slice is 23 chars starting at 1846.
            hashMap.put(decodeChars(23 - Color.blue(0), 1846 - Drawable.resolveOpacity(0, 0), (char) (35869 - Color.green(0)))
                    .intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // This entry is the only one that takes two arguments: element 0 must be an
                    // MBBannerView and element 1 a BannerAdListener, and a shorter list throws
                    // IndexOutOfBoundsException. A null element 1 passes the cast. The handler
                    // returns null because attachBannerListener returns nothing.
                    CampaignDataReader.attachBannerListener((MBBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            float maxVolume = AudioTrack.getMaxVolume();
            hashMap.put(decodeChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1869, (char) (TextUtils.lastIndexOf("", '0') + 1)).intern(),
                    new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the ad type as an Integer boxed from readAdType's int.
                    return CampaignDataReader.readAdType((CampaignEx) list.get(0));
                }
            });
            float minVolume = AudioTrack.getMinVolume();
            hashMap.put(decodeChars((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1878,
                    (char) (8858 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the end-screen URL string for element 0.
                    return CampaignDataReader.readEndScreenUrl((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(17 - Color.green(0), TextUtils.indexOf("", '0', 0) + 1894,
                    (char) (View.resolveSize(0, 0) + 15876)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the encoded video URL value for element 0, as readVideoUrlEncode
                    // gives it.
                    return CampaignDataReader.readVideoUrlEncode((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars((ViewConfiguration.getLongPressTimeout() >> 16) + 14, 1910 - TextUtils.getOffsetAfter("", 0),
                    (char) (44661 - TextUtils.lastIndexOf("", '0'))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the package name; the next entry returns the package source, a
                    // different field.
                    return CampaignDataReader.readPackageName((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(TextUtils.indexOf("", "") + 12, ExpandableListView.getPackedPositionGroup(0L) + 1924,
                    (char) (TextUtils.indexOf("", "", 0, 0) + 29809)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the package source for the CampaignEx in element 0.
                    return CampaignDataReader.readPkgSource((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(Color.red(0) + 8, View.MeasureSpec.getMode(0) + 1936,
                    (char) (TextUtils.getOffsetBefore("", 0) + 61419)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the ad zip value for element 0.
                    return CampaignDataReader.readAdZip((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(17 - View.resolveSizeAndState(0, 0, 0), 1944 - TextUtils.getOffsetAfter("", 0),
                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the campaign unit id for element 0.
                    return CampaignDataReader.readCampaignUnitId((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(12 - android.os.Process.getGidForName(""), (ViewConfiguration.getTouchSlop() >> 8) + 1961,
                    (char) (android.os.Process.getGidForName("") + 1)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the creative id; the long from readCreativeId is boxed to Long on
                    // return.
                    return CampaignDataReader.readCreativeId((CampaignEx) list.get(0));
                }
            });
            int keyLength1975 = ImageFormat.getBitsPerPixel(0) + 10;
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            hashMap.put(decodeChars(keyLength1975, 1975 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36478)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the ad HTML string for element 0.
                    return CampaignDataReader.readAdHtml((CampaignEx) list.get(0));
                }
            });
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            hashMap.put(decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14,
                    1982 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getCapsMode("", 0, 0)).intern(),
                    new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the banner HTML string for element 0.
                    return CampaignDataReader.readBannerHtml((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, 1996 - TextUtils.indexOf("", ""),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the banner URL for element 0.
                    return CampaignDataReader.readBannerUrl((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 2008 - KeyEvent.getDeadChar(0, 0),
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55496)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the HTML URL for element 0.
                    return CampaignDataReader.readHtmlUrl((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(Color.argb(0, 0, 0, 0) + 21, TextUtils.indexOf("", "", 0) + 2018,
                    (char) View.MeasureSpec.getMode(0)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // A second placement-id entry with its own key. The cast to MBridgeIds selects
                    // the readPlacementId overload that reads from an MBridgeIds, so an element of
                    // type CampaignEx here throws ClassCastException.
                    return CampaignDataReader.readPlacementId((MBridgeIds) list.get(0));
                }
            });
            hashMap.put(decodeChars(16 - Color.blue(0), 2039 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) ExpandableListView.getPackedPositionType(0L)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the unit id; element 0 must be an MBridgeIds.
                    return CampaignDataReader.readUnitId((MBridgeIds) list.get(0));
                }
            });
            hashMap.put(decodeChars(TextUtils.indexOf("", '0', 0, 0) + 21, TextUtils.getOffsetBefore("", 0) + 2055,
                    (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns a Boolean boxed from readRewardComplete; element 0 must be a
                    // RewardInfo.
                    return CampaignDataReader.readRewardComplete((RewardInfo) list.get(0));
                }
            });
            hashMap.put(decodeChars(13 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    android.os.Process.getGidForName("") + 2076, (char) View.resolveSizeAndState(0, 0, 0)).intern(),
                    new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the reward name for the RewardInfo in element 0.
                    return CampaignDataReader.readRewardName((RewardInfo) list.get(0));
                }
            });
            hashMap.put(decodeChars(TextUtils.getTrimmedLength("") + 15, TextUtils.getTrimmedLength("") + 2088,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the reward amount as a String for the RewardInfo in element 0.
                    return CampaignDataReader.readRewardAmount((RewardInfo) list.get(0));
                }
            });
            // Color.red(0) is 0 in both places, so this is offset 2103 with length 28, which ends
            // at 2131, exactly the size of keyChars; this is the last slice the table holds.
            hashMap.put(decodeChars(28 - Color.red(0), 2103 - Color.red(0), (char) (13340 - (KeyEvent.getMaxKeyCode() >> 16)))
                    .intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the native video tracking string for element 0.
                    return CampaignDataReader.readNativeVideoTrackingString((CampaignEx) list.get(0));
                }
            });
            // Counter update after all puts; it does not affect the map that is returned.
            int next = roundIndex + 125;
            paddingMask = next % 128;
            int parity = next % 2;
            return hashMap;
        }

        /**
         * Counter stepped by some resolveClass cases and by getSdkVersion; it starts at 0, and
         * every store into it is a sum mod 128.
         */
        private static int flowCounter;
        /**
         * Partner of flowCounter, starting at 1 and kept in 0..127 in the same way.
         */
        private static int flowSeed = 1;


        // Resolves the MBridge class registered under the given key, or null when no key matches.
        @Override
        final Class resolveClass(String name) {
            // The hash only narrows the name to one case. Each case then decodes its expected text
            // and checks it with equals, because different strings can share a hashCode. A null
            // name throws NullPointerException here.
            int hashCode = name.hashCode();
            // The start value 48 matters: the -156796625 case leaves the block with break matched
            // and no assignment, so that name resolves through index 48 to MBridgeBaseView.
            int index = 48;
            // Read only by the fallback switch. It keeps 0 when the 1884374718 fallback text
            // matches, which selects com.mbridge.msdk.newout.MBRewardVideoHandler.
            int fallbackIndex = 0;
            // Labeled block. A matching case leaves it with break matched and skips index = -1. A
            // case whose equals fails, and the default, use a plain break that ends only the
            // switch, so control reaches index = -1 below.
            matched: {
                switch (hashCode) {
                    // When the decoded text matches, index 22 resolves to
                    // NativeListener.NativeAdListener.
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
                    // A match gives index 27, WebViewFragment.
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
                    // This case has the longest slice in the resolver, 54 chars at 993 when the
                    // key-repeat shift is 0; a match gives index 45, MBridgeNativeEndCardView.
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
                    // A match gives index 3, AbstractJSActivity, the same class that index 62
                    // returns.
                    case -1940754118:
                        if (name.equals(decodeChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18, 73 - Color.blue(0),
                                (char) (AndroidCharacter.getMirror('0') + 22427)).intern())) {
                            index = 3;
                            break matched;
                        }
                        break;
                    // A match gives index 42, MBridgeVastEndCardView; index 43 maps to the same
                    // class from another name.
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
                    // A match gives index 15, MBBannerWebView.
                    case -1850171958:
                        if (name.equals(decodeChars(16 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 288,
                                (char) (12407 - View.MeasureSpec.getSize(0))).intern())) {
                            index = 15;
                            break matched;
                        }
                        break;
                    // A match gives index 21, NativeListener.NativeTrackingListener.
                    case -1766796574:
                        if (name.equals(decodeChars(Color.blue(0) + 22, 431 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (42150 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern())) {
                            index = 21;
                            break matched;
                        }
                        break;
                    // On a match flowCounter is set from flowSeed, and index 41 resolves to
                    // MBridgeVideoView.
                    case -1728440643:
                        if (name.equals(decodeChars(46 - TextUtils.getOffsetBefore("", 0), 845 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (29771 - TextUtils.lastIndexOf("", '0'))).intern())) {
                            int next = flowSeed + 57;
                            flowCounter = next % 128;
                            index = 41;
                            break matched;
                        }
                        break;
                    // A match gives index 40, also MBridgeVideoView.
                    case -1702626105:
                        if (name.equals(decodeChars(17 - TextUtils.lastIndexOf("", '0', 0),
                                ExpandableListView.getPackedPositionChild(0L) + 828, (char) (39374 - Color.green(0)))
                                .intern())) {
                            index = 40;
                            break matched;
                        }
                        break;
                    // A match gives index 60, OnMBMediaViewListener.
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
                    // A match gives index 38, WindVaneWebView.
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
                    // A match gives index 14, MBBannerView; index 13 comes from another name and
                    // maps to the same class.
                    case -1358506046:
                        if (name.equals(decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33,
                                View.resolveSizeAndState(0, 0, 0) + 254,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                            index = 14;
                            break matched;
                        }
                        break;
                    // A match gives index 43, MBridgeVastEndCardView.
                    case -1355055839:
                        if (name.equals(decodeChars(52 - Drawable.resolveOpacity(0, 0), 915 - View.MeasureSpec.getSize(0),
                                (char) (TextUtils.indexOf("", '0') + 1)).intern())) {
                            index = 43;
                            break matched;
                        }
                        break;
                    // A match gives index 37, BaseWebView.
                    case -1346045035:
                        if (name.equals(decodeChars(47 - ExpandableListView.getPackedPositionChild(0L),
                                View.resolveSizeAndState(0, 0, 0) + 708,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 36124)).intern())) {
                            index = 37;
                            break matched;
                        }
                        break;
                    // A match gives index 63, DomainMBCommonActivity.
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
                    // A match gives index 16, MBBannerWebView.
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
                    // A match gives index 62, AbstractJSActivity.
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
                    // A match gives index 52, MBridgeContainerView.
                    case -920590771:
                        if (name.equals(decodeChars(22 - KeyEvent.getDeadChar(0, 0), KeyEvent.getDeadChar(0, 0) + 1260,
                                (char) ExpandableListView.getPackedPositionType(0L)).intern())) {
                            index = 52;
                            break matched;
                        }
                        break;
                    // A match gives index 56, MBridgeLandingPageView.
                    case -894298414:
                        if (name.equals(decodeChars(24 - Color.alpha(0),
                                1404 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 49376)).intern())) {
                            index = 56;
                            break matched;
                        }
                        break;
                    // A match gives index 54, MBridgeH5EndCardView.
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
                    // A match gives index 66, RewardInfo.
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
                    // A match gives index 2, MBRewardVideoActivity.
                    case -495785498:
                        if (name.equals(decodeChars(21 - Color.alpha(0), 52 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) Color.argb(0, 0, 0, 0)).intern())) {
                            index = 2;
                            break matched;
                        }
                        break;
                    // A match gives index 0, MBConfiguration, the class that getSdkVersion also
                    // looks up.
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
                    // A match gives index 13, MBBannerView.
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
                    // This case does not assign index, so on a match the initial 48 stays and
                    // MBridgeBaseView is returned; only flowSeed changes.
                    case -156796625:
                        if (name.equals(decodeChars(Drawable.resolveOpacity(0, 0) + 17, 1117 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                            int next = flowCounter + 71;
                            flowSeed = next % 128;
                            break matched;
                        }
                        break;
                    // A match gives index 34, IDownloadListener.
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
                    // A match gives index 31, MBridgeSDK.
                    case -121577375:
                        if (name.equals(decodeChars(11 - TextUtils.lastIndexOf("", '0', 0),
                                624 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (51453 - View.combineMeasuredStates(0, 0))).intern())) {
                            index = 31;
                            break matched;
                        }
                        break;
                    // A match gives index 6, Campaign.
                    case -75274960:
                        if (name.equals(decodeChars(8 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 117,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 48435)).intern())) {
                            index = 6;
                            break matched;
                        }
                        break;
                    // A match gives index 9, InterstitialVideoListener.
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
                    // A match gives index 29, MBImageView.
                    case 114573451:
                        if (name.equals(decodeChars(Color.green(0) + 11, Color.red(0) + 578,
                                (char) (61787 - (android.os.Process.myTid() >> 22))).intern())) {
                            index = 29;
                            break matched;
                        }
                        break;
                    // A match gives index 32, MBridgeConstans.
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
                    // A match gives index 10, RewardVideoListener.
                    case 329817920:
                        if (name.equals(decodeChars(19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                180 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 24216))
                                .intern())) {
                            index = 10;
                            break matched;
                        }
                        break;
                    // A match gives index 23, CampaignUnit.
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
                    // A match gives index 17, MBInterstitialHandler.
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
                                int next = flowCounter + 5;
                                flowSeed = next % 128;
                                index = next % 2 == 0 ? 22 : 35;
                                break matched;
                            }
                            break;
                        }
                    // A match gives index 7, CampaignEx.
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
                    // A match gives index 20, NativeListener.
                    case 745946635:
                        if (name.equals(decodeChars(13 - TextUtils.lastIndexOf("", '0', 0, 0),
                                417 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (View.MeasureSpec.getMode(0) + 39108)).intern())) {
                            index = 20;
                            break matched;
                        }
                        break;
                    // A match gives index 8, InterVideoOutListener.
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
                    // A match gives index 1, MBridgeSDKFactory.
                    case 888727913:
                        if (name.equals(decodeChars((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                                TextUtils.indexOf("", "", 0, 0) + 33, (char) View.MeasureSpec.getSize(0)).intern())) {
                            index = 1;
                            break matched;
                        }
                        break;
                    // On a match flowCounter is stepped and index 25 resolves to BrowserView.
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
                    // A match gives index 49, MBridgeBaseView.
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
                    // A match gives index 46, MBridgeClickCTAView.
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
                    // A match gives index 58, MBridgePlayableView.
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
                    // A match gives index 24, BaseFragment.
                    case 1139753057:
                        if (name.equals(decodeChars(12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 481,
                                (char) KeyEvent.normalizeMetaState(0)).intern())) {
                            index = 24;
                            break matched;
                        }
                        break;
                    // A match gives index 12, InterstitialListener.
                    case 1297340448:
                        if (name.equals(decodeChars(20 - Color.argb(0, 0, 0, 0), 222 - View.resolveSizeAndState(0, 0, 0),
                                (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
                            index = 12;
                            break matched;
                        }
                        break;
                    // On a match flowSeed is stepped and index 33 resolves to LoadingActivity.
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
                    // A match gives index 4, MBBaseActivity.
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
                    // A match gives index 65, MBridgeIds.
                    case 1492060322:
                        if (name.equals(decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10, 1680 - Color.blue(0),
                                (char) (62905 - KeyEvent.getDeadChar(0, 0))).intern())) {
                            index = 65;
                            break matched;
                        }
                        break;
                    // A match gives index 61, BannerAdListener.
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
                    // A match gives index 18, MBInterstitialVideoHandler.
                    case 1855930960:
                        if (name.equals(decodeChars(TextUtils.indexOf("", "", 0) + 26,
                                370 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (256 - TextUtils.indexOf("", '0', 0, 0))).intern())) {
                            index = 18;
                            break matched;
                        }
                        break;
                    // A match gives index 19, MBRewardVideoHandler. The fallback switch also has a
                    // case for this hash, so a name with this hash that fails here gets one more
                    // comparison there.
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
                // Reached on every path that did not break out of matched. -1 sends the second
                // switch to its default, which tries the four newout names.
                index = -1;
            }
            // Turns the index into a class. Several pairs (13/14, 15/16, 25/26, 29/30 and 36
            // through 59 in twos, 63/64) share one class, so two different names can resolve to
            // the same type.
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
                default:
                    // Second lookup, for names the first switch did not accept. Every path here
                    // sets fallbackIndex to -1 unless its decoded text matches.
                    switch (name.hashCode()) {
                        case -1258619456:
                            if (name.equals(decodeChars(22 - (ViewConfiguration.getTouchSlop() >> 8),
                                    KeyEvent.normalizeMetaState(0) + 1745,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12946)).intern())) {
                                fallbackIndex = 3;
                                break;
                            }
                            // An equal hash with different text is treated as unknown.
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
                        case 1884374718:
                            {
                                int length = KeyEvent.normalizeMetaState(0) + 21;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                if (name.equals(decodeChars(length,
                                        397
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50788)).intern())) {
                                    // A match breaks out of the switch with fallbackIndex still 0
                                    // from its initialisation.
                                    break;
                                }
                                fallbackIndex = -1;
                                break;
                            }
                        default:
                            fallbackIndex = -1;
                            break;
                    }
                    // The nested tests map fallbackIndex to a class: 0 gives
                    // newout.MBRewardVideoHandler, 1 MBBidRewardVideoHandler, 2
                    // IMBRRewardVideoHandler, 3 newout.RewardVideoListener, and -1 gives null.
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
        public final String getSdkVersion() {
            int next = flowSeed + 17;
            flowCounter = next % 128;
            int parity = next % 2;
            // Each call fetches the registry and its ConfigStore again; nothing is cached in this
            // class.
            SdkRegistry registry = SdkRegistry.getInstance();
            ConfigStore store = registry.getConfigStore();
            Class<MBConfiguration> configClass;
            int length;
            int offset;
            int key;
            if (parity != 0) {
                configClass = MBConfiguration.class;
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
            // The key is decoded under DecodeState.lock and interned, then lookup's result for
            // MBConfiguration is returned unchanged, null included; getParsedVersion is what
            // splits it.
            return store.lookup(configClass, decodeChars(length, offset, (char) key).intern());
        }
    }

    /**
     * Same contract as CampaignDataReader, for the com.mintegral SDK. The handlers read fields of
     * the com.mintegral CampaignEx, the campaign held by MTGRewardVideoActivity and the banner
     * listener. resolveClass covers a larger set of com.mintegral classes plus two
     * com.mbridge.msdk.newreward types. It has its own table, multiplier and decoder, so its keys
     * are decoded independently of the other provider's.
     */
    public static final class FallbackClassResolver extends AdFieldProviders {

        /**
         * Multiplier for decodeString; index * key is XORed into each table char, and the value is
         * set once in the static initializer.
         */
        private static long key;
        /**
         * 2772-entry table read by decodeString; written only by the static initializer.
         */
        private static char[] chars;
        /**
         * Counter paired with flag, starting at 1; every store into either one is a sum mod 128.
         */
        private static int sToggle = 1;
        /**
         * Partner of sToggle, starting at 0 and kept in 0..127.
         */
        private static int flag;

        /**
         * name is passed unchanged to the base constructor; this class keeps no state of its own
         * per instance.
         */
        public FallbackClassResolver(final String name) {
            super(name);
        }

        /**
         * @return the handler map, keyed by decoded method names.
         */
        @Override
        final Map<String, MethodHandler> methodHandlers() {
            int i = 2 % 2;
            // A new map per call holding twelve puts; as in CampaignDataReader, a later put with
            // equal decoded text would replace an earlier handler.
            final Map<String, MethodHandler> map = new HashMap<>();

            // With the fading-edge shift at 0 this key is 15 chars, and complexToFloat(0) is 0.0,
            // so it starts at 2612 and ends at 2627, where the next key starts.
            int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
            float complexToFloat = TypedValue.complexToFloat(0);
            map.put(decodeString(i1, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2612,
                    (char) Color.argb(0, 0, 0, 0)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Ignores its arguments and returns the object from
                    // MIntegralSDKFactory.getMIntegralSDK().
                    return FallbackClassResolver.getMIntegralSDK();
                }
            });

            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, that is -16777216, so this offset is
            // -16777216 + 16779843 = 2627, right after the 15-char slice above.
            map.put(decodeString(13 - Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16779843,
                    (char) KeyEvent.getDeadChar(0, 0)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Element 0 must be an MTGRewardVideoActivity; the handler returns the
                    // com.mintegral CampaignEx that the activity's getCampaignEx() gives.
                    return FallbackClassResolver.getCampaignEx((MTGRewardVideoActivity) args.get(0));
                }
            });

            map.put(decodeString(TextUtils.lastIndexOf("", '0', 0) + 15, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2640,
                    (char) (TextUtils.indexOf("", "", 0) + 44138)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // The cast names com.mintegral.msdk.base.entity.CampaignEx in full, because
                    // the imported CampaignEx is the com.mbridge type; passing a com.mbridge
                    // campaign here throws ClassCastException.
                    return FallbackClassResolver.getPackageName((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            // lastIndexOf on an empty string finds nothing and returns -1, so this length is 11;
            // PointF.length(0, 0) is 0.0, so the offset stays 2654.
            int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
            float length = PointF.length(0.0F, 0.0F);
            map.put(decodeString(i2, 2654 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47544)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns the click URL of the com.mintegral campaign in element 0.
                    return FallbackClassResolver.getClickUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            int i3 = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            // The modifier meta-state mask is narrowed to a byte before it is subtracted, so only
            // its low 8 bits, read as signed, move this offset.
            int i4 = 2664 - (byte) KeyEvent.getModifierMetaStateMask();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            map.put(decodeString(i3, i4, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33897)).intern(),
                    new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns the link type as an Integer boxed from getLinkType's int.
                    return FallbackClassResolver.getLinkType((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    2676 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns the image URL of the com.mintegral campaign.
                    return FallbackClassResolver.getImageUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 10, (android.os.Process.myTid() >> 22) + 2687,
                    (char) (TextUtils.lastIndexOf("", '0') + 55216)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns the icon URL of the com.mintegral campaign.
                    return FallbackClassResolver.getIconUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            int i5 = 7 - Color.alpha(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            map.put(decodeString(i5, 2698 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns getId() of the campaign. The handler calls getCampaignId, but the
                    // value comes from the getter getId.
                    return FallbackClassResolver.getCampaignId((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(TextUtils.indexOf("", "", 0) + 8, 2704 - Color.blue(0),
                    (char) (-1 - MotionEvent.axisFromString(""))).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns the advertiser-side value from getAdvId(); the CampaignDataReader
                    // handler map has no entry for this field.
                    return FallbackClassResolver.getAdvId((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(28 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    2712 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (6201 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns the native video tracking string of the com.mintegral campaign.
                    return FallbackClassResolver.getNativeVideoTrackingString((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(View.MeasureSpec.getMode(0) + 23, 2740 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (KeyEvent.getDeadChar(0, 0) + 38782)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Two arguments: element 0 an MTGBannerView and element 1 a com.mintegral
                    // BannerAdListener; the listener type differs from the com.mbridge
                    // BannerAdListener imported at the top. The handler returns null.
                    FallbackClassResolver.setBannerListener((MTGBannerView) args.get(0), (com.mintegral.msdk.out.BannerAdListener) args.get(1));
                    return null;
                }
            });

            // With the pid and tid shifts at 0 this is a 9-char slice at 2763, which ends at 2772,
            // exactly the end of chars.
            int i6 = 9 - (android.os.Process.myPid() >> 22);
            int i7 = 2763 - (android.os.Process.myTid() >> 22);
            float length1 = PointF.length(0.0F, 0.0F);
            map.put(decodeString(i6, i7, (char) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 12349)).intern(),
                    new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext context) {
                    // Returns the ad type as an Integer boxed from getAdType's int.
                    return FallbackClassResolver.getAdType((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            // Counter update after the last put; the map is returned as built.
            int i8 = flag + 123;
            sToggle = i8 % 128;
            int i9 = i8 % 2;

            return map;
        }

        /**
         * Returns MIntegralSDKFactory.getMIntegralSDK() typed as Object, so the handler can return
         * it without a cast; a new factory call is made each time.
         */
        private static Object getMIntegralSDK() {
            int i = 2 % 2;
            int i2 = flag + 125;
            sToggle = i2 % 128;
            int i3 = i2 % 2;
            Object mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            int i4 = flag + 19;
            sToggle = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return mIntegralSDK;
        }

        /**
         * Reads the campaign held by the reward video activity through getCampaignEx(); a null
         * activityContext throws NullPointerException.
         */
        private static com.mintegral.msdk.base.entity.CampaignEx getCampaignEx(MTGRewardVideoActivity activityContext) {
            int i = 2 % 2;
            int i2 = sToggle + 25;
            flag = i2 % 128;
            int i3 = i2 % 2;
            com.mintegral.msdk.base.entity.CampaignEx campaignEx = activityContext.getCampaignEx();
            int i4 = sToggle + 85;
            flag = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 13 / 0;
            }
            return campaignEx;
        }

        /**
         * Returns getNativeVideoTrackingString() of the com.mintegral campaign on the returning
         * path.
         */
        private static String getNativeVideoTrackingString(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = sToggle + 39;
            flag = i2 % 128;
            if (i2 % 2 != 0) {
                campaignEx.getNativeVideoTrackingString();
                throw null;
            }
            String nativeVideoTrackingString = campaignEx.getNativeVideoTrackingString();
            int i3 = sToggle + 13;
            flag = i3 % 128;
            int modifier = i3 % 2;
            return nativeVideoTrackingString;
        }

        /**
         * Returns campaignEx.getClickURL() unchanged.
         */
        private static String getClickUrl(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 67;
            sToggle = i2 % 128;
            int modifier = i2 % 2;
            String clickURL = campaignEx.getClickURL();
            if (modifier == 0) {
                int i3 = 59 / 0;
            }
            return clickURL;
        }

        /**
         * Returns campaignEx.getLinkType() as an int on the returning path.
         */
        private static int getLinkType(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 37;
            sToggle = i2 % 128;
            if (i2 % 2 == 0) {
                campaignEx.getLinkType();
                throw null;
            }
            return campaignEx.getLinkType();
        }

        /**
         * Returns campaignEx.getImageUrl() unchanged.
         */
        private static String getImageUrl(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = sToggle + 29;
            flag = i2 % 128;
            int modifier = i2 % 2;
            String imageUrl = campaignEx.getImageUrl();
            if (modifier != 0) {
                int i3 = 64 / 0;
            }
            return imageUrl;
        }

        /**
         * Returns campaignEx.getIconUrl() after stepping sToggle from flag twice.
         */
        private static String getIconUrl(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 115;
            sToggle = i2 % 128;
            int i3 = i2 % 2;
            String iconUrl = campaignEx.getIconUrl();
            int i4 = flag + 1;
            sToggle = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return iconUrl;
        }

        /**
         * Returns campaignEx.getId(), which the handler map exposes as the campaign id.
         */
        private static String getCampaignId(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 61;
            sToggle = i2 % 128;
            int i3 = i2 % 2;
            String id = campaignEx.getId();
            int i4 = flag + 99;
            sToggle = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 12 / 0;
            }
            return id;
        }

        /**
         * Returns campaignEx.getAdvId() on the returning path; the counters are stepped before and
         * after the read.
         */
        private static String getAdvId(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 3;
            sToggle = i2 % 128;
            if (i2 % 2 == 0) {
                campaignEx.getAdvId();
                throw null;
            }
            String advId = campaignEx.getAdvId();
            int i3 = sToggle + 99;
            flag = i3 % 128;
            int i4 = i3 % 2;
            return advId;
        }

        /**
         * Returns campaignEx.getPackageName() unchanged; a null campaign throws
         * NullPointerException.
         */
        private static String getPackageName(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 29;
            sToggle = i2 % 128;
            int i3 = i2 % 2;
            String packageName = campaignEx.getPackageName();
            int i4 = flag + 55;
            sToggle = i4 % 128;
            int i5 = i4 % 2;
            return packageName;
        }

        /**
         * Returns campaignEx.getAdType() as an int; flag is stepped from sToggle before the read
         * and sToggle from flag after it.
         */
        private static int getAdType(com.mintegral.msdk.base.entity.CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = sToggle + 1;
            flag = i2 % 128;
            int i3 = i2 % 2;
            int adType = campaignEx.getAdType();
            int i4 = flag + 37;
            sToggle = i4 % 128;
            int i5 = i4 % 2;
            return adType;
        }

        /**
         * Passes listener straight to bannerView.setBannerAdListener and keeps no reference to
         * either object.
         */
        private static void setBannerListener(MTGBannerView bannerView, com.mintegral.msdk.out.BannerAdListener listener) {
            int i = 2 % 2;
            int i2 = sToggle + 85;
            flag = i2 % 128;
            int i3 = i2 % 2;
            bannerView.setBannerAdListener(listener);
            if (i3 != 0) {
                ((AdFieldProviders) null).superHashCode();
                throw null;
            }
        }

        // Decodes a string from the shared character table using the given length, offset and mask.
        private static String decodeString(int length, int offset, char mask) {
            synchronized (DecoderState.lock) {
                // length must not be negative, and offset + length must stay within chars,
                // or this throws before any string is built.
                char[] dchars = new char[length];
                // DecoderState.index is static, so it is reset under the lock before each decode;
                // otherwise the loop would start where the previous call stopped.
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    // At index 0 the product term is 0, so the first char is the table char XOR
                    // mask; later positions also XOR in the low 16 bits of index * key, since the
                    // long result is narrowed to char.
                    dchars[DecoderState.index] = (char) (chars[DecoderState.index + offset] ^ DecoderState.index * key ^ mask);
                    DecoderState.index++;
                }
                // Returning inside synchronized releases the lock only after the String has been
                // built from this call's own array.
                return new String(dchars);
            }
        }

        static {
            try {
                // Unpack the char table from its big-endian byte encoding.
                String raw = "";
                // 2772 entries of two bytes each; get(table, 0, 2772) throws
                // BufferUnderflowException if the char view holds fewer, and the catch passes that
                // on.
                char[] table = new char[2772];
                ByteBuffer buffer = ByteBuffer.wrap(raw.getBytes("ISO-8859-1"));
                buffer.asCharBuffer().get(table, 0, 2772);
                // chars is assigned only after a complete read, so a failed load never leaves a
                // partial table for decodeString.
                chars = table;
                // Fixed multiplier for decodeString; every key in methodHandlers and resolveClass
                // depends on it.
                key = -8464856961018679219L;
            } catch (Throwable thrown) {
                // The original Throwable leaves the initializer unchanged, and the JVM reports it
                // as an initialisation failure of FallbackClassResolver.
                throw rethrow(thrown);
            }
        }

        // Returns the SDK class registered under the given name, or null if the name is unknown.
        @Override
        final Class<?> resolveClass(String className) {
            // clazz stays null unless the second switch finds a class for the index.
            Class<?> clazz = null;
            int i = 2 % 2;
            int next = flag + 85;
            sToggle = next % 128;
            if (next % 2 == 0) {
                className.hashCode();
                throw null;
            }
            int obj;
            // Same hash-then-equals scheme as CampaignDataReader.resolveClass, but every case sets
            // obj itself, to the index on a match or to -1 otherwise, and default also sets -1, so
            // no earlier value survives the switch.
            switch (className.hashCode()) {
                // A match gives index 40, TabListView.
                case -2128525576: {
                    int count = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int offset = 848 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decodeString(count, offset, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern())) {
                        obj = 40;
                        break;
                    }
                    obj = -1;
                    break;
                }
                case -2127096804:
                    if (className.equals(decodeString(39 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 554, (char) (63070 - View.MeasureSpec.getSize(0))).intern())) {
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
                // On a match sToggle is stepped and index 29 resolves to the com.mintegral
                // NativeListener.NativeAdListener.
                case -2107186802:
                    if (className.equals(decodeString(Color.argb(0, 0, 0, 0) + 16, 628 - TextUtils.indexOf("", '0', 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        int step = flag + 37;
                        sToggle = step % 128;
                        int parity = step % 2;
                        obj = 29;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 80, MintegralClickMiniCardView.
                case -2088438133:
                    if (className.equals(decodeString(57 - ImageFormat.getBitsPerPixel(0), 1830 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        obj = 80;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 23, MTGBidInterstitialVideoHandler.
                case -2083223016: {
                    int count = 29 - TextUtils.lastIndexOf("", '0');
                    // Color.rgb(0, 0, 0) is -16777216, so the offset works out to -16776728 +
                    // 16777216 = 488.
                    int offset = -16776728 - Color.rgb(0, 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString(count, offset, (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)).intern())) {
                        obj = 23;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 76, MintegralClickCTAView.
                case -2030516682:
                    if (className.equals(decodeString(53 - View.resolveSize(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1685, (char) KeyEvent.getDeadChar(0, 0)).intern())) {
                        obj = 76;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 47, the com.mintegral WebViewFragment.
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
                // A match gives index 51, MTGImageView.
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
                // A match gives index 88, MintegralPlayableView.
                case -1969670564:
                    if (className.equals(decodeString(53 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 2142, (char) (Color.blue(0) + 10156)).intern())) {
                        obj = 88;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 5, the com.mintegral.msdk.video.js AbstractJSActivity.
                case -1940754118:
                    if (className.equals(decodeString(TextUtils.getTrimmedLength("") + 18, 111 - (android.os.Process.myPid() >> 22), (char) (-1 - TextUtils.indexOf("", '0'))).intern())) {
                        obj = 5;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 14, MTGInterstitialActivity.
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
                // A match gives index 35, TabPageIndicator.
                case -1876403509:
                    if (className.equals(decodeString(Drawable.resolveOpacity(0, 0) + 16, 738 - (android.os.Process.myTid() >> 22), (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        obj = 35;
                        break;
                    }
                    obj = -1;
                    break;
                // On a match sToggle is stepped and index 71 resolves to MintegralVastEndCardView.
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
                // A match gives index 74, MintegralNativeEndCardView.
                case -1812546352:
                    if (className.equals(decodeString(58 - Color.green(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1606, (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        obj = 74;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 28, the com.mintegral NativeListener.NativeTrackingListener.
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
                // A match gives index 69, MintegralVideoView.
                case -1702626105:
                    if (className.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 18, (KeyEvent.getMaxKeyCode() >> 16) + 1432, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1763)).intern())) {
                        obj = 69;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 0, MTGConfiguration, the class getSdkVersion looks up.
                case -1674303146:
                    if (className.equals(decodeString(16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, (char) ((android.os.Process.myPid() >> 22) + 46875)).intern())) {
                        obj = 0;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 65, the mtgjscommon WindVaneWebView.
                case -1656370481:
                    if (className.equals(decodeString(15 - View.MeasureSpec.makeMeasureSpec(0, 0), 1296 - View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        obj = 65;
                        break;
                    }
                    obj = -1;
                    break;
                // On a match flag is stepped and index 94 resolves to the mtgsignalcommon
                // WindVaneWebView.
                case -1537112313:
                    if (className.equals(decodeString(21 - Drawable.resolveOpacity(0, 0), Drawable.resolveOpacity(0, 0) + 2324, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        int step = sToggle + 49;
                        flag = step % 128;
                        int parity = step % 2;
                        obj = 94;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 96, DomainMTGCommonActivity.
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
                // A match gives index 24, MTGBidRewardVideoHandler.
                case -1507367077:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 24, 518 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (Color.green(0) + 22873)).intern())) {
                        obj = 24;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 7, MTGCommonActivity.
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
                // A match gives index 6, MTGActivity.
                case -1325137233:
                    if (className.equals(decodeString(11 - TextUtils.indexOf("", "", 0, 0), 129 - TextUtils.getCapsMode("", 0, 0), (char) (65147 - View.combineMeasuredStates(0, 0))).intern())) {
                        obj = 6;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 92, the mtgsignalcommon BaseWebView.
                case -1265212384:
                    if (className.equals(decodeString(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 2256 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (31866 - TextUtils.lastIndexOf("", '0'))).intern())) {
                        obj = 92;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 56, MTGOfferWallHandler.
                case -1077685820:
                    if (className.equals(decodeString(android.os.Process.getGidForName("") + 20, 1182 - AndroidCharacter.getMirror('0'), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 23296)).intern())) {
                        obj = 56;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 18, MTGBannerWebView.
                case -1061727315:
                    if (className.equals(decodeString(16 - (ViewConfiguration.getEdgeSlop() >> 16), 352 - (android.os.Process.myPid() >> 22), (char) Color.blue(0)).intern())) {
                        obj = 18;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 91, the com.mintegral.msdk.video.signal AbstractJSActivity.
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
                // A match gives index 81, MintegralContainerView.
                case -920590771:
                    if (className.equals(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22, 1888 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (-16775719 - Color.rgb(0, 0, 0))).intern())) {
                        obj = 81;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 85, MintegralLandingPageView.
                case -894298414: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 2040 - KeyEvent.keyCodeFromString(""), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        obj = 85;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 82, MintegralContainerView. Color.rgb(0, 0, 0) + 16779126
                // puts the slice at offset 1910.
                case -811615267:
                    if (className.equals(decodeString(54 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.rgb(0, 0, 0) + 16779126, (char) (55171 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                        obj = 82;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 83, MintegralH5EndCardView.
                case -667901878:
                    if (className.equals(decodeString(22 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 1964, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        obj = 83;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 84, also MintegralH5EndCardView.
                case -558926374: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 54, 1986 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (18697 - Color.red(0))).intern())) {
                        obj = 84;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 98, com.mbridge.msdk.newreward.player.MBRewardVideoActivity,
                // one of the com.mbridge types this resolver handles.
                case -495785498:
                    if (className.equals(decodeString(21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 2478, (char) (View.MeasureSpec.getMode(0) + 24944)).intern())) {
                        obj = 98;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 30, AppWallTrackingListener.
                case -464794090:
                    if (className.equals(decodeString(23 - (KeyEvent.getMaxKeyCode() >> 16), 645 - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 22601)).intern())) {
                        obj = 30;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 37, WallViewPager.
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
                // A match gives index 97, DomainMTGCommonActivity.
                case -396369642:
                    if (className.equals(decodeString(51 - (KeyEvent.getMaxKeyCode() >> 16), 2426 - TextUtils.lastIndexOf("", '0'), (char) Color.argb(0, 0, 0, 0)).intern())) {
                        obj = 97;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 36, WallViewPager.
                case -249445036:
                    if (className.equals(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, KeyEvent.normalizeMetaState(0) + 754, (char) Color.green(0)).intern())) {
                        obj = 36;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 72, MintegralVastEndCardView.
                case -228661957: {
                    int count = TextUtils.getCapsMode("", 0, 0) + 56;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeString(count, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1523, (char) (-16777216 - Color.rgb(0, 0, 0))).intern())) {
                        obj = 72;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 61, BidManager.
                case -201859056:
                    if (className.equals(decodeString(10 - View.MeasureSpec.getMode(0), Color.alpha(0) + 1216, (char) (53088 - View.getDefaultSize(0, 0))).intern())) {
                        obj = 61;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 77, MintegralBaseView.
                case -156796625:
                    if (className.equals(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 17, 1738 - (ViewConfiguration.getTouchSlop() >> 8), (char) (TextUtils.indexOf("", '0') + 43897)).intern())) {
                        obj = 77;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 59, the com.mintegral IDownloadListener; the offset is
                // -16776029 + 16777216 = 1187 because Color.rgb(0, 0, 0) is -16777216.
                case -126256187:
                    if (className.equals(decodeString(16 - TextUtils.indexOf("", '0'), -16776029 - Color.rgb(0, 0, 0), (char) (TextUtils.indexOf("", '0', 0) + 65371)).intern())) {
                        obj = 59;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 52, MIntegralSDK.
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
                // A match gives index 9, the com.mintegral Campaign.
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
                // A match gives index 12, the com.mintegral InterstitialVideoListener.
                case -33766813:
                    if (className.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 25, TextUtils.getOffsetBefore("", 0) + 216, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        obj = 12;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 8, MTGAuthorityActivity.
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
                // A match gives index 53, MIntegralConstans.
                case 154057692:
                    if (className.equals(decodeString(17 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 1086, (char) Color.alpha(0)).intern())) {
                        obj = 53;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 13, the com.mintegral RewardVideoListener.
                case 329817920: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), TextUtils.indexOf("", '0') + 242, (char) (4734 - View.combineMeasuredStates(0, 0))).intern())) {
                        obj = 13;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 43, the com.mintegral CampaignUnit.
                case 336960212:
                    if (className.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 12, 904 - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.getTrimmedLength("")).intern())) {
                        obj = 43;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 41, WallView.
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
                // A match gives index 3, VideoWebViewActivity.
                case 522506349:
                    if (className.equals(decodeString(AndroidCharacter.getMirror('0') - 28, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 75, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 5508)).intern())) {
                        obj = 3;
                        break;
                    }
                    obj = -1;
                    break;
                case 604727084:
                    if (className.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 12, ExpandableListView.getPackedPositionGroup(0L) + 1204, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41252)).intern())) {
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
                // A match gives index 10, the com.mintegral CampaignEx that the handlers cast to.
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
                // A match gives index 79, MintegralClickMiniCardView.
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
                // A match gives index 27, the com.mintegral NativeListener.
                case 745946635:
                    if (className.equals(decodeString(14 - TextUtils.getTrimmedLength(""), 592 - ExpandableListView.getPackedPositionChild(0L), (char) (TextUtils.getOffsetBefore("", 0) + 42294)).intern())) {
                        obj = 27;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 86, MintegralLandingPageView.
                case 751945826:
                    if (className.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 56, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2064, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        obj = 86;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 50, MTGImageView.
                case 787683072:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 12, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1024, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern())) {
                        obj = 50;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 11, the com.mintegral InterVideoOutListener.
                case 824636291:
                    if (className.equals(decodeString(21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 195, (char) (34824 - TextUtils.getCapsMode("", 0, 0))).intern())) {
                        obj = 11;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 55, MtgWallHandler.
                case 830238336:
                    if (className.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14, KeyEvent.keyCodeFromString("") + 1120, (char) (android.os.Process.myTid() >> 22)).intern())) {
                        obj = 55;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 33, MintegralAdActivity.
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
                // A match gives index 70, MintegralVideoView.
                case 879499863: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decodeString(50 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1450, (char) (-1 - TextUtils.indexOf("", '0'))).intern())) {
                        obj = 70;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 1, MIntegralSDKFactory.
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
                // A match gives index 45, the com.mintegral BrowserView.
                case 892841421: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 928 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (61260 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                        obj = 45;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 63, the mtgjscommon BaseWebView.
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
                // A match gives index 2, MTGRewardVideoActivity.
                case 923005467:
                    if (className.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 22, 52 - TextUtils.lastIndexOf("", '0'), (char) ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        obj = 2;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 19, MTGBannerWebView.
                case 963675317:
                    if (className.equals(decodeString(49 - android.os.Process.getGidForName(""), 368 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (AndroidCharacter.getMirror('0') - 48)).intern())) {
                        obj = 19;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 93, the mtgsignalcommon BaseWebView.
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
                // A match gives index 73, MintegralNativeEndCardView.
                case 989671232:
                    if (className.equals(decodeString(Color.red(0) + 26, 1580 - KeyEvent.keyCodeFromString(""), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3438)).intern())) {
                        obj = 73;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 75, MintegralClickCTAView.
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
                // A match gives index 17, MTGBannerView.
                case 1027072306:
                    if (className.equals(decodeString(36 - (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSize(0, 0) + 316, (char) KeyEvent.getDeadChar(0, 0)).intern())) {
                        obj = 17;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 99, com.mbridge.msdk.newreward.player.MBRewardVideoActivity.
                case 1031717908: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(56 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 2499 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (android.os.Process.myPid() >> 22)).intern())) {
                        obj = 99;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // On a match flag is stepped and index 87 resolves to MintegralPlayableView.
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
                // A match gives index 89, OnMTGMediaViewListener.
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
                // A match gives index 68, MTGAlertDialog.
                case 1090486275:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 52, ExpandableListView.getPackedPositionType(0L) + 1380, (char) (android.os.Process.myTid() >> 22)).intern())) {
                        obj = 68;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 100, the com.mbridge.msdk.newreward.player BaseActivity.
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
                // A match gives index 44, the com.mintegral BaseFragment.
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
                // A match gives index 25, WallFragment.
                case 1163838042: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 542 - (android.os.Process.myTid() >> 22), (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        obj = 25;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 95, the mtgsignalcommon WindVaneWebView.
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
                // On a match flag is stepped and index 31 resolves to TabListFragment.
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
                // A match gives index 39, ImpressionCampaignExModel.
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
                // A match gives index 15, the com.mintegral InterstitialListener.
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
                // A match gives index 21, MTGInterstitialVideoHandler.
                case 1306792763:
                    if (className.equals(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 27, TextUtils.lastIndexOf("", '0') + 441, (char) TextUtils.getOffsetAfter("", 0)).intern())) {
                        obj = 21;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 58, the com.mintegral LoadingActivity.
                case 1331885131:
                    if (className.equals(decodeString((ViewConfiguration.getTapTimeout() >> 16) + 15, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1172, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27483)).intern())) {
                        obj = 58;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 66, the mtgjscommon WindVaneWebView.
                case 1355875652:
                    if (className.equals(decodeString(55 - Color.blue(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1311, (char) (48 - AndroidCharacter.getMirror('0'))).intern())) {
                        obj = 66;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 49, the com.mintegral CommonJumpLoader.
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
                // A match gives index 4, AbstractActivity.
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
                // A match gives index 42, WallView.
                case 1491724830:
                    if (className.equals(decodeString(TextUtils.indexOf("", "", 0) + 37, android.os.Process.getGidForName("") + 868, (char) (android.os.Process.myPid() >> 22)).intern())) {
                        obj = 42;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 90, the com.mintegral BannerAdListener.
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
                // A match gives index 34, BottomRefreshListView.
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
                // A match gives index 48, AppReceiver.
                case 1607057168: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11, 997 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (MotionEvent.axisFromString("") + 1)).intern())) {
                        obj = 48;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 101, the com.mbridge.msdk.newreward.player BaseActivity.
                case 1658563378:
                    if (className.equals(decodeString(46 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2566, (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        obj = 101;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 38, WallService.
                case 1659288939:
                    if (className.equals(decodeString(11 - (ViewConfiguration.getPressedStateDuration() >> 16), 812 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (TextUtils.getTrimmedLength("") + 35892)).intern())) {
                        obj = 38;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 67, MTGAlertDialog.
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
                // A match gives index 64, the mtgjscommon BaseWebView.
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
                // A match gives index 20, MTGInterstitialHandler.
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
                // A match gives index 22, MTGRewardVideoHandler.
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
                // A match gives index 54, RoverCampaignUnit.
                case 1991923194: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16, 1103 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (7783 - TextUtils.getOffsetBefore("", 0))).intern())) {
                        obj = 54;
                        break;
                    }
                    obj = -1;
                    break;
                }
                // A match gives index 78, MintegralBaseView.
                case 2004707743:
                    if (className.equals(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 49, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1755, (char) (65114 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                        obj = 78;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 32, ShuffleFragment.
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
                // A match gives index 62, BidResponsed.
                case 2095560678:
                    if (className.equals(decodeString(11 - TextUtils.indexOf("", '0', 0), 1226 - Color.argb(0, 0, 0, 0), (char) KeyEvent.keyCodeFromString("")).intern())) {
                        obj = 62;
                        break;
                    }
                    obj = -1;
                    break;
                // A match gives index 46, the com.mintegral BrowserView.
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
                // An unknown hash leaves obj at -1, which the second switch turns into null.
                default:
                    obj = -1;
                    break;
            }
            // Index to class. Pairs such as 16/17, 18/19, 25/26 and every pair from 63/64 to
            // 100/101 share one class, so two different names can resolve to the same type;
            // indices 98 to 101 return com.mbridge.msdk.newreward types.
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
                // -1 and any index without a case leave clazz null, which is what an unknown name
                // resolves to.
                default:
                    clazz = null;
                    break;

            }
            return clazz;
        }

        // Reads the stored value for MTGConfiguration under a decoded key.
        @Override
        public final String getSdkVersion() {
            int i = 2 % 2;
            int next = sToggle + 31;
            flag = next % 128;
            int parity = next % 2;
            // The store comes from SdkRegistry.getInstance() on every call; this class keeps no
            // copy of it.
            ConfigStore configStore = SdkRegistry.getInstance().getConfigStore();
            Class<MTGConfiguration> configClass;
            int count;
            int offset;
            int key;
            if (parity != 0) {
                configClass = MTGConfiguration.class;
                count = 99 >> ViewConfiguration.getTouchSlop() / 95;
                offset = ViewConfiguration.getScrollBarSize() % 1;
                key = android.os.Process.myPid() << 88;
            } else {
                configClass = MTGConfiguration.class;
                count = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                offset = ViewConfiguration.getScrollBarSize() >> 8;
                key = android.os.Process.myPid() >> 22;
            }
            // The key is decoded under DecoderState.lock and interned, and lookup's result for
            // MTGConfiguration is returned as is, null included.
            return configStore.lookup(configClass, decodeString(count, offset, (char) key).intern());
        }
    }

    /**
     * Splits the subclass's getSdkVersion value and returns the piece after the first delimiter
     * match. The delimiter comes from shiftChars, and String.split treats it as a regular
     * expression. A null value gives null. With a delimiter written as D, xDyDz splits into x, y,
     * z and y is returned.
     */
    @Override
    public final String getParsedVersion() {
        int objArr = 2 % 2;
        String value = getSdkVersion();
        // Only the null case is handled. A value with no match, or one whose only match is at the
        // end (split drops trailing empty strings), yields one element, and index 1 then throws
        // ArrayIndexOutOfBoundsException.
        if (value != null) {
            // Steps callCount from setterindex; like the later step, it has no effect on the
            // returned piece.
            int i = setterindex + 11;
            callCount = i % 128;
            int i2 = i % 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // shiftChars runs under CharState.lock and the delimiter is interned before split uses
            // it; only element 1 of the split array is kept.
            String str = value.split(shiftChars(1 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "") + 1, 218 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "\0", true).intern())[1];
            int i3 = callCount + 93;
            setterindex = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }
        return null;
    }

        /**
         * Throws its argument as the inferred type T. Generics are erased, so the cast is
         * unchecked and any Throwable, checked or not, leaves unchanged without a throws clause.
         * The RuntimeException return type is never produced; it lets callers write throw
         * rethrow(e) so that statement ends the block.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns the hashCode inherited from the superclass chain, skipping any override further
         * down in the concrete provider class.
         */
        int superHashCode() {
            return super.hashCode();
        }
}
