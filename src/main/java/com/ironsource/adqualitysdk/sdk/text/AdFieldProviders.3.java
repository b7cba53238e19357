package com.ironsource.adqualitysdk.sdk.text;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Abstract base for readers built from a single string passed up to BaseCampaignData; the static
 * fields here are separate from the same-named ones in CampaignDataReader.
 */
public abstract class AdFieldProviders extends BaseCampaignData {
    private static int charOffset = 122;
    private static int callIndex = 1;
    private static int callCount;

    /**
     * Static accessors that pull single fields out of MBridge SDK objects (CampaignEx, RewardInfo,
     * MBridgeIds) and hand back the value unchanged; the constructor only forwards its string to
     * the base.
     */
    public static final class CampaignDataReader extends AdFieldProviders {
        /**
         * Multiplied by the character position in decode, so each position of a slice is XORed
         * with a different value.
         */
        private static long keyMask;
        /**
         * Every accessor steps callIndex and dispatchIndex by an odd constant taken modulo 128, so
         * both counters always stay in 0..127 once written.
         */
        private static int callIndex = 1;
        /**
         * Source table for decode; any offset plus length passed in must stay within this array or
         * indexing throws.
         */
        private static char[] keyChars;
        /**
         * Starts at 0 and is rewritten by nearly every method, so which branch a call takes
         * depends on the order of all earlier calls in this class.
         */
        private static int dispatchIndex;

        /**
         * Returns CampaignEx.getNativeVideoTrackingString() as is; a null ex throws
         * NullPointerException from the getter call.
         */
        private static String nativeVideoTrackingStringOf(CampaignEx ex) {
            int i = 2 % 2;
            // Worked number: with dispatchIndex at 0 this gives 49, so callIndex becomes 49 and i2
            // is 1, which skips the first branch.
            int i1 = dispatchIndex + 49;
            // Shared counters are written without synchronization, so concurrent callers can
            // interleave these updates and see different branch parities.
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
         * The getter returns long, so the creative id is kept at full width rather than narrowed
         * to int.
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
         * Both paths call getAdType(); only the odd sum returns its value.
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
         * The public read* methods below each wrap one private *Of accessor, adding their own
         * counter step before and sometimes after the call; the returned value is the accessor's
         * result untouched.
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
         * The accessor may run twice in one call, once on each path, so any side effect of
         * getPkgSource() can happen before the throw.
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
         * Returns the instance from MBridgeSDKFactory.getMBridgeSDK() typed as Object, so callers
         * need no compile-time reference to the SDK interface type.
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
         * Reads the SDK instance through the factory on every call; nothing is cached here.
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
         * The reward amount is returned as the String the RewardInfo getter gives, with no parsing
         * to a number.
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
        private static String decode(int length, int offset, char key) {
            String s;
            synchronized (DecodeState.lock) {
                // A length of 0 yields an empty string without reading keyChars; a negative length
                // throws NegativeArraySizeException here.
                char[] chars = new char[length];
                // Position must be reset on each call since it persists in DecodeState between
                // calls.
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    // position * keyMask is computed in long, the XOR stays long, and the cast
                    // keeps only the low 16 bits as a char. Worked number: at position 0 the
                    // product is 0, so chars[0] is just keyChars[offset] ^ key.
                    chars[DecodeState.position] = (char) (int) (keyChars[DecodeState.position + offset] ^ DecodeState.position * keyMask ^ key);
                    DecodeState.position++;
                }
                // The String is built inside the lock so the array is complete before the lock is
                // released.
                s = new String(chars);
            }
            return s;
        }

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
         * Reads MBridgeIds.getUnitId(); this is the ids object's unit id, separate from the
         * campaign-level getCampaignUnitId() read above.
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
         * Installs the listener on the banner view; the view keeps whatever listener was set last.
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
         * Only entry point for unitIdOf; it advances dispatchIndex before the call and callIndex
         * after.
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
         * No state is set in this subclass; the string goes straight to the base constructor.
         */
        public CampaignDataReader(String str) {
            super(str);
        }
    }

}
