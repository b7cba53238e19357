package com.qq.e.ads.interstitial2;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class UnifiedInterstitialAD {
    public Map ext;

    public Map getExt() {
        return ext;
    }
}
