package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for types that expose fields of third-party ad objects as named handlers. The static
 * counters are shared by every instance and every thread.
 */
public abstract class AdFieldProviders extends BaseCampaignData {

    private static int callIndex = 1;
    private static int callCount;
    private static int charOffset = 122;

    /**
     * Binds decoded method names to direct calls into the MIntegral SDK classes. Each handler
     * casts its arguments to the SDK types it needs.
     */
    public static final class FallbackClassResolver extends AdFieldProviders {

        private static long key;
        private static char[] chars;
        private static int sToggle = 1;
        private static int flag;

        /**
         * fqcn is passed unchanged to the base constructor; this class keeps no state of its own
         * per instance.
         */
        public FallbackClassResolver(final String fqcn) {
            super(fqcn);
        }

        /**
         * @return the handler map, keyed by decoded method names.
         */
        @Override
        final Map<String, MethodHandler> getHandlers() {
            int i = 2 % 2;
            final Map<String, MethodHandler> map = new HashMap<>();

            final FallbackClassResolver r = this;

            // The arguments are computed from platform calls at run time, so the decoded key text
            // depends on those calls returning their usual values.
            int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
            float complexToFloat = TypedValue.complexToFloat(0);
            // Every key is interned, so lookups may compare keys by identity as well as by equals.
            // A key that decodes to the same text as an earlier one would replace that handler.
            map.put(decodeString(i1, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2612,
                    (char) Color.argb(0, 0, 0, 0)).intern(), new MethodHandler() {
                // Ignores its arguments and the context; the call needs no target object.
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    return FallbackClassResolver.getMIntegralSDK();
                }
            });

            map.put(decodeString(13 - Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16779843,
                    (char) KeyEvent.getDeadChar(0, 0)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    // Expects args[0] to be an MTGRewardVideoActivity; any other type throws
                    // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                    return FallbackClassResolver.getCampaignEx((MTGRewardVideoActivity) args.get(0));
                }
            });

            map.put(decodeString(TextUtils.lastIndexOf("", '0', 0) + 15, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2640,
                    (char) (TextUtils.indexOf("", "", 0) + 44138)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    // All CampaignEx handlers below read only args[0]. Extra arguments are
                    // ignored, and a null args[0] fails inside the getter.
                    return FallbackClassResolver.getPackageName((CampaignEx) args.get(0));
                }
            });

            int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
            float length = PointF.length(0.0F, 0.0F);
            map.put(decodeString(i2, 2654 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47544)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    return FallbackClassResolver.getClickUrl((CampaignEx) args.get(0));
                }
            });

            int i3 = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i4 = 2664 - (byte) KeyEvent.getModifierMetaStateMask();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            map.put(decodeString(i3, i4, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33897)).intern(),
                    new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    // The int result is boxed to Integer, since invoke returns Object.
                    return FallbackClassResolver.getLinkType((CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    2676 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    return FallbackClassResolver.getImageUrl((CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 10, (android.os.Process.myTid() >> 22) + 2687,
                    (char) (TextUtils.lastIndexOf("", '0') + 55216)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    return FallbackClassResolver.getIconUrl((CampaignEx) args.get(0));
                }
            });

            int i5 = 7 - Color.alpha(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            map.put(decodeString(i5, 2698 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    return FallbackClassResolver.getCampaignId((CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(TextUtils.indexOf("", "", 0) + 8, 2704 - Color.blue(0),
                    (char) (-1 - MotionEvent.axisFromString(""))).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    return FallbackClassResolver.getAdvId((CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(28 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    2712 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (6201 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    return FallbackClassResolver.getNativeVideoTrackingString((CampaignEx) args.get(0));
                }
            });

            map.put(decodeString(View.MeasureSpec.getMode(0) + 23, 2740 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (KeyEvent.getDeadChar(0, 0) + 38782)).intern(), new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    // This handler alone takes two arguments: the banner view in args[0] and its
                    // listener in args[1]. It returns null because the setter has no result.
                    FallbackClassResolver.setBannerListener((MTGBannerView) args.get(0), (BannerAdListener) args.get(1));
                    return null;
                }
            });

            int i6 = 9 - (android.os.Process.myPid() >> 22);
            int i7 = 2763 - (android.os.Process.myTid() >> 22);
            float length1 = PointF.length(0.0F, 0.0F);
            map.put(decodeString(i6, i7, (char) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 12349)).intern(),
                    new MethodHandler() {
                @Override
                public final Object invoke(List<Object> args, InvocationContext ch) {
                    // Same as the link type: the int ad type is returned boxed.
                    return FallbackClassResolver.getAdType((CampaignEx) args.get(0));
                }
            });

            // Moves the shared counters forward once per handler-map build; the results are not
            // used to pick anything here.
            int i8 = flag + 123;
            sToggle = i8 % 128;
            int i9 = i8 % 2;

            return map;
        }

        /**
         * Returns whatever MIntegralSDKFactory hands back, typed as Object so it can be returned
         * from invoke.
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
         * Reads the campaign held by a running reward video activity; a null activity throws
         * NullPointerException.
         */
        private static CampaignEx getCampaignEx(MTGRewardVideoActivity activityContext) {
            int i = 2 % 2;
            int i2 = sToggle + 25;
            flag = i2 % 128;
            int i3 = i2 % 2;
            CampaignEx campaignEx = activityContext.getCampaignEx();
            int i4 = sToggle + 85;
            flag = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 13 / 0;
            }
            return campaignEx;
        }

        /**
         * Returns the SDK's tracking string as given; no parsing is done here.
         */
        private static String getNativeVideoTrackingString(CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = sToggle + 39;
            flag = i2 % 128;
            if (i2 % 2 != 0) {
                campaignEx.getNativeVideoTrackingString();
                throw null;
            }
            String nativeVideoTrackingString2 = campaignEx.getNativeVideoTrackingString();
            int i3 = sToggle + 13;
            flag = i3 % 128;
            int modifier = i3 % 2;
            return nativeVideoTrackingString2;
        }

        /**
         * Each getter reads one CampaignEx field. The value is passed through without null checks
         * or copying.
         */
        private static String getClickUrl(CampaignEx campaignEx) {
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

        private static int getLinkType(CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 37;
            sToggle = i2 % 128;
            if (i2 % 2 == 0) {
                campaignEx.getLinkType();
                throw null;
            }
            return campaignEx.getLinkType();
        }

        private static String getImageUrl(CampaignEx campaignEx) {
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

        private static String getIconUrl(CampaignEx campaignEx) {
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

        private static String getCampaignId(CampaignEx campaignEx) {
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

        private static String getAdvId(CampaignEx campaignEx) {
            int i = 2 % 2;
            int i2 = flag + 3;
            sToggle = i2 % 128;
            if (i2 % 2 == 0) {
                campaignEx.getAdvId();
                throw null;
            }
            String advId2 = campaignEx.getAdvId();
            int i3 = sToggle + 99;
            flag = i3 % 128;
            int i4 = i3 % 2;
            return advId2;
        }

        private static String getPackageName(CampaignEx campaignEx) {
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

        private static int getAdType(CampaignEx campaignEx) {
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
         * Replaces any listener already set on the banner view; passing null is left to the SDK to
         * handle.
         */
        private static void setBannerListener(MTGBannerView bannerView, BannerAdListener listener) {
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
        private static String decodeString(int dollarLen, int offset, char mask) {
            // The loop counter lives in shared DecoderState rather than a local, so the lock must
            // cover the whole loop; two threads decoding at once would otherwise step on each
            // other's index.
            synchronized (DecoderState.lock) {
                // dollarLen must not be negative, and offset + dollarLen must stay within chars,
                // or this throws before any string is built.
                char[] dchars = new char[dollarLen];
                DecoderState.index = 0;
                while (DecoderState.index < dollarLen) {
                    // Each output char is the table entry at offset+index, XORed with index*key
                    // and then with mask; the long product is narrowed back to char, so only its
                    // low 16 bits count. At index 0 the key term is zero and the char is just the
                    // table entry XOR mask.
                    dchars[DecoderState.index] = (char) (chars[DecoderState.index + offset] ^ DecoderState.index * key ^ mask);
                    DecoderState.index++;
                }
                return new String(dchars);
            }
        }
    }
}
