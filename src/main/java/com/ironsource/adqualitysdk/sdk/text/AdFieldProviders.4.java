package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdFieldProviders extends BaseCampaignData {
    /**
     * Shared counter for the class; nothing shown here reads it.
     */
    private static int invokeCount;
    private static int seedIndex = 1;
    private static int seedMask = 122;

    /**
     * Static readers for campaign, id, banner and reward fields. Each reader updates the two
     * counters before and after the library call, and some throw depending on the counters'
     * parity.
     */
    public static final class CampaignDataReader extends AdFieldProviders {
        private static char[] keyChars;
        /**
         * Stays in 0..127: each update takes a non-negative sum modulo 128.
         */
        private static int paddingMask;
        private static long embedIdMask;
        /**
         * Stays in 0..127 for the same reason; it starts at 1.
         */
        private static int roundIndex = 1;

        /**
         * Returns the reward name. Throws NullPointerException whenever roundIndex + 39 is odd,
         * i.e. whenever roundIndex is even.
         */
        private static String rewardNameOf(RewardInfo rewardInfo) {
            int unused = 2 % 2;
            // The name is read before the parity check, so the call always happens even when the
            // method then throws.
            int next = paddingMask + 99;
            roundIndex = next % 128;
            int parity = next % 2;
            String rewardName = rewardInfo.getRewardName();
            int after = roundIndex + 39;
            paddingMask = after % 128;
            // superHashCode on a null reference throws NullPointerException, so the following
            // throw null is never reached.
            if (after % 2 != 0) {
                ((AdFieldProviders) null).superHashCode();
                throw null;
            }
            return rewardName;
        }

        /**
         * Returns the link type, or throws when roundIndex + 69 is odd. Callers get an unchecked
         * exception, not a default value.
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
         * Sets the banner listener, then may throw twice over: first on the parity of roundIndex +
         * 3, then on roundIndex + 81.
         */
        static void attachBannerListener(MBBannerView bannerView, BannerAdListener listener) {
            int unused = 2 % 2;
            int next = roundIndex + 3;
            paddingMask = next % 128;
            int parity = next % 2;
            // The listener is set before either check, so a later throw does not undo it.
            setBannerListener(bannerView, listener);
            // roundIndex + 3 and roundIndex + 81 have the same parity. If the first check passes,
            // the second also passes, so this method returns normally only when roundIndex is
            // even.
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
         * Returns the completion flag. The counter update after the call has no branch, so this
         * wrapper itself never throws on parity.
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
         * The check here is inverted compared with the other readers: it throws when paddingMask +
         * 89 is even.
         */
        static String readCampaignText(CampaignEx campaignEx) {
            int unused = 2 % 2;
            int next = roundIndex + 81;
            paddingMask = next % 128;
            int parity = next % 2;
            String text = campaignTextOf(campaignEx);
            int after = paddingMask + 89;
            roundIndex = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return text;
        }

        /**
         * paddingMask is set twice from roundIndex. Only the second value, roundIndex + 7,
         * survives and decides whether this throws.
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
         * Reads isCompleteView. Throws when roundIndex + 63 is odd, and roundIndex was set just
         * above from paddingMask + 51.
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
         * On an even parity, 78 / 0 throws ArithmeticException after the URL has already been
         * read.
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
         * On an odd roundIndex + 73, getPlacementId is called once, its result is dropped and the
         * method throws. Otherwise it is called again and the value is returned.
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
         * Wraps rewardNameOf, so one call runs both counter checks. It throws if either one fails.
         */
        static String readRewardName(RewardInfo rewardInfo) {
            int unused = 2 % 2;
            int next = roundIndex + 41;
            paddingMask = next % 128;
            int parity = next % 2;
            String rewardName = rewardNameOf(rewardInfo);
            int after = paddingMask + 77;
            roundIndex = after % 128;
            // Throws on an even sum. Together with rewardNameOf's check, whether this returns
            // depends on both counters.
            if (after % 2 == 0) {
                throw null;
            }
            return rewardName;
        }

        // Maps decoded handler names to readers of MBridge campaign, id, banner and reward data.
        @Override
        final Map<String, BaseCampaignData.MethodHandler> buildExtractorMap() {
            int unused = 2 % 2;
            // A new map is built on every call, so callers never share or mutate one another's
            // instance.
            Map<String, BaseCampaignData.MethodHandler> hashMap = new HashMap<>();
            CampaignDataReader campaignDataReader = this;
            int keyLength1768 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Each key is interned, so lookups can also match it by reference against other
            // interned strings.
            hashMap.put(decodeChars(keyLength1768, 1768 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (-1 - TextUtils.indexOf("", '0'))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.defaultEntryValue();
                }
            });
            hashMap.put(decodeChars(14 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    1782 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62224)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Expects a CampaignEx at index 0.
                    return CampaignDataReader.campaignStringAt1782((CampaignEx) list.get(0));
                }
            });
            int keyLength1796 = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int keyOffset1796 = 1796 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            hashMap.put(decodeChars(keyLength1796, keyOffset1796, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                    .intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // May throw from readClickUrl's parity check, not only from the cast.
                    return CampaignDataReader.readClickUrl((CampaignEx) list.get(0));
                }
            });
            int keyLength1807 = View.combineMeasuredStates(0, 0) + 11;
            float complexToFloat = TypedValue.complexToFloat(0);
            hashMap.put(decodeChars(keyLength1807, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1807,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 61829)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.readLinkType((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(11 - TextUtils.getTrimmedLength(""), 1818 - Color.red(0),
                    (char) (KeyEvent.getDeadChar(0, 0) + 3735)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1818((CampaignEx) list.get(0));
                }
            });
            int keyLength1828 = (ViewConfiguration.getLongPressTimeout() >> 16) + 10;
            long uptimeMillis = SystemClock.uptimeMillis();
            hashMap.put(decodeChars(keyLength1828, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1828,
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.readCampaignText((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars((android.os.Process.myPid() >> 22) + 7, 1839 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (28047 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1839((CampaignEx) list.get(0));
                }
            });
            // The banner handler needs two arguments: the MBBannerView at index 0 and the
            // BannerAdListener at index 1.
            hashMap.put(decodeChars(23 - Color.blue(0), 1846 - Drawable.resolveOpacity(0, 0), (char) (35869 - Color.green(0)))
                    .intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Always returns null, because setting a listener produces no value.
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
                    // Returns the int reading boxed as Object.
                    return CampaignDataReader.campaignIntAt1869((CampaignEx) list.get(0));
                }
            });
            float minVolume = AudioTrack.getMinVolume();
            hashMap.put(decodeChars((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1878,
                    (char) (8858 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1878((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(17 - Color.green(0), TextUtils.indexOf("", '0', 0) + 1894,
                    (char) (View.resolveSize(0, 0) + 15876)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1894((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars((ViewConfiguration.getLongPressTimeout() >> 16) + 14, 1910 - TextUtils.getOffsetAfter("", 0),
                    (char) (44661 - TextUtils.lastIndexOf("", '0'))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1910((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(TextUtils.indexOf("", "") + 12, ExpandableListView.getPackedPositionGroup(0L) + 1924,
                    (char) (TextUtils.indexOf("", "", 0, 0) + 29809)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1924((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(Color.red(0) + 8, View.MeasureSpec.getMode(0) + 1936,
                    (char) (TextUtils.getOffsetBefore("", 0) + 61419)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1936((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(17 - View.resolveSizeAndState(0, 0, 0), 1944 - TextUtils.getOffsetAfter("", 0),
                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1944((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(12 - android.os.Process.getGidForName(""), (ViewConfiguration.getTouchSlop() >> 8) + 1961,
                    (char) (android.os.Process.getGidForName("") + 1)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the long reading boxed as Object.
                    return CampaignDataReader.campaignLongAt1961((CampaignEx) list.get(0));
                }
            });
            int keyLength1975 = ImageFormat.getBitsPerPixel(0) + 10;
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            hashMap.put(decodeChars(keyLength1975, 1975 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36478)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1975((CampaignEx) list.get(0));
                }
            });
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            hashMap.put(decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14,
                    1982 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getCapsMode("", 0, 0)).intern(),
                    new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1982((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, 1996 - TextUtils.indexOf("", ""),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt1996((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 2008 - KeyEvent.getDeadChar(0, 0),
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55496)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt2008((CampaignEx) list.get(0));
                }
            });
            hashMap.put(decodeChars(Color.argb(0, 0, 0, 0) + 21, TextUtils.indexOf("", "", 0) + 2018,
                    (char) View.MeasureSpec.getMode(0)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Handlers from here on expect an MBridgeIds or a RewardInfo at index 0
                    // instead of a CampaignEx.
                    return CampaignDataReader.readPlacementId((MBridgeIds) list.get(0));
                }
            });
            hashMap.put(decodeChars(16 - Color.blue(0), 2039 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) ExpandableListView.getPackedPositionType(0L)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.idsStringAt2039((MBridgeIds) list.get(0));
                }
            });
            hashMap.put(decodeChars(TextUtils.indexOf("", '0', 0, 0) + 21, TextUtils.getOffsetBefore("", 0) + 2055,
                    (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    // Returns the boolean boxed, and only when neither counter check in
                    // readRewardComplete or isRewardComplete throws.
                    return CampaignDataReader.readRewardComplete((RewardInfo) list.get(0));
                }
            });
            hashMap.put(decodeChars(13 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    android.os.Process.getGidForName("") + 2076, (char) View.resolveSizeAndState(0, 0, 0)).intern(),
                    new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.readRewardName((RewardInfo) list.get(0));
                }
            });
            hashMap.put(decodeChars(TextUtils.getTrimmedLength("") + 15, TextUtils.getTrimmedLength("") + 2088,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.rewardStringAt2088((RewardInfo) list.get(0));
                }
            });
            hashMap.put(decodeChars(28 - Color.red(0), 2103 - Color.red(0), (char) (13340 - (KeyEvent.getMaxKeyCode() >> 16)))
                    .intern(), new BaseCampaignData.MethodHandler() {
                @Override
                public final Object invoke(List<Object> list, InvocationContext invocationContext) {
                    return CampaignDataReader.campaignStringAt2103((CampaignEx) list.get(0));
                }
            });
            // The final counter update has no check, so building the map never throws on parity.
            // Only the handlers throw, and only when invoked.
            int next = roundIndex + 125;
            paddingMask = next % 128;
            int parity = next % 2;
            return hashMap;
        }
    }
}
