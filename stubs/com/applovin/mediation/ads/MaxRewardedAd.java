package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of a stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): one rewarded ad unit.
 * loadAd loads an ad on the main thread, or fails while the system property applovin.fail is
 * "true"; showAd plays the loaded ad to its end (displayed, rewarded, hidden), prints it and keeps
 * it in shows as {ad unit, placement, custom data, user identifier}. Each getInstance is a new unit.
 */
public class MaxRewardedAd {
    public static final List<String[]> shows = new CopyOnWriteArrayList<String[]>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean loading;
    private MaxAd loadedAd;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    /** Does nothing while an ad is loading or loaded. */
    public void loadAd() {
        if (loading || loadedAd != null) {
            return;
        }
        loading = true;
        final long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (Boolean.getBoolean("applovin.fail")) {
                    MaxAdWaterfallInfo waterfall = new MaxAdWaterfallInfo(adUnitId, SystemClock.uptimeMillis() - start);
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, new MaxError(-1, "No ad to show (applovin.fail is set)", waterfall));
                    }
                    return;
                }
                loadedAd = new MaxAd(adUnitId);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            }
        });
    }

    public void showAd(String placement, String customData, Activity activity) {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdDisplayFailed(null, new MaxError(-1, "No ad is ready", new MaxAdWaterfallInfo(adUnitId, 0)));
                }
            });
            return;
        }
        loadedAd = null;
        ad.setPlacement(placement);
        String userId = AppLovinSdk.getInstance(activity).getSettings().getUserIdentifier();
        shows.add(new String[] {adUnitId, placement, customData, userId});
        Log.d("MaxRewardedAd", "stand-in ad shown: " + adUnitId + " " + placement + " " + customData + " user " + userId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(ad);
                listener.onUserRewarded(ad, new MaxReward());
                listener.onAdHidden(ad);
            }
        });
    }
}
