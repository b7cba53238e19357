/*
 * Exposes values and objects from the DTB and APS ad SDK classes to the BaseCampaignData framework
 * under string names. methodHandlers builds a table from decoded names to handlers. Each handler
 * casts its positional parameters and calls a package-visible access method, which delegates to a
 * private extract method that calls one SDK getter. resolveClass maps decoded class names to SDK
 * classes and to this file's two inner wrappers, an executor and a map, which report each
 * submitted task or inserted fetch manager through dispatch before doing their normal work. Names
 * come from decrypt, which reads slices of a static character table, while the accessors also
 * advance the shared counters flowIndex and flowState.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AmazonBidAdapter extends BaseCampaignData {
    /**
     * Two counters shared by the static methods of this class. Each update adds a constant to one
     * counter and stores the sum modulo 128 in the other, so stored values stay in 0..127 and
     * cannot overflow. Many methods test the parity of the new value to pick a branch. From the
     * initial values 1 and 0, extractAdLoader stores 1 + 37 = 38 in flowState.
     */
    private static int flowIndex = 1;
    private static int flowState;
    /**
     * Packed characters that decrypt reads slices from. The static initializer fills it with 1191
     * entries, so an offset plus length passed to decrypt must not run past that size.
     */
    private static char[] cipherTable;
    /**
     * Mixed into each decoded character as index times key. Because the product is a long, it
     * wraps silently on overflow, and only the low 16 bits survive the final char cast.
     */
    private static long cipherKey;

    static {
        // Reads 1191 chars through a char view of the byte buffer, which uses ByteBuffer's default
        // big-endian order, and then fixes the key. If the buffer holds fewer chars, get throws
        // BufferUnderflowException. Any throwable is passed through rethrow so that it escapes the
        // initializer unchanged and class initialization fails, rather than leaving the table
        // unset.
        try {
            char[] table = new char[1191];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1191);
            cipherTable = table;
            cipherKey = 7391298023995904841L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the name straight to BaseCampaignData and sets nothing else. The handler table and the
     * class lookup are built only when their overriding methods are called.
     */
    public AmazonBidAdapter(String name) {
        super(name);
    }

    /**
     * Returns the ApsAdRequest that the ad reports through getAdLoader, with no check or wrapping;
     * a null ad throws NullPointerException at the call. Like the other accessors, it first stores
     * flowIndex plus a constant (37 here) modulo 128 into flowState. From the initial flowIndex of
     * 1, flowState becomes 38.
     */
    private static ApsAdRequest extractAdLoader(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 37;
        flowState = next % 128;
        int parity = next % 2;
        ApsAdRequest adLoader = ad.getAdLoader();
        if (parity != 0) {
            int trap = 91 / 0;
        }
        return adLoader;
    }

    /**
     * Returns what DTBFetchFactory.getInstance hands out. Both arms of the first parity test make
     * that same call, so the counter does not change which object comes back. Afterwards flowIndex
     * is recomputed as flowState plus 83; for example, 0 + 83 gives 83.
     */
    private static DTBFetchFactory obtainFetchFactory() {
        int zero = 2 % 2;
        int next = flowState + 9;
        flowIndex = next % 128;
        DTBFetchFactory instance;
        if (next % 2 == 0) {
            instance = DTBFetchFactory.getInstance();
            int trap = 43 / 0;
        } else {
            instance = DTBFetchFactory.getInstance();
        }
        int next2 = flowState + 83;
        flowIndex = next2 % 128;
        if (next2 % 2 == 0) {
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Reads the response's default video request custom parameters and returns them under a
     * String-to-String type. Generics are erased, so that type is not checked at run time, and an
     * entry of another type fails only where a caller reads it as a String.
     */
    private static Map<String, String> extractCustomParams(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 23;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            response.getDefaultVideoAdsRequestCustomParams();
            throw null;
        }
        Map defaultVideoAdsRequestCustomParams = response.getDefaultVideoAdsRequestCustomParams();
        int next2 = flowIndex + 47;
        flowState = next2 % 128;
        int parity = next2 % 2;
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * Returns the ad's DTBAdView from getAdView as is. Both counter updates read flowIndex and
     * write flowState, so the second write replaces the first. Starting at flowIndex 1, flowState
     * becomes 54 and then 36.
     */
    private static DTBAdView extractAdView(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 53;
        flowState = next % 128;
        int parity = next % 2;
        DTBAdView adView = ad.getAdView();
        int next2 = flowIndex + 35;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return adView;
    }

    /**
     * Reads the application key held by AdRegistration. As in obtainFetchFactory, both parity arms
     * make the same call, so the key returned is the same either way.
     */
    private static String obtainAppKey() {
        int zero = 2 % 2;
        int next = flowIndex + 23;
        flowState = next % 128;
        String appKey;
        if (next % 2 != 0) {
            appKey = AdRegistration.getAppKey();
            int trap = 2 / 0;
        } else {
            appKey = AdRegistration.getAppKey();
        }
        return appKey;
    }

    /**
     * Passes on the rendering map from getRenderingMap without wrapping it. The first update
     * writes flowIndex from flowState plus 125, and the second reads that new flowIndex, so the
     * two updates chain. From 0, flowIndex becomes 125 and flowState becomes 164 mod 128, which is
     * 36.
     */
    private static HashMap<String, Object> extractRenderingMap(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 125;
        flowIndex = next % 128;
        int parity = next % 2;
        HashMap renderingMap = response.getRenderingMap();
        int next2 = flowIndex + 39;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 5 / 0;
        }
        return renderingMap;
    }

    /**
     * Returns the ad's ApsAdFormat. Both counter updates read flowState and write flowIndex, so
     * only the second one, flowState plus 73, survives: from a flowState of 0 the result is 73.
     */
    private static ApsAdFormat extractApsAdFormat(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowState + 63;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            ad.getApsAdFormat();
            throw null;
        }
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        int next2 = flowState + 73;
        flowIndex = next2 % 128;
        int parity = next2 % 2;
        return apsAdFormat;
    }

    /**
     * Returns the slot UUID string that an ApsAd reports through getSlotUuid. It differs from
     * extractSlotUuidFromSize, which asks a DTBAdSize through getSlotUUID; accessSlotUuid is the
     * only caller of this one.
     */
    private static String extractSlotUuid(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 115;
        flowState = next % 128;
        int parity = next % 2;
        String slotUuid = ad.getSlotUuid();
        int next2 = flowIndex + 17;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return slotUuid;
    }

    /**
     * Returns the DTBAdSize entries that the response lists through getDTBAds. The raw List is
     * assigned to a typed one without a check, so element types are verified only when an element
     * is read as a DTBAdSize.
     */
    private static List<DTBAdSize> extractDtbAds(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 97;
        flowIndex = next % 128;
        int parity = next % 2;
        List dtbAds = response.getDTBAds();
        int next2 = flowState + 51;
        flowIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 67 / 0;
        }
        return dtbAds;
    }

    /**
     * Returns the response's rendering Bundle from getRenderingBundle. The second update reads the
     * flowIndex written by the first, so from flowState 0 the counters become 85 and then 114.
     */
    private static Bundle extractRenderingBundle(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 85;
        flowIndex = next % 128;
        int parity = next % 2;
        Bundle renderingBundle = response.getRenderingBundle();
        if (parity == 0) {
            int trap = 99 / 0;
        }
        int next2 = flowIndex + 29;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return renderingBundle;
    }

    /**
     * Package-visible entry used by the last handler built in methodHandlers. It forwards to
     * extractAdView, so the counters move twice per call: once here and once inside the helper,
     * whose writes overwrite flowState.
     */
    static DTBAdView accessAdView(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowState + 41;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            extractAdView(ad);
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        DTBAdView view = extractAdView(ad);
        int next2 = flowIndex + 51;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return view;
    }

    /**
     * Entry for the handler that needs no parameters and returns the fetch factory. It delegates
     * to obtainFetchFactory and returns that result directly, without holding it in a local.
     */
    static DTBFetchFactory accessFetchFactory() {
        int zero = 2 % 2;
        int next = flowState + 105;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            obtainFetchFactory();
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return obtainFetchFactory();
    }

    /**
     * Widens the typed map from extractCustomParams to a raw Map so that the handler can return it
     * as an Object. The map itself is passed on untouched.
     */
    static Map accessCustomParams(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 97;
        flowIndex = next % 128;
        int parity = next % 2;
        Map<String, String> map = extractCustomParams(response);
        if (parity == 0) {
            int trap = 54 / 0;
        }
        int next2 = flowIndex + 69;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Reads an ApsAd's own price point string. In contrast, extractPricePoints asks a
     * DTBAdResponse for the price points of one given size.
     */
    private static String extractPricePoint(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowState + 73;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            ad.getPricePoint();
            throw null;
        }
        return ad.getPricePoint();
    }

    /**
     * Returns the bid identifier from the response. The only path to it is accessBidId, which is
     * reached from the handler that takes a DTBAdResponse at index 0.
     */
    private static String extractBidId(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowIndex + 45;
        flowState = next % 128;
        int parity = next % 2;
        String bidId = response.getBidId();
        int next2 = flowIndex + 95;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return bidId;
    }

    /**
     * Reports whether the size describes an interstitial, using DTBAdSize.isInterstitialAd. The
     * primitive result is boxed to a Boolean when the handler returns it as an Object.
     */
    private static boolean isInterstitialSize(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowState + 41;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            size.isInterstitialAd();
            throw null;
        }
        boolean interstitialAd = size.isInterstitialAd();
        int next2 = flowIndex + 29;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return interstitialAd;
    }

    /**
     * Returns the ad's ApsAdRequest from getApsAdRequest. This is a separate getter from the
     * getAdLoader call in extractAdLoader, although both return ApsAdRequest, so two handlers can
     * yield different request objects for one ad.
     */
    private static ApsAdRequest extractApsAdRequest(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 67;
        flowState = next % 128;
        int parity = next % 2;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        if (parity != 0) {
            int trap = 24 / 0;
        }
        return apsAdRequest;
    }

    /**
     * Returns the AdType that a DTBAdSize reports through getDTBAdType, passed up without any
     * mapping.
     */
    private static AdType extractAdType(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowState + 37;
        flowIndex = next % 128;
        int parity = next % 2;
        AdType dtbAdType = size.getDTBAdType();
        int next2 = flowIndex + 7;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return dtbAdType;
    }

    /**
     * Entry for the first handler, which ignores its parameter list and context. It returns the
     * string from obtainAppKey as is.
     */
    static String accessAppKey() {
        int zero = 2 % 2;
        int next = flowState + 7;
        flowIndex = next % 128;
        String s;
        if (next % 2 == 0) {
            s = obtainAppKey();
            int trap = 2 / 0;
        } else {
            s = obtainAppKey();
        }
        return s;
    }

    /**
     * Returns the response's getCrid string unchanged. Both counter updates write flowIndex from
     * flowState, adding 33 and then 11, so only the second result is kept.
     */
    private static String extractCrid(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 33;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            response.getCrid();
            throw null;
        }
        String crid = response.getCrid();
        int next2 = flowState + 11;
        flowIndex = next2 % 128;
        int parity = next2 % 2;
        return crid;
    }

    /**
     * Entry for the handler that reads an ApsAd's loader. It sets flowState from flowIndex plus
     * 95, but extractAdLoader then overwrites flowState, and the final flowIndex is built from
     * that overwritten value. From the initial values 1 and 0: flowState becomes 96, then 1 + 37 =
     * 38, and flowIndex becomes (38 + 101) mod 128, which is 11.
     */
    static ApsAdRequest accessAdLoader(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 95;
        flowState = next % 128;
        int parity = next % 2;
        ApsAdRequest request = extractAdLoader(ad);
        int next2 = flowState + 101;
        flowIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 4 / 0;
        }
        return request;
    }

    /**
     * Returns the impression URL string that the response carries; nothing here fetches it or
     * checks its form.
     */
    private static String extractImpressionUrl(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 61;
        flowIndex = next % 128;
        int parity = next % 2;
        String impressionUrl = response.getImpressionUrl();
        int next2 = flowIndex + 121;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return impressionUrl;
    }

    /**
     * Returns the publisher settings JSONObject attached to a size, as getPubSettings gives it.
     */
    private static JSONObject extractPubSettings(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowIndex + 11;
        flowState = next % 128;
        int parity = next % 2;
        JSONObject pubSettings = size.getPubSettings();
        int next2 = flowState + 29;
        flowIndex = next2 % 128;
        int parity2 = next2 % 2;
        return pubSettings;
    }

    /**
     * Returns the ad's bid info string from getBidInfo. The second counter update reads the
     * flowIndex written by the first, so from flowState 0 the counters become 35 and then 114.
     */
    private static String extractBidInfo(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowState + 35;
        flowIndex = next % 128;
        int parity = next % 2;
        String bidInfo = ad.getBidInfo();
        int next2 = flowIndex + 79;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return bidInfo;
    }

    /**
     * Entry for the handler that lists the sizes in a response. It returns the list under a raw
     * List type so that it fits the handler's Object result.
     */
    static List accessDtbAds(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 71;
        flowIndex = next % 128;
        int parity = next % 2;
        List<DTBAdSize> list = extractDtbAds(response);
        int next2 = flowIndex + 125;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return list;
    }

    /**
     * Entry for the handler that reads a size's AdType. It delegates to extractAdType, whose
     * counter writes come between the two updates made here.
     */
    static AdType accessAdType(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowState + 107;
        flowIndex = next % 128;
        int parity = next % 2;
        AdType type = extractAdType(size);
        int next2 = flowIndex + 97;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return type;
    }

    /**
     * Builds the reporting map around a copy of map. It is an instance method because
     * FetchManagerMap is an inner class that needs this adapter as its enclosing instance and
     * stores it as owner.
     */
    private FetchManagerMap createFetchManagerMap(HashMap<String, DTBFetchManager> map, InvocationContext context) {
        int zero = 2 % 2;
        FetchManagerMap created = new FetchManagerMap(map, context);
        int next = flowIndex + 113;
        flowState = next % 128;
        int parity = next % 2;
        return created;
    }

    /**
     * Entry for the handler that reads an ApsAd's slot UUID. It delegates to extractSlotUuid and
     * then sets flowState from flowIndex plus 51.
     */
    static String accessSlotUuid(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 63;
        flowState = next % 128;
        if (next % 2 != 0) {
            extractSlotUuid(ad);
            throw null;
        }
        String s = extractSlotUuid(ad);
        int next2 = flowIndex + 51;
        flowState = next2 % 128;
        int parity = next2 % 2;
        return s;
    }

    /**
     * Entry for the handler that reads a response's creative id. It delegates to extractCrid,
     * which writes flowIndex twice before this method reads flowIndex again.
     */
    static String accessCrid(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 3;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            extractCrid(response);
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        String s = extractCrid(response);
        int next2 = flowIndex + 9;
        flowState = next2 % 128;
        int parity = next2 % 2;
        return s;
    }

    /**
     * Entry for the handler that reads an ApsAd's bid info. It returns the string from
     * extractBidInfo unchanged.
     */
    static String accessBidInfo(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 25;
        flowState = next % 128;
        int parity = next % 2;
        String s = extractBidInfo(ad);
        if (parity != 0) {
            int trap = 71 / 0;
        }
        return s;
    }

    /**
     * Entry for the handler that reads a response's bid id. It returns extractBidId's result
     * directly.
     */
    static String accessBidId(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 23;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            extractBidId(response);
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return extractBidId(response);
    }

    /**
     * Entry for the only handler that takes two parameters: the response at index 0 and the size
     * at index 1. It forwards both to extractPricePoints in that order.
     */
    static String accessPricePoints(DTBAdResponse response, DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowIndex + 19;
        flowState = next % 128;
        int parity = next % 2;
        String s = extractPricePoints(response, size);
        int next2 = flowIndex + 103;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return s;
    }

    /**
     * Entry for the handler that reads a size's publisher settings. It returns the JSONObject from
     * extractPubSettings as is.
     */
    static JSONObject accessPubSettings(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowState + 99;
        flowIndex = next % 128;
        int parity = next % 2;
        JSONObject object = extractPubSettings(size);
        if (parity == 0) {
            int trap = 96 / 0;
        }
        return object;
    }

    /**
     * Entry for the handler that reads an ApsAd's format. It returns extractApsAdFormat's result
     * unchanged.
     */
    static ApsAdFormat accessApsAdFormat(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowState + 87;
        flowIndex = next % 128;
        int parity = next % 2;
        ApsAdFormat format = extractApsAdFormat(ad);
        if (parity == 0) {
            int trap = 14 / 0;
        }
        return format;
    }

    /**
     * Asks the response for the price points of one size through getPricePoints(size). What comes
     * back for a size the response did not list is up to the SDK.
     */
    private static String extractPricePoints(DTBAdResponse response, DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowState + 125;
        flowIndex = next % 128;
        int parity = next % 2;
        String pricePoints = response.getPricePoints(size);
        int next2 = flowIndex + 35;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return pricePoints;
    }

    /**
     * Widens the rendering map from extractRenderingMap to a raw HashMap so that the handler can
     * return it as an Object.
     */
    static HashMap accessRenderingMap(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowIndex + 73;
        flowState = next % 128;
        int parity = next % 2;
        HashMap<String, Object> map = extractRenderingMap(response);
        int next2 = flowState + 25;
        flowIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 74 / 0;
        }
        return map;
    }

    /**
     * Entry for the handler that tests whether a size is interstitial. It returns the primitive
     * from isInterstitialSize, which the handler then boxes.
     */
    static boolean accessIsInterstitial(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowIndex + 37;
        flowState = next % 128;
        if (next % 2 != 0) {
            isInterstitialSize(size);
            throw null;
        }
        boolean interstitial = isInterstitialSize(size);
        int next2 = flowIndex + 69;
        flowState = next2 % 128;
        int parity = next2 % 2;
        return interstitial;
    }

    /**
     * Entry for the handler that reads a response's rendering Bundle. It returns the bundle from
     * extractRenderingBundle unchanged.
     */
    static Bundle accessRenderingBundle(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowState + 9;
        flowIndex = next % 128;
        int parity = next % 2;
        Bundle bundle = extractRenderingBundle(response);
        if (parity == 0) {
            int trap = 54 / 0;
        }
        int next2 = flowIndex + 89;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return bundle;
    }

    // Decodes an entry of the packed string table.
    private static String decrypt(int length, int offset, char key) {
        // Output char i is cipherTable[offset + i] XOR (i * cipherKey) XOR key, cut to 16 bits.
        // For i = 0 the product is 0, so the first char is just the table entry XOR key. Exactly
        // length chars are read, and offset + length past the 1191-entry table throws
        // ArrayIndexOutOfBoundsException; a length of 0 gives an empty string. The loop index
        // lives in the shared static StringCipherState.index, so the whole loop holds
        // StringCipherState.lock; without the lock, two threads decoding at once would advance the
        // same index and mix their output.
        String s;
        synchronized (StringCipherState.lock) {
            char[] chars = new char[length];
            StringCipherState.index = 0;
            while (StringCipherState.index < length) {
                chars[StringCipherState.index] = (char) (int) (cipherTable[StringCipherState.index
                        + offset] ^ StringCipherState.index * cipherKey ^ key);
                StringCipherState.index++;
            }
            s = new String(chars);
        }
        return s;
    }

    /**
     * Entry for the handler that reads an ApsAd's own price point. It returns the string from
     * extractPricePoint unchanged.
     */
    static String accessPricePoint(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 55;
        flowState = next % 128;
        int parity = next % 2;
        String s = extractPricePoint(ad);
        int next2 = flowIndex + 7;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Entry for the handler that reads a slot UUID from a DTBAdSize rather than from an ApsAd. It
     * returns extractSlotUuidFromSize's result directly.
     */
    static String accessSlotUuidFromSize(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowState + 107;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            extractSlotUuidFromSize(size);
            throw null;
        }
        return extractSlotUuidFromSize(size);
    }

    /**
     * Entry for the handler that reads an ApsAd's request through getApsAdRequest. It returns
     * extractApsAdRequest's result unchanged.
     */
    static ApsAdRequest accessApsAdRequest(ApsAd ad) {
        int zero = 2 % 2;
        int next = flowIndex + 107;
        flowState = next % 128;
        int parity = next % 2;
        ApsAdRequest request = extractApsAdRequest(ad);
        int next2 = flowIndex + 63;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 65 / 0;
        }
        return request;
    }

    /**
     * Static bridge that lets the handler, which holds the adapter in self, build a
     * FetchManagerMap bound to that adapter. The map and the context given to the handler go in
     * unchanged.
     */
    static FetchManagerMap accessFetchManagerMap(AmazonBidAdapter adapter, HashMap map, InvocationContext context) {
        int zero = 2 % 2;
        int next = flowState + 13;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            adapter.createFetchManagerMap(map, context);
            throw null;
        }
        return adapter.createFetchManagerMap(map, context);
    }

    /**
     * Static bridge that lets the handler build a CallbackExecutor bound to the adapter, copying
     * the given executor's settings and reporting to the context that invoked the handler.
     */
    static CallbackExecutor accessCallbackExecutor(AmazonBidAdapter adapter, ThreadPoolExecutor executor,
            InvocationContext context) {
        int zero = 2 % 2;
        int next = flowIndex + 91;
        flowState = next % 128;
        int parity = next % 2;
        CallbackExecutor created = adapter.createCallbackExecutor(executor, context);
        int next2 = flowIndex + 107;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return created;
    }

    /**
     * Constructs the executor wrapper as an inner instance of this adapter, which is what links
     * its dispatch calls to this adapter.
     */
    private CallbackExecutor createCallbackExecutor(ThreadPoolExecutor executor, InvocationContext context) {
        int zero = 2 % 2;
        CallbackExecutor created = new CallbackExecutor(executor, context);
        int next = flowState + 5;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return created;
    }

    /**
     * Entry for the handler that reads a response's impression URL. It returns the string from
     * extractImpressionUrl unchanged.
     */
    static String accessImpressionUrl(DTBAdResponse response) {
        int zero = 2 % 2;
        int next = flowIndex + 101;
        flowState = next % 128;
        int parity = next % 2;
        String s = extractImpressionUrl(response);
        if (parity != 0) {
            int trap = 96 / 0;
        }
        int next2 = flowState + 59;
        flowIndex = next2 % 128;
        int parity2 = next2 % 2;
        return s;
    }

    /**
     * Returns the slot UUID recorded on a DTBAdSize through getSlotUUID. Note the different getter
     * name from ApsAd's getSlotUuid used in extractSlotUuid.
     */
    private static String extractSlotUuidFromSize(DTBAdSize size) {
        int zero = 2 % 2;
        int next = flowState + 45;
        flowIndex = next % 128;
        int parity = next % 2;
        String slotUUID = size.getSlotUUID();
        int next2 = flowState + 103;
        flowIndex = next2 % 128;
        if (next2 % 2 == 0) {
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return slotUUID;
    }

    @Override
    final Map<String, BaseCampaignData.MethodHandler> methodHandlers() {
        int zero = 2 % 2;
        // A fresh HashMap is built on each call, keyed by decrypt results that are interned. Keys
        // are still compared with equals, so interning only makes equal names share one instance.
        // If two decoded names were equal, the later put would replace the earlier handler.
        Map<String, BaseCampaignData.MethodHandler> map = new HashMap<>();
        // Captured because inside an anonymous handler, this names the handler itself. The fetch
        // manager and executor handlers need the adapter, since FetchManagerMap and
        // CallbackExecutor are inner classes bound to it.
        AmazonBidAdapter self = this;
        // Each decrypt call in this method derives its length, offset and key from library calls
        // on zero or empty arguments. These are often wrapped in a nested ternary that maps a
        // value to -1, 0 or 1. For example, PointF.length(0, 0) is 0.0, so its sign term adds 0
        // and leaves the first offset at 753.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decrypt((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10,
                753 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // Uses neither params nor context, so any list, even an empty one, works for this
                // name.
                return AmazonBidAdapter.accessAppKey();
            }
        });
        int count1 = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int start1 = 762 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float length1 = PointF.length(0.0F, 0.0F);
        map.put(decrypt(count1, start1, (char) (20189 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1))).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // Like the app key handler, it reads no parameters and returns the shared fetch
                // factory object.
                return AmazonBidAdapter.accessFetchFactory();
            }
        });
        map.put(decrypt(18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 785, (char) (ViewConfiguration.getTouchSlop() >> 8))
                .intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // From here on, handlers read their inputs by position. params.get(0) must be a
                // DTBAdResponse: an empty list throws IndexOutOfBoundsException and a wrong type
                // throws ClassCastException, both before the SDK is touched.
                return AmazonBidAdapter.accessBidId((DTBAdResponse) params.get(0));
            }
        });
        map.put(decrypt(TextUtils.indexOf("", '0', 0) + 24, 802 - TextUtils.indexOf("", '0', 0),
                (char) (TextUtils.getTrimmedLength("") + 1627)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessCrid((DTBAdResponse) params.get(0));
            }
        });
        map.put(decrypt(TextUtils.getTrimmedLength("") + 26, Color.argb(0, 0, 0, 0) + 826,
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33778)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessImpressionUrl((DTBAdResponse) params.get(0));
            }
        });
        map.put(decrypt(25 - (android.os.Process.myTid() >> 22), 852 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26080)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessRenderingMap((DTBAdResponse) params.get(0));
            }
        });
        map.put(decrypt(28 - Color.red(0), 877 - TextUtils.getCapsMode("", 0, 0), (char) (-16777216 - Color.rgb(0, 0, 0)))
                .intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessRenderingBundle((DTBAdResponse) params.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        map.put(decrypt(37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 905,
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessCustomParams((DTBAdResponse) params.get(0));
            }
        });
        int count2 = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decrypt(count2, 941 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", '0', 0) + 1)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessDtbAds((DTBAdResponse) params.get(0));
            }
        });
        map.put(decrypt(23 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0', 0, 0) + 959,
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 8837)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // The two casts run in argument order, so a bad response at index 0 fails before
                // index 1 is read. A list shorter than two elements fails at get(1).
                return AmazonBidAdapter.accessPricePoints((DTBAdResponse) params.get(0), (DTBAdSize) params.get(1));
            }
        });
        map.put(decrypt((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17, 981 - Gravity.getAbsoluteGravity(0, 0),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // Starting with this handler, index 0 must be a DTBAdSize instead of a response.
                return AmazonBidAdapter.accessSlotUuidFromSize((DTBAdSize) params.get(0));
            }
        });
        int count3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
        int start3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 998;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decrypt(count3, start3, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern(),
                new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessAdType((DTBAdSize) params.get(0));
            }
        });
        map.put(decrypt(Color.blue(0) + 20, 1013 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessPubSettings((DTBAdSize) params.get(0));
            }
        });
        map.put(decrypt(21 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 1034,
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3847)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessIsInterstitial((DTBAdSize) params.get(0));
            }
        });
        map.put(decrypt(29 - ExpandableListView.getPackedPositionChild(0L), Color.alpha(0) + 1055,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // Passes the context given to invoke, not a stored one, so the resulting map
                // reports its puts to whichever context called this handler.
                return AmazonBidAdapter.accessFetchManagerMap(self, (HashMap) params.get(0), context);
            }
        });
        map.put(decrypt(23 - (android.os.Process.myPid() >> 22), TextUtils.getOffsetAfter("", 0) + 1085,
                (char) (AndroidCharacter.getMirror('0') - 48)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // Index 0 must be a ThreadPoolExecutor. Its pool sizes, keep-alive and queue are
                // copied into the new CallbackExecutor.
                return AmazonBidAdapter.accessCallbackExecutor(self, (ThreadPoolExecutor) params.get(0), context);
            }
        });
        map.put(decrypt(KeyEvent.normalizeMetaState(0) + 15, View.combineMeasuredStates(0, 0) + 1108,
                (char) Color.argb(0, 0, 0, 0)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                // The remaining handlers take an ApsAd at index 0.
                return AmazonBidAdapter.accessApsAdRequest((ApsAd) params.get(0));
            }
        });
        map.put(decrypt(9 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getTapTimeout() >> 16) + 1123,
                (char) (35785 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessBidInfo((ApsAd) params.get(0));
            }
        });
        map.put(decrypt(TextUtils.getOffsetAfter("", 0) + 13, 1132 - android.os.Process.getGidForName(""),
                (char) View.resolveSizeAndState(0, 0, 0)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessPricePoint((ApsAd) params.get(0));
            }
        });
        map.put(decrypt(TextUtils.indexOf("", '0', 0) + 12, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1146,
                (char) (View.resolveSize(0, 0) + 55841)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessSlotUuid((ApsAd) params.get(0));
            }
        });
        map.put(decrypt(TextUtils.getTrimmedLength("") + 14, (ViewConfiguration.getScrollBarSize() >> 8) + 1157,
                (char) (11325 - TextUtils.indexOf("", '0', 0))).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessApsAdFormat((ApsAd) params.get(0));
            }
        });
        int count4 = 11 - TextUtils.getOffsetAfter("", 0);
        float maxVolume1 = AudioTrack.getMaxVolume();
        map.put(decrypt(count4, (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 1170,
                (char) (View.combineMeasuredStates(0, 0) + 6746)).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessAdLoader((ApsAd) params.get(0));
            }
        });
        map.put(decrypt((ViewConfiguration.getJumpTapTimeout() >> 16) + 9, Color.blue(0) + 1182,
                (char) (21379 - KeyEvent.getDeadChar(0, 0))).intern(), new BaseCampaignData.MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, InvocationContext context) {
                return AmazonBidAdapter.accessAdView((ApsAd) params.get(0));
            }
        });
        // The counter is advanced once after all entries are in place; the returned table does not
        // depend on it.
        int next = flowIndex + 109;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return map;
    }

    // Maps an encoded class name to the SDK class it stands for.
    @Override
    final Class resolveClass(String className) {
        // Works in two stages. A switch on className.hashCode() narrows the name to one candidate,
        // equals against a decoded name confirms it and sets classIndex, and a second switch turns
        // the index into a Class. A confirmed match leaves the labeled block with break lookup,
        // which skips the copy from fallbackIndex. A failed check sets fallbackIndex to -1, so the
        // second switch returns null. Unknown hashes and strings that only collide in hash
        // therefore yield null, and a null className throws NullPointerException.
        int classIndex = 2;
        int zero = 2 % 2;
        int hashCode = className.hashCode();
        // Default passed on to classIndex when a case leaves the switch with a plain break instead
        // of break lookup. Only one case keeps this 22; the others overwrite it with -1 before
        // breaking.
        int fallbackIndex = 22;
        lookup: {
            switch (hashCode) {
                case -2137858584:
                    fallbackIndex = -1;
                    if (className.equals(decrypt(11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 204,
                            (char) (4714 - TextUtils.getOffsetBefore("", 0))).intern())) {
                        classIndex = 8;
                        break lookup;
                    }
                    break;
                case -2133119933:
                    {
                        fallbackIndex = -1;
                        int count = 15 - View.MeasureSpec.getSize(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (className.equals(decrypt(count, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 673,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31528)).intern())) {
                            classIndex = 34;
                            break lookup;
                        }
                        break;
                    }
                case -1987686071:
                    fallbackIndex = -1;
                    if (className.equals(decrypt(TextUtils.indexOf("", '0') + 14, View.MeasureSpec.getMode(0) + 482,
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 19622)).intern())) {
                        classIndex = 24;
                        break lookup;
                    }
                    break;
                case -1885106463:
                    fallbackIndex = -1;
                    if (className.equals(decrypt((ViewConfiguration.getTouchSlop() >> 8) + 11, 27 - KeyEvent.keyCodeFromString(""),
                            (char) (Color.green(0) + 63318)).intern())) {
                        classIndex = 1;
                        break lookup;
                    }
                    break;
                case -1879113962:
                    fallbackIndex = -1;
                    if (className.equals(decrypt(9 - (ViewConfiguration.getScrollBarSize() >> 8),
                            280 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (25781 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern())) {
                        classIndex = 13;
                        break lookup;
                    }
                    break;
                case -1879025222:
                    {
                        fallbackIndex = -1;
                        int count = 8 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (className.equals(decrypt(count,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 241,
                                (char) View.MeasureSpec.getMode(0)).intern())) {
                            classIndex = 11;
                            break lookup;
                        }
                        break;
                    }
                case -1554728876:
                    fallbackIndex = -1;
                    if (className.equals(decrypt(TextUtils.lastIndexOf("", '0', 0, 0) + 46,
                            94 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (View.getDefaultSize(0, 0) + 100)).intern())) {
                        int next = flowIndex + 99;
                        flowState = next % 128;
                        int parity = next % 2;
                        classIndex = 4;
                        break lookup;
                    }
                    break;
                case -1464660218:
                    {
                        int count = 28 - android.os.Process.getGidForName("");
                        int start = KeyEvent.normalizeMetaState(0) + 394;
                        int gidForName = android.os.Process.getGidForName("");
                        fallbackIndex = -1;
                        if (className.equals(decrypt(count, start, (char) (-1 - gidForName)).intern())) {
                            classIndex = 20;
                            break lookup;
                        }
                        break;
                    }
                case -1358954558:
                    {
                        int count = AndroidCharacter.getMirror('0') - 33;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (className.equals(decrypt(count,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 312,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1)).intern())) {
                            classIndex = 15;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -1293925587:
                    if (className.equals(decrypt(23 - Color.green(0), TextUtils.indexOf("", "", 0, 0) + 71,
                            (char) (35663 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                        int next = flowIndex + 55;
                        flowState = next % 128;
                        int parity = next % 2;
                        classIndex = 3;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case -1291566264:
                    if (className.equals(decrypt(11 - MotionEvent.axisFromString(""), 741 - View.resolveSize(0, 0),
                            (char) (Color.rgb(0, 0, 0) + 16777216)).intern())) {
                        int next = flowIndex + 69;
                        flowState = next % 128;
                        int parity = next % 2;
                        classIndex = 39;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case -1092884085:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (className.equals(decrypt((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 152,
                                (char) TextUtils.getOffsetBefore("", 0)).intern())) {
                            classIndex = 6;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -1090060454:
                    if (!className.equals(decrypt(11 - TextUtils.lastIndexOf("", '0', 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 216, (char) View.MeasureSpec.getSize(0)).intern())) {
                        fallbackIndex = -1;
                        break;
                    }
                    classIndex = 9;
                    break lookup;
                case -832298225:
                    if (className.equals(decrypt(64 - AndroidCharacter.getMirror('0'), MotionEvent.axisFromString("") + 496,
                            (char) (Color.green(0) + 24042)).intern())) {
                        classIndex = 25;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case -791598050:
                    if (className.equals(decrypt(11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            View.getDefaultSize(0, 0) + 721, (char) (3869 - TextUtils.indexOf("", '0'))).intern())) {
                        classIndex = 37;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case -723985259:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (className.equals(decrypt((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 342,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                            classIndex = 17;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -696695160:
                    {
                        int count = Gravity.getAbsoluteGravity(0, 0) + 33;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (className.equals(decrypt(count, 39 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (Color.argb(0, 0, 0, 0) + 54557)).intern())) {
                            // A match here exits with classIndex still at its starting value of 2.
                            // The second switch maps 2 to DTBActivity, the same class as index 1.
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -694845532:
                    {
                        int count = (byte) KeyEvent.getModifierMetaStateMask() + 14;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (className.equals(decrypt(count, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 138,
                                (char) (TextUtils.getTrimmedLength("") + 52281)).intern())) {
                            classIndex = 5;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -466918522:
                    if (className.equals(decrypt(23 - TextUtils.indexOf("", ""),
                            371 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (View.resolveSizeAndState(0, 0, 0) + 60661)).intern())) {
                        int next = flowState + 125;
                        flowIndex = next % 128;
                        // The index depends on the parity of flowState + 125: an odd sum gives 19,
                        // which is DTBAdBaseBannerListener, while an even sum gives 125, for which
                        // the second switch has no case and returns null.
                        classIndex = next % 2 == 0 ? 125 : 19;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case -341719851:
                    {
                        int count = ExpandableListView.getPackedPositionGroup(0L) + 19;
                        int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 352;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (!className.equals(decrypt(count, start,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1)).intern())) {
                            fallbackIndex = -1;
                            break;
                        }
                        classIndex = 18;
                        break lookup;
                    }
                case -300800492:
                    {
                        int count = 17 - ExpandableListView.getPackedPositionType(0L);
                        int start = 511 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (!className.equals(decrypt(count, start,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 47726)).intern())) {
                            fallbackIndex = -1;
                            break;
                        }
                        int next = flowIndex + 93;
                        flowState = next % 128;
                        int parity = next % 2;
                        classIndex = 26;
                        break lookup;
                    }
                case -197992833:
                    {
                        int count = 22 - TextUtils.indexOf("", '0', 0);
                        int start = 528 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (className.equals(decrypt(count, start,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 40178)).intern())) {
                            classIndex = 27;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -27446238:
                    {
                        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
                        int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 436;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (className.equals(decrypt(count, start,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                .intern())) {
                            // On a match this breaks only the switch, not the labeled block, so
                            // fallbackIndex keeps its starting value of 22. That value is then
                            // copied into classIndex, giving DTBAdExpandedListener. A mismatch
                            // sets -1, as in the other cases.
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 66052:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (className.equals(decrypt((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3,
                                665 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (View.resolveSize(0, 0) + 17508)).intern())) {
                            int next = flowIndex + 111;
                            flowState = next % 128;
                            // An odd flowIndex + 111 gives 119, which has no case and yields null;
                            // an even sum gives 32, which is Aps.
                            classIndex = next % 2 != 0 ? 119 : 32;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 63478087:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (className.equals(decrypt((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                668 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (Drawable.resolveOpacity(0, 0) + 36754)).intern())) {
                            classIndex = 33;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 355568411:
                    {
                        int count = 12 - TextUtils.lastIndexOf("", '0');
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (className.equals(decrypt(count,
                                689 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern())) {
                            classIndex = 35;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 568188517:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (className.equals(decrypt((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16,
                                View.resolveSize(0, 0) + 326, (char) (View.combineMeasuredStates(0, 0) + 15783))
                                .intern())) {
                            int next = flowIndex + 99;
                            flowState = next % 128;
                            int parity = next % 2;
                            classIndex = 16;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 620798166:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (className.equals(decrypt((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 12, (KeyEvent.getMaxKeyCode() >> 16) + 227,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
                            classIndex = 10;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 788901082:
                    if (className.equals(decrypt(13 - TextUtils.indexOf("", "", 0), 423 - View.combineMeasuredStates(0, 0),
                            (char) TextUtils.getTrimmedLength("")).intern())) {
                        int next = flowIndex + 107;
                        flowState = next % 128;
                        int parity = next % 2;
                        classIndex = 21;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case 1036908700:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if (className.equals(decrypt(14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13,
                                (char) (48914 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern())) {
                            classIndex = 0;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1251356764:
                    if (className.equals(decrypt(KeyEvent.keyCodeFromString("") + 41,
                            615 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) View.resolveSizeAndState(0, 0, 0)).intern())) {
                        classIndex = 30;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case 1306698049:
                    if (className.equals(decrypt(ExpandableListView.getPackedPositionGroup(0L) + 17,
                            187 - KeyEvent.keyCodeFromString(""),
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38290)).intern())) {
                        classIndex = 7;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case 1328085269:
                    {
                        int count = TextUtils.lastIndexOf("", '0', 0) + 26;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (className.equals(decrypt(count,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 456,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                            classIndex = 23;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1340383521:
                    {
                        int count = 9 - Color.red(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (className.equals(decrypt(count, 732 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.getMode(0)).intern())) {
                            classIndex = 38;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1340427404:
                    if (className.equals(decrypt(Color.argb(0, 0, 0, 0) + 9, 655 - TextUtils.lastIndexOf("", '0'),
                            (char) (ExpandableListView.getPackedPositionType(0L) + 42829)).intern())) {
                        classIndex = 31;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case 1600627740:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20;
                        int start = 701 - Color.argb(0, 0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (className.equals(decrypt(count, start, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6279))
                                .intern())) {
                            classIndex = 36;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1648408950:
                    if (className.equals(decrypt(13 - TextUtils.getOffsetBefore("", 0), 601 - android.os.Process.getGidForName(""),
                            (char) (Color.blue(0) + 4381)).intern())) {
                        int next = flowState + 79;
                        flowIndex = next % 128;
                        // An even flowState + 79 gives 99, which has no case and yields null; an
                        // odd sum gives 29, which is ApsAdActivity.
                        classIndex = next % 2 == 0 ? 99 : 29;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case 1713728997:
                    if (className.equals(decrypt(51 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 551,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        classIndex = 28;
                        break lookup;
                    }
                    fallbackIndex = -1;
                    break;
                case 2019413793:
                    {
                        int count = 31 - ExpandableListView.getPackedPositionGroup(0L);
                        int start = 249 - ExpandableListView.getPackedPositionGroup(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (className.equals(decrypt(count, start, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .intern())) {
                            classIndex = 12;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 2144664800:
                    {
                        int count = 22 - Color.alpha(0);
                        int start = 289 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (className.equals(decrypt(count, start, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30029))
                                .intern())) {
                            int next = flowState + 13;
                            flowIndex = next % 128;
                            // An even flowState + 13 gives 103, which has no case and yields null;
                            // an odd sum gives 14, which is DTBAdViewSupportClient.
                            classIndex = next % 2 == 0 ? 103 : 14;
                            break lookup;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                default:
                    fallbackIndex = -1;
                    break;
            }
            // Reached only after a plain break. It copies fallbackIndex, which is -1 after a
            // failed check or an unknown hash, or 22 after the one case that breaks on a match.
            classIndex = fallbackIndex;
        }
        // Several index pairs share a class (1 and 2, 3 and 4, 5 and 6, 11 and 12, 27 and 28, 29
        // and 30), so two different names can resolve to the same class. Any index without a case,
        // including -1, returns null.
        switch (classIndex) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // FetchManagerMap and CallbackExecutor are the inner wrappers defined at the end
                // of this class, not SDK types.
                return FetchManagerMap.class;
            case 26:
                return CallbackExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // Returns AdRegistration.getVersion() as is; getParsedVersion applies its pattern to this
        // value.
        int zero = 2 % 2;
        int next = flowState + 89;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            AdRegistration.getVersion();
            ((AmazonBidAdapter) null).superHashCode();
            throw null;
        }
        return AdRegistration.getVersion();
    }

    @Override
    public final String getParsedVersion() {
        int zero = 2 % 2;
        // The pattern is compiled from a decoded string on every call. matches() requires the
        // whole version string to fit it, not just a prefix. A full match returns capture group 1;
        // otherwise the result is null. A null version would make matcher throw
        // NullPointerException.
        String version = getSdkVersion();
        Matcher matcher = Pattern.compile(decrypt(13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                Color.alpha(0), (char) ((ViewConfiguration.getTapTimeout() >> 16) + 19295)).intern()).matcher(version);
        if (!matcher.matches()) {
            int next = flowIndex + 3;
            flowState = next % 128;
            if (next % 2 != 0) {
                ((AmazonBidAdapter) null).superHashCode();
                throw null;
            }
            return null;
        }
        int next = flowState + 85;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            return matcher.group(1);
        }
        return matcher.group(1);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable, checked or not, propagates unchanged. The RuntimeException return type only
        // lets callers write throw rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * A ThreadPoolExecutor built from another pool's settings. It reports each task given to
     * execute through the adapter's dispatch, together with the stored context, before queueing
     * the task. snapshot hands back the wrapper itself as a plain ThreadPoolExecutor.
     */
    class CallbackExecutor extends ThreadPoolExecutor implements Snapshottable {
        /**
         * Counters private to this inner class, updated the same way as the adapter's own: add a
         * constant, then take the result modulo 128.
         */
        private static int flowIndex = 1;
        private static int flowState;
        /**
         * Source characters for decodeText; offsets[0] and offsets[1] pick the start and size of
         * the slice copied out of it.
         */
        private static char[] decodeTable = {};
        /**
         * The adapter whose dispatch receives the reports, taken from the enclosing instance.
         */
        private AmazonBidAdapter owner;
        /**
         * Context passed to every dispatch call from execute; it is fixed at construction.
         */
        private InvocationContext callback;

        public CallbackExecutor(ThreadPoolExecutor executor, InvocationContext genericCallback) {
            // Copies the core size, the maximum size and the keep-alive time, converted to
            // milliseconds so that any finer part is dropped. It hands over the given executor's
            // very queue object, so both pools draw tasks from one shared queue. The thread
            // factory and rejection handler are not copied, so this constructor's defaults apply.
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(),
                    executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            // Explicitly stores the enclosing adapter, so dispatch calls go to the adapter that
            // created this wrapper.
            this.owner = AmazonBidAdapter.this;
            this.callback = genericCallback;
        }

        /**
         * Returns this wrapper typed as ThreadPoolExecutor; no new executor or copy is made.
         */
        private ThreadPoolExecutor asExecutor() {
            int zero = 2 % 2;
            int current = flowState;
            int next = current + 13;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                int trap = 69 / 0;
            }
            current += 99;
            flowIndex = current % 128;
            if (current % 2 == 0) {
                int trap = 83 / 0;
            }
            return this;
        }

        /**
         * Decodes in up to four stages over one slice of decodeTable: an optional bit-driven
         * differential pass, a left rotation, an optional reversal and a subtraction of a key.
         * Each stage runs only when its input calls for it. All loops share the static
         * StringDecoderA.flowIndex, so the whole body holds StringDecoderA.lock; without the lock,
         * concurrent callers would step one another's index.
         */
        private static String decodeText(boolean reverse, int[] offsets, String value) {
            byte[] bits;
            try {
                // Converts value to bytes in the named charset. An unknown name raises
                // UnsupportedEncodingException, which is passed on through rethrow. A null value
                // skips the differential stage entirely.
                bits = value != null ? value.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            String result;
            synchronized (StringDecoderA.lock) {
                // The offsets layout is: [0] slice start, [1] slice size, [2] key to subtract, [3]
                // rotation amount. An array shorter than four entries throws
                // ArrayIndexOutOfBoundsException here.
                int start = offsets[0];
                int size = offsets[1];
                int key = offsets[2];
                int increment = offsets[3];
                char[] table = decodeTable;
                char[] chars = new char[size];
                // A start or size that runs past decodeTable throws IndexOutOfBoundsException from
                // arraycopy.
                System.arraycopy(table, start, chars, 0, size);
                // Each char becomes twice the source char, plus the matching bit when that byte
                // equals 1, minus the previous output char. Starting from prev 0, source 3 with
                // bit 1 gives 7, and then source 5 with bit 0 gives 10 - 7 = 3. bits must hold at
                // least size bytes.
                if (bits != null) {
                    char[] temp = new char[size];
                    StringDecoderA.flowIndex = 0;
                    char prev = '\0';
                    while (StringDecoderA.flowIndex < size) {
                        if (bits[StringDecoderA.flowIndex] == 1) {
                            temp[StringDecoderA.flowIndex] = (char) ((chars[StringDecoderA.flowIndex] << 1) + 1 - prev);
                        } else {
                            temp[StringDecoderA.flowIndex] = (char) ((chars[StringDecoderA.flowIndex] << 1) - prev);
                        }
                        prev = temp[StringDecoderA.flowIndex];
                        StringDecoderA.flowIndex++;
                    }
                    chars = temp;
                }
                // Rotates left by increment. For size 5 and increment 2, "abcde" becomes "cdeab":
                // the first two chars move to the end and the rest shift to the front. An
                // increment larger than size makes arraycopy throw.
                if (increment > 0) {
                    char[] temp = new char[size];
                    System.arraycopy(chars, 0, temp, 0, size);
                    int split = size - increment;
                    System.arraycopy(temp, 0, chars, split, increment);
                    System.arraycopy(temp, increment, chars, 0, split);
                }
                // Reverses the chars, so "abc" becomes "cba".
                if (reverse) {
                    char[] temp = new char[size];
                    StringDecoderA.flowIndex = 0;
                    while (StringDecoderA.flowIndex < size) {
                        temp[StringDecoderA.flowIndex] = chars[size - StringDecoderA.flowIndex - 1];
                        StringDecoderA.flowIndex++;
                    }
                    chars = temp;
                }
                // Subtracts offsets[2], the same value read into key, from each char, wrapping
                // within 16 bits. With key 3, 'd' becomes 'a'.
                if (key > 0) {
                    StringDecoderA.flowIndex = 0;
                    while (StringDecoderA.flowIndex < size) {
                        chars[StringDecoderA.flowIndex] = (char) (chars[StringDecoderA.flowIndex] - offsets[2]);
                        StringDecoderA.flowIndex++;
                    }
                }
                result = new String(chars);
            }
            return result;
        }

        @Override
        public void execute(Runnable task) {
            int zero = 2 % 2;
            // Reports the task through owner.dispatch, with this executor, the stored context and
            // a decoded event name, and only afterwards passes it to ThreadPoolExecutor.execute.
            // The report therefore comes before the task can start, and an exception from dispatch
            // stops the task from being queued.
            int next = flowState + 31;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                AmazonBidAdapter adapter = owner;
                InvocationContext context = callback;
                String name = decodeText(false, new int[]{},
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = task;
                adapter.dispatch(this, context, name, args);
            } else {
                owner.dispatch(this, callback,
                        decodeText(true, new int[]{},
                        "")
                        .intern(), task);
            }
            // Normal pool handling follows. With the shared queue, the task may be taken by either
            // this pool's threads or those of the executor it was built from.
            super.execute(task);
            int next2 = flowState + 115;
            flowIndex = next2 % 128;
            int parity = next2 % 2;
        }

        @Override
        public final Object snapshot() {
            int zero = 2 % 2;
            int next = flowState + 65;
            flowIndex = next % 128;
            int parity = next % 2;
            // Returns the wrapper itself, so the snapshot sees later state changes of this
            // executor.
            ThreadPoolExecutor executor = asExecutor();
            int next2 = flowIndex + 61;
            flowState = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return executor;
        }
    }

    /**
     * A raw HashMap from String keys to DTBFetchManager values. It starts as a copy of a given map
     * and reports each put through the adapter's dispatch before storing the entry. snapshot
     * returns the map itself typed as a HashMap.
     */
    class FetchManagerMap extends HashMap implements Snapshottable {
        private static int flowIndex = 1;
        /**
         * Mixed into every char decoded by decodeText, alongside the per-index seed product; only
         * its low 16 bits reach the char.
         */
        private static long decodeKey = 8917010822505236717L;
        private static int flowState;
        /**
         * The adapter whose dispatch receives each put, taken from the enclosing instance.
         */
        private AmazonBidAdapter owner;
        private InvocationContext callback;

        public FetchManagerMap(HashMap<String, DTBFetchManager> map, InvocationContext genericCallback) {
            // HashMap's copy constructor takes the entries present in map at this moment; later
            // changes to either map are not seen by the other.
            super(map);
            this.owner = AmazonBidAdapter.this;
            this.callback = genericCallback;
        }

        /**
         * Reports the key and manager to the owner first, then stores them with super.put. That
         * bypasses the overriding put, so an entry is reported only once. It returns the manager
         * previously stored under the key, or null.
         */
        private DTBFetchManager putManager(String amazonAdBid, DTBFetchManager amazonFetchManager) {
            int zero = 2 % 2;
            int next = flowState + 71;
            flowIndex = next % 128;
            int parity = next % 2;
            this.owner.dispatch(this, this.callback,
                    decodeText("",
                    49612 - TextUtils.indexOf("", '0', 0, 0)).intern(), amazonAdBid, amazonFetchManager);
            DTBFetchManager previous = (DTBFetchManager) super.put(amazonAdBid, amazonFetchManager);
            int next2 = flowState + 79;
            flowIndex = next2 % 128;
            if (next2 % 2 == 0) {
                int trap = 5 / 0;
            }
            return previous;
        }

        private static String decodeText(String string, int seed) {
            // Each output char is the input char XOR (index * seed) XOR decodeKey, cut to 16 bits;
            // an empty string gives an empty result. Seed and index live in StringKeyTable's
            // shared static fields, so the loop holds StringKeyTable.lock to keep concurrent
            // callers from overwriting each other's seed or position.
            char[] array = string != null ? string.toCharArray() : null;
            String result;
            synchronized (StringKeyTable.lock) {
                StringKeyTable.key = seed;
                char[] chArr = new char[array.length];
                StringKeyTable.index = 0;
                while (StringKeyTable.index < array.length) {
                    chArr[StringKeyTable.index] = (char) (int) (array[StringKeyTable.index]
                            ^ StringKeyTable.index * StringKeyTable.key ^ decodeKey);
                    StringKeyTable.index++;
                }
                result = new String(chArr);
            }
            return result;
        }

        /**
         * Returns this map typed as a HashMap; no entries are copied.
         */
        private HashMap<String, DTBFetchManager> asMap() {
            int zero = 2 % 2;
            int current = FetchManagerMap.flowIndex;
            int next = current + 69;
            flowState = next % 128;
            int parity = next % 2;
            int next2 = current + 55;
            flowState = next2 % 128;
            if (next2 % 2 != 0) {
                int trap = 33 / 0;
            }
            return this;
        }

        @Override
        public Object put(Object key, Object value) {
            int zero = 2 % 2;
            int next = flowIndex + 57;
            flowState = next % 128;
            int parity = next % 2;
            DTBFetchManager putManager = putManager((String) key, (DTBFetchManager) value);
            int next2 = flowIndex + 7;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            return putManager;
        }

        @Override
        public final Object snapshot() {
            int zero = 2 % 2;
            int next = flowIndex + 45;
            flowState = next % 128;
            int parity = next % 2;
            // Returns the map itself, so the snapshot reflects any puts made later.
            HashMap<String, DTBFetchManager> hashMap = asMap();
            int next2 = flowIndex + 115;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            return hashMap;
        }
    }

    /**
     * Returns the superclass hashCode for this adapter instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
