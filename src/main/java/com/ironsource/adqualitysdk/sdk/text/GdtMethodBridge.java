/*
 * Bridges string-keyed lookups to the GDT ad SDK. methodHandlers returns a map from
 * run-time-decoded keys to handlers, and each handler passes its first argument to a static
 * getter. Each getter delegates to a private fetch method that makes the actual SDK call.
 * resolveClass turns a decoded key into a GDT class in two stages, and getSdkVersion reports the
 * SDK's integration version. Keys come from decodeXor or decodeTable, which share static cursor
 * state under locks, while the static counters flowState and flowSeed are rewritten modulo 128 by
 * most methods.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtMethodBridge extends BaseCampaignData {
   /**
    * Pair of shared counters: methods set one to the other plus a constant, reduced modulo 128, so
    * both stay within 0..127 as long as they start non-negative.
    */
   private static int flowState = 1;
   private static int flowSeed = 0;
   /**
    * useBytes is tested before useChars in decodeTable, so while useBytes is true the chars and
    * codes arguments are never read.
    */
   private static boolean useChars = true;
   private static boolean useBytes = true;
   /**
    * Subtracted from every entry decodeTable reads from charTable to produce the output char.
    */
   private static int charOffset = 108;
   /**
    * Lookup table that decodeTable indexes with each shifted input value.
    */
   private static char[] charTable = new char[0];
   /**
    * XOR mask applied to every char in decodeXor; because the result is cast to char, only its low
    * 16 bits affect the output.
    */
   private static long xorKey = -1208578363341381770L;

   public GdtMethodBridge(String name) {
      super(name);
   }

   /**
    * Builds a new map on each call with one entry per handler, keyed by decoded strings.
    * HashMap.put replaces an earlier entry with an equal key, so two keys decoding to the same
    * text would leave only the later handler.
    */
   @Override
   final Map<String, BaseCampaignData.MethodHandler> methodHandlers() {
      Map<String, BaseCampaignData.MethodHandler> handlers = new HashMap<>();
      // This handler ignores its arguments, so it works even with an empty list. intern() returns
      // the pooled instance of the decoded text, but map lookups still rely on equals and
      // hashCode.
      handlers.put(decodeTable(null, null, TextUtils.getCapsMode("", 0, 0) + 127, "").intern(), new BaseCampaignData.MethodHandler() {
         @Override
         public final Object invoke(List<Object> args, InvocationContext context) {
            return GdtMethodBridge.getAdManager();
         }
      });
      // From this entry on, each handler reads only args.get(0). An empty list throws
      // IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException
      // before the SDK is reached. The context parameter is never used.
      handlers.put(decodeXor("", TextUtils.lastIndexOf("", '0') + 6198).intern(), new BaseCampaignData.MethodHandler() {
         @Override
         public final Object invoke(List<Object> args, InvocationContext context) {
            return GdtMethodBridge.getAppId((APPStatus) args.get(0));
         }
      });
      handlers.put(decodeTable(null, null, 127 - Color.blue(0), "").intern(), new BaseCampaignData.MethodHandler() {
         @Override
         public final Object invoke(List<Object> args, InvocationContext context) {
            return GdtMethodBridge.getExtraInfo((LiteAbstractAD) args.get(0));
         }
      });
      // getRewardAdType returns an int, which is boxed to Integer because invoke returns Object.
      handlers.put(decodeXor("", 12409 - KeyEvent.normalizeMetaState(0)).intern(), new BaseCampaignData.MethodHandler() {
         @Override
         public final Object invoke(List<Object> args, InvocationContext context) {
            return GdtMethodBridge.getRewardAdType((RewardVideoAD) args.get(0));
         }
      });
      handlers.put(decodeTable(null, null, View.MeasureSpec.getMode(0) + 127, "").intern(), new BaseCampaignData.MethodHandler() {
         @Override
         public final Object invoke(List<Object> args, InvocationContext context) {
            return GdtMethodBridge.getRewardExts((RewardVideoAD) args.get(0));
         }
      });
      handlers.put(decodeXor("", 7669 - View.resolveSizeAndState(0, 0, 0)).intern(), new BaseCampaignData.MethodHandler() {
         @Override
         public final Object invoke(List<Object> args, InvocationContext context) {
            return GdtMethodBridge.getInterstitialExt((UnifiedInterstitialAD) args.get(0));
         }
      });
      // flowSeed becomes (flowState + 119) mod 128; with the starting flowState of 1 that is 120.
      int next = flowState + 119;
      flowSeed = next % 128;
      int parity = next % 2;
      return handlers;
   }

   // Maps an encoded class key to the matching GDT SDK class, or null when unknown.
   @Override
   final Class resolveClass(String name) {
      // The initial 7 is significant: the 796884557 case confirms its key but never sets index, so
      // a match there keeps 7 and resolves to PortraitADActivity.
      int index = 7;
      // First stage: hashCode only narrows the candidates. Each case still confirms with equals
      // against a decoded key, because different strings can share a hash, and sets index to -1
      // when that check fails.
      switch(name.hashCode()) {
      case -1950656211:
         if(!name.equals(decodeTable(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern())) {
            index = -1;
            break;
         }

         index = 5;
         break;
      case -1537668511: {
         long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
         // The three-way conditional folds any long into -1, 0 or 1 before it is subtracted, so
         // the decoder key stays within one of 26668 whatever the framework call returns.
         if(name.equals(decodeXor("", 26668 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
            index = 13;
            break;
         }

         index = -1;
         break;
      }
      case -1192770783:
         if(name.equals(decodeTable(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern())) {
            index = 9;
            break;
         }

         index = -1;
         break;
      case -1125491209:
         if(name.equals(decodeTable(null, null, 127 - Color.alpha(0), "").intern())) {
            index = 25;
            break;
         }

         index = -1;
         break;
      case -1040623465:
         if(name.equals(decodeXor("", (ViewConfiguration.getTouchSlop() >> 8) + 59617).intern())) {
            index = 3;
            break;
         }

         index = -1;
         break;
      case -839956733:
         if(name.equals(decodeXor("", 49261 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
            index = 18;
            break;
         }

         index = -1;
         break;
      case -570955421:
         if(name.equals(decodeXor("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49117).intern())) {
            index = 16;
            break;
         }

         index = -1;
         break;
      case -427681737: {
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         // Same sign folding as above, applied to a float, which becomes +1, 0 or -1 before being
         // added to the key.
         if(name.equals(decodeXor("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 64591).intern())) {
            index = 20;
            break;
         }

         index = -1;
         break;
      }
      case -358530385:
         if(name.equals(decodeXor("", 38218 - ImageFormat.getBitsPerPixel(0)).intern())) {
            index = 17;
            break;
         }

         index = -1;
         break;
      case -311779863:
         if(name.equals(decodeTable(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "").intern())) {
            index = 10;
            break;
         }

         index = -1;
         break;
      case -301299368:
         if(name.equals(decodeXor("", (ViewConfiguration.getTapTimeout() >> 16) + 20593).intern())) {
            int next = flowState + 93;
            flowSeed = next % 128;
            int parity = next % 2;
            index = 22;
            break;
         }

         index = -1;
         break;
      case -287046183:
         if(name.equals(decodeTable(null, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern())) {
            index = 11;
            break;
         }

         index = -1;
         break;
      case -207731435:
         if(name.equals(decodeXor("", Color.rgb(0, 0, 0) + 16837725).intern())) {
            index = 8;
            break;
         }

         index = -1;
         break;
      case 2003474:
         if(name.equals(decodeXor("", 55871 - (android.os.Process.myPid() >> 22)).intern())) {
            index = 23;
            break;
         }

         index = -1;
         break;
      case 167349330:
         if(name.equals(decodeXor("", 14281 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
            int next = flowState + 57;
            flowSeed = next % 128;
            int parity = next % 2;
            index = 1;
            break;
         }

         index = -1;
         break;
      case 555831221:
         if(name.equals(decodeTable(null, null, Color.red(0) + 127, "").intern())) {
            index = 19;
            break;
         }

         index = -1;
         break;
      case 796884557:
         if(name.equals(decodeXor("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57493).intern())) {
            int next = flowSeed + 121;
            flowState = next % 128;
            int parity = next % 2;
            break;
         }

         index = -1;
         break;
      case 814717722:
         if(name.equals(decodeTable(null, null, View.MeasureSpec.getMode(0) + 127, "").intern())) {
            int next = flowState + 49;
            flowSeed = next % 128;
            int parity = next % 2;
            index = 2;
            break;
         }

         index = -1;
         break;
      case 937653587: {
         float complexToFloat = TypedValue.complexToFloat(0);
         if(name.equals(decodeTable(null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern())) {
            index = 21;
            break;
         }

         index = -1;
         break;
      }
      case 1265986405:
         if(name.equals(decodeTable(null, null, MotionEvent.axisFromString("") + 128, "").intern())) {
            index = 6;
            break;
         }

         index = -1;
         break;
      case 1305853839:
         if(name.equals(decodeTable(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, "").intern())) {
            index = 15;
            break;
         }

         index = -1;
         break;
      case 1336889139:
         if(name.equals(decodeXor("", 17159 - Drawable.resolveOpacity(0, 0)).intern())) {
            index = 24;
            break;
         }

         index = -1;
         break;
      case 1773421109:
         if(name.equals(decodeTable(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern())) {
            int next = flowState + 101;
            flowSeed = next % 128;
            int parity = next % 2;
            index = 14;
            break;
         }

         index = -1;
         break;
      case 1874129984:
         if(!name.equals(decodeTable(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "").intern())) {
            index = -1;
            break;
         }

         index = 0;
         break;
      case 1958130193: {
         long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
         if(name.equals(decodeXor("", 51517 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
            index = 12;
            break;
         }

         index = -1;
         break;
      }
      case 2111488863: {
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         if(name.equals(decodeXor("", 41802 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
            int next = flowSeed + 7;
            flowState = next % 128;
            if(next % 2 == 0) {
               index = 4;
               break;
            }

            index = 4;
            break;
         }

         index = -1;
         break;
      }
      default:
         index = -1;
         break;
      }

      // Second stage: each index from 0 to 25 is set by exactly one case above. Indexes 1 to 12
      // come in pairs (1 and 2, 3 and 4, up to 11 and 12), so two distinct keys resolve to each of
      // those six activity classes. Index 0 and indexes 13 to 25 map to one class each, and -1
      // reaches default and yields null.
      switch(index) {
      case 0:
         return GDTAdSdk.class;
      case 1:
      case 2:
         return ADActivity.class;
      case 3:
      case 4:
         return DialogActivity.class;
      case 5:
      case 6:
         return LandscapeADActivity.class;
      case 7:
      case 8:
         return PortraitADActivity.class;
      case 9:
      case 10:
         return RewardvideoLandscapeADActivity.class;
      case 11:
      case 12:
         return RewardvideoPortraitADActivity.class;
      case 13:
         return UnifiedInterstitialAD.class;
      case 14:
         return UnifiedInterstitialADListener.class;
      case 15:
         return RewardVideoAD.class;
      case 16:
         return RewardVideoADListener.class;
      case 17:
         return LoadAdParams.class;
      case 18: {
         Class<UnifiedBannerView> bannerClass = UnifiedBannerView.class;
         int next = flowSeed + 103;
         flowState = next % 128;
         if(next % 2 == 0) {
            throw null;
         }
         return bannerClass;
      }
      case 19:
         return UnifiedBannerADListener.class;
      case 20:
         return ADEvent.class;
      case 21:
         return APPStatus.class;
      case 22:
         return RewardVideoAD.ADListenerAdapter.class;
      case 23:
         return ACTD.class;
      case 24:
         return LiteAbstractAD.class;
      case 25:
         return ADListener.class;
      default:
         return null;
      }
   }

   /**
    * Returns the string reported by SDKStatus.getIntegrationSDKVersion(), advancing the shared
    * counters before and after the call.
    */
   @Override
   public final String getSdkVersion() {
      int next = flowState + 113;
      flowSeed = next % 128;
      int parity = next % 2;
      String version = SDKStatus.getIntegrationSDKVersion();
      int after = flowState + 23;
      flowSeed = after % 128;
      if(after % 2 != 0) {
         throw null;
      } else {
         return version;
      }
   }

   /**
    * Queries GDTAdSdk.getGDTAdManger() on every call without caching the result in this class.
    */
   private static IGDTAdManager fetchAdManager() {
      int next = flowSeed + 69;
      flowState = next % 128;
      if(next % 2 == 0) {
         GDTAdSdk.getGDTAdManger();
         throw null;
      }
      return GDTAdSdk.getGDTAdManger();
   }

   /**
    * Reached from the first handler in methodHandlers. It delegates to fetchAdManager and returns
    * the manager unchanged.
    */
   static IGDTAdManager getAdManager() {
      int next = flowSeed + 107;
      flowState = next % 128;
      if(next % 2 == 0) {
         fetchAdManager();
         throw null;
      }
      IGDTAdManager manager = fetchAdManager();
      int after = flowSeed + 73;
      flowState = after % 128;
      if(after % 2 == 0) {
         ((GdtMethodBridge) null).superHashCode();
         throw null;
      }
      return manager;
   }

   /**
    * Used by the LiteAbstractAD handler. It returns the map from fetchExtraInfo as is, with no
    * copy made in this class.
    */
   static Map getExtraInfo(LiteAbstractAD ad) {
      int next = flowState + 73;
      flowSeed = next % 128;
      int parity = next % 2;
      Map<String, Object> extraInfo = fetchExtraInfo(ad);
      int after = flowState + 45;
      flowSeed = after % 128;
      if(after % 2 != 0) {
         throw null;
      }
      return extraInfo;
   }

   /**
    * Used by the RewardVideoAD exts handler. The returned map is the one RewardVideoAD.getExts()
    * produced, reached through fetchRewardExts.
    */
   static Map getRewardExts(RewardVideoAD ad) {
      int next = flowState + 65;
      flowSeed = next % 128;
      int parity = next % 2;
      Map<String, String> exts = fetchRewardExts(ad);
      int after = flowState + 11;
      flowSeed = after % 128;
      if(after % 2 != 0) {
         int fault = 39 / 0;
      }
      return exts;
   }

   /**
    * Returns the reward ad type as a primitive int read by fetchRewardAdType; the handler boxes it
    * for invoke.
    */
   static int getRewardAdType(RewardVideoAD ad) {
      int next = flowSeed + 23;
      flowState = next % 128;
      int parity = next % 2;
      int rewardAdType = fetchRewardAdType(ad);
      int after = flowState + 95;
      flowSeed = after % 128;
      if(after % 2 != 0) {
         ((GdtMethodBridge) null).superHashCode();
         throw null;
      }
      return rewardAdType;
   }

   /**
    * Used by the APPStatus handler. It delegates to fetchAppId and returns the app id string
    * unchanged.
    */
   static String getAppId(APPStatus status) {
      int next = flowSeed + 91;
      flowState = next % 128;
      int parity = next % 2;
      String appId = fetchAppId(status);
      int after = flowSeed + 35;
      flowState = after % 128;
      int afterParity = after % 2;
      return appId;
   }

   /**
    * Used by the UnifiedInterstitialAD handler. It returns the raw Map from fetchInterstitialExt
    * without adding type parameters.
    */
   static Map getInterstitialExt(UnifiedInterstitialAD ad) {
      int next = flowSeed + 11;
      flowState = next % 128;
      int parity = next % 2;
      Map ext = fetchInterstitialExt(ad);
      int after = flowState + 87;
      flowSeed = after % 128;
      if(after % 2 != 0) {
         throw null;
      }
      return ext;
   }

   /**
    * The only place the APPStatus argument is dereferenced, so a null status throws
    * NullPointerException at getAPPID().
    */
   private static String fetchAppId(APPStatus status) {
      int next = flowState + 1;
      flowSeed = next % 128;
      int parity = next % 2;
      String appId = status.getAPPID();
      int after = flowState + 93;
      flowSeed = after % 128;
      if(after % 2 != 0) {
         int fault = 26 / 0;
      }
      return appId;
   }

   /**
    * The raw Map from getExtraInfo() is returned as Map<String, Object> through an unchecked
    * conversion. Key and value types are not checked here, so a mismatch would surface only where
    * a caller reads the entries.
    */
   private static Map<String, Object> fetchExtraInfo(LiteAbstractAD ad) {
      int next = flowState + 123;
      flowSeed = next % 128;
      int parity = next % 2;
      Map extraInfo = ad.getExtraInfo();
      if(parity != 0) {
         int fault = 97 / 0;
      }
      int after = flowState + 23;
      flowSeed = after % 128;
      int afterParity = after % 2;
      return extraInfo;
   }

   /**
    * Calls getRewardAdType() on the ad; a null ad throws NullPointerException here, before any
    * value reaches the wrapper.
    */
   private static int fetchRewardAdType(RewardVideoAD ad) {
      int next = flowState + 45;
      flowSeed = next % 128;
      int parity = next % 2;
      int rewardAdType = ad.getRewardAdType();
      int after = flowSeed + 35;
      flowState = after % 128;
      int afterParity = after % 2;
      return rewardAdType;
   }

   /**
    * Returns the result of getExts() directly; the declared Map<String, String> type comes from
    * that SDK method.
    */
   private static Map<String, String> fetchRewardExts(RewardVideoAD ad) {
      int next = flowSeed + 39;
      flowState = next % 128;
      if(next % 2 == 0) {
         ad.getExts();
         ((GdtMethodBridge) null).superHashCode();
         throw null;
      }
      return ad.getExts();
   }

   /**
    * Calls getExt() on the interstitial ad and passes the raw Map through, advancing the counters
    * around the call.
    */
   private static Map fetchInterstitialExt(UnifiedInterstitialAD ad) {
      int next = flowState + 13;
      flowSeed = next % 128;
      int parity = next % 2;
      Map ext = ad.getExt();
      int after = flowState + 17;
      flowSeed = after % 128;
      int afterParity = after % 2;
      return ext;
   }

   // Decodes a string by XOR-ing each char with its position times the key and the fixed long key.
   private static String decodeXor(String encoded, int key) {
      char[] chars = encoded != null ? encoded.toCharArray() : null;
      String result;
      // The loop index and key live in static fields of XorCipherState, so this lock stops
      // concurrent decodes from overwriting each other's position.
      synchronized(XorCipherState.lock) {
         XorCipherState.key = key;
         char[] decoded = new char[chars.length];
         XorCipherState.index = 0;
         while(XorCipherState.index < chars.length) {
            // For position i the char becomes c ^ (i * key) ^ xorKey. i * key is multiplied as int
            // and may wrap before the XOR with the long widens it, and the cast then keeps 16
            // bits. At position 0 the product is 0, so only the xorKey mask changes the char.
            decoded[XorCipherState.index] = (char)(int)(chars[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ xorKey);
            XorCipherState.index++;
         }
         result = new String(decoded);
      }
      return result;
   }

   // Decodes a string by reading the source back to front and looking each value up in the char table.
   private static String decodeTable(String chars, int[] codes, int shift, String bytes) {
      try {
         byte[] byteData = bytes != null ? bytes.getBytes("") : null;
         char[] charData = chars != null ? chars.toCharArray() : null;
         String result;
         // Same reason as in decodeXor: TableCipherState holds the shared index and length that
         // all three loops use.
         synchronized(TableCipherState.lock) {
            // The static table and offset are read into locals once, under the lock, and every
            // loop iteration below uses those locals.
            char[] table = charTable;
            int offset = charOffset;
            if(useBytes) {
               char[] decoded = new char[TableCipherState.length = byteData.length];
               TableCipherState.index = 0;
               while(TableCipherState.index < TableCipherState.length) {
                  // Input is read from the end: output i takes input element length-1-i. For three
                  // bytes, output 0 uses byte 2 and output 2 uses byte 0. Bytes are signed, so
                  // after adding shift the table index lies between shift-128 and shift+127.
                  decoded[TableCipherState.index] = (char)(table[byteData[TableCipherState.length - 1 - TableCipherState.index] + shift] - offset);
                  TableCipherState.index++;
               }
               // Returning inside the synchronized block releases the lock on exit. The result
               // variable is therefore assigned only by the codes branch further down.
               return new String(decoded);
            }

            if(useChars) {
               char[] decoded = new char[TableCipherState.length = charData.length];
               TableCipherState.index = 0;
               while(TableCipherState.index < TableCipherState.length) {
                  // Unlike the byte branch, the char and int branches subtract shift from each
                  // input value before the table lookup.
                  decoded[TableCipherState.index] = (char)(table[charData[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                  TableCipherState.index++;
               }
               return new String(decoded);
            }

            char[] decoded = new char[TableCipherState.length = codes.length];
            TableCipherState.index = 0;
            while(TableCipherState.index < TableCipherState.length) {
               decoded[TableCipherState.index] = (char)(table[codes[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
               TableCipherState.index++;
            }
            result = new String(decoded);
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Exposes the superclass hashCode as a private instance method of this class.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
