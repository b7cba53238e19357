/*
 * Wraps the AppLovin MAX rewarded-ad flow behind a lazily created singleton. init starts SDK
 * initialization, and only in the completion callback does it create the rewarded ad unit, start a
 * load and attach a listener. That listener logs each lifecycle event and retries failed loads
 * with growing delays. Both showRewardVideo overloads depend on that callback having run; they
 * request another load, then either show a ready ad with a JSON custom-data string or toast a
 * not-loaded message. The overload that takes an OnAdRewardListener stores it in a shared field,
 * which is cleared when a show is hidden or fails to display.
 */
package com.zalbezo.applovinsdk;

import static com.zalbezo.applovinsdk.AppLovinConstants.TAG;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AppLovinManager {
    private static AppLovinManager instance = null;
    /**
     * Counts consecutive load failures and sets the retry delay in onAdLoadFailed; a successful
     * load resets it to zero.
     */
    private int retryAttempt;
    /**
     * Stays null until the SDK initialization callback runs initRewardedAd, and both show methods
     * dereference it.
     */
    private MaxRewardedAd rewardedAd;
    /**
     * Caller callback from the listener-taking showRewardVideo; set to null after onAdHidden or
     * onAdDisplayFailed, but kept after a load failure.
     */
    private OnAdRewardListener mOnAdRewardListener;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each constructing one.
     */
    public static AppLovinManager getInstance() {
        if (instance == null) {
            synchronized (AppLovinManager.class) {
                if (instance == null) {
                    instance = new AppLovinManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the rewarded ad for the unit id read from string resources, starts the first load,
     * then attaches the listener that handles all later callbacks.
     */
    private void initRewardedAd(Activity activity) {
        //初始化激励广告单元
        rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.applovin_unit_id), activity);
        rewardedAd.loadAd();
        //创建监听
        MaxRewardedAdListener listener = new MaxRewardedAdListener() {

            // Only logs the reward; the caller's listener is not told here and learns that the ad
            // ended through onAdHidden.
            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
                // Rewarded ad was displayed and user should receive the reward
                Log.d(TAG, "onUserRewarded");
                //listener中的Reward为maxReward
                printMaxAdRewardLogger(reward);
            }

            @Override
            public void onAdLoaded(final MaxAd ad) {
                // Rewarded ad is ready for you to show. rewardedAd.isReady() now returns 'true'.
                // Reset retry attempt
                retryAttempt = 0;
                Log.d(TAG, "onAdLoaded");
                printMaxAdNormalLogger(ad);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Rewarded ad failed to load
                // Retry with exponentially higher delays, up to a maximum delay of 64 seconds
                Log.d(TAG, "onAdLoadFailed");
                printMaxAdErrorLogger(error);
                retryAttempt++;
                // The delay is 2^min(6, retryAttempt) seconds: the first failure waits 2 s, the
                // second 4 s, and the sixth and later failures wait 64 s (64000 ms).
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // new Handler() binds to the calling thread's Looper; each retry reloads the same
                // unit, and each further failure schedules another retry until a load succeeds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd.loadAd();
                    }
                }, delayMillis);
                // A load failure reports onFail but keeps the listener, so the same registration
                // can still receive a later hide or display failure.
                if (mOnAdRewardListener != null) {
                    mOnAdRewardListener.onFail(error.getMessage());
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                Log.d(TAG, "onAdDisplayed");
                printMaxAdNormalLogger(ad);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                Log.d(TAG, "onAdDisplayFailed");
                printMaxAdErrorLogger(error);

                // Clearing after notifying means a following hide event cannot also report
                // onFinish for this failed show.
                if (mOnAdRewardListener != null) {
                    mOnAdRewardListener.onFail(error.getMessage());
                    mOnAdRewardListener = null;
                }
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                Log.d(TAG, "onAdHidden");
                printMaxAdNormalLogger(ad);

                // The caller sees the hide as the finish, whether or not onUserRewarded fired
                // before it.
                if (mOnAdRewardListener != null) {
                    mOnAdRewardListener.onFinish();
                    mOnAdRewardListener = null;
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                Log.d(TAG, "onAdClicked");
                printMaxAdNormalLogger(ad);
            }
        };
        //为广告加载监听
        rewardedAd.setListener(listener);
    }

    /**
     * Logs the error's code, message and waterfall; string concatenation turns a null waterfall
     * into the text "null".
     */
    private void printMaxAdErrorLogger(MaxError error) {
        int errorCode = error.getCode();
        String errorMsg = error.getMessage();
        MaxAdWaterfallInfo maxAdWaterfallInfo = error.getWaterfall();
        Log.d(TAG, "MaxError code:" + errorCode);
        Log.d(TAG, "MaxError message:" + errorMsg);
        Log.d(TAG, "MaxError waterfall:" + maxAdWaterfallInfo);
    }

    /**
     * Shared by the loaded, displayed, hidden and clicked callbacks to log the ad's descriptive
     * fields.
     */
    private void printMaxAdNormalLogger(MaxAd ad) {

        Log.d(TAG, "MaxAd format:" + ad.getFormat());
        Log.d(TAG, "MaxAd unitId:" + ad.getAdUnitId());
        Log.d(TAG, "MaxAd creativeId:" + ad.getCreativeId());
        Log.d(TAG, "MaxAd dspId:" + ad.getDspId());
        Log.d(TAG, "MaxAd dspName:" + ad.getDspName());
        Log.d(TAG, "MaxAd networkName:" + ad.getNetworkName());
        Log.d(TAG, "MaxAd networkPlacement:" + ad.getNetworkPlacement());
        Log.d(TAG, "MaxAd placement:" + ad.getPlacement());
        Log.d(TAG, "MaxAd nativeAd:" + ad.getNativeAd());
        Log.d(TAG, "MaxAd revenuePrecision:" + ad.getRevenuePrecision());

    }

    private void printMaxAdRewardLogger(MaxReward reward) {
        Log.d(TAG, "maxReward label:" + reward.getLabel());
        Log.d(TAG, "maxReward amount:" + reward.getAmount());
    }

    /**
     * Starts SDK initialization; the rewarded ad is built only in the completion callback, so
     * showRewardVideo before that point hits a null rewardedAd and ends in the catch block, which
     * reports the failure to a given listener.
     */
    public void init(final Activity activity) {
        // Builds the initialization config from the constant SDK key, with MAX as the mediation
        // provider.
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(AppLovinConstants.APPLOVIN_SDK_KEY, activity)
                .setMediationProvider("max")
                .build();
        // Initialization completes asynchronously, so the rewarded ad exists only after this
        // callback runs.
        AppLovinSdk.getInstance(activity).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                Log.d(TAG, "AppLovin Sdk init:" + configuration);
                //初始化激励广告
                initRewardedAd(activity);
            }
        });

        //打印debug日志
        AppLovinSdk.getInstance(activity).getSettings().setVerboseLogging(true);

    }

    /**
     * Opens the SDK's mediation debugger screen for the given activity.
     */
    public void showMediationDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    /**
     * 展示激励视频广告
     *
     * @param activity      Acitivity
     * @param serverId      服务器Id
     * @param roleId        角色Id
     * @param userId        用户Id
     * @param placementName 广告位名称
     */
    public void showRewardVideo(final Activity activity, String serverId, String roleId, String userId, String placementName) {
        // Any exception, including a null rewardedAd before init completes, is caught and only
        // printed; this overload has no caller callback to notify.
        try {
            // A load is requested on every call; because loadAd is asynchronous, isReady just
            // after it reflects an ad loaded earlier, not the load started here.
            rewardedAd.loadAd();
            boolean adAvailable = rewardedAd.isReady();
            Log.d(TAG, "rewardedVideoAvailable:" + adAvailable);
            if (adAvailable) {
                Log.d(TAG, "showRewardVideo 播放正常");


                // The custom data sent with showAd holds the game id from resources, the server
                // and role ids, a fixed os_type of "1" and the placement; the user id goes to the
                // SDK user identifier instead.
                JSONObject jsonObject = new JSONObject();
                String gameId = activity.getResources().getString(R.string.zalbezo_id);
                jsonObject.put("game_id", gameId);
                jsonObject.put("server_id", serverId);
                jsonObject.put("role_id", roleId);
                jsonObject.put("os_type", "1");
                jsonObject.put("place_name", placementName);


                Log.d(TAG, "showRewardVideo OnNoRewardListener");
                Log.d(TAG, "showRewardVideo gameId:" + gameId);
                Log.d(TAG, "showRewardVideo serverId:" + serverId);
                Log.d(TAG, "showRewardVideo roleId:" + roleId);
                Log.d(TAG, "showRewardVideo placementName:" + placementName);
                AppLovinSdk.getInstance(activity).getSettings().setUserIdentifier(userId);
                // The placement name is passed both as the show placement and inside the JSON.
                rewardedAd.showAd(placementName, jsonObject.toString(), activity);

            } else {
                Log.d(TAG, "showRewardVideo 广告未加载 ");
                // A toast from a thread without a looper throws; the fallback posts the toast to
                // the UI thread.
                try {
                    Toast.makeText(activity, activity.getResources().getString(R.string.ad_not), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, activity.getResources().getString(R.string.ad_not), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 展示激励视频广告
     *
     * @param activity             Acitivity
     * @param serverId             服务器Id
     * @param roleId               角色Id
     * @param userId               用户Id
     * @param placementName        广告位名称
     * @param mOnAdRewardListener 广告回调
     */
    public void showRewardVideo(final Activity activity, String serverId, String roleId, String userId,
                                String placementName, OnAdRewardListener mOnAdRewardListener) {
        // Unlike the other overload, an exception here is also passed to the caller's onFail as
        // its toString text.
        try {
            // The listener is stored before the readiness check and replaces any earlier one, so
            // later load, display and hide callbacks go to it until a show ends.
            this.mOnAdRewardListener = mOnAdRewardListener;
            rewardedAd.loadAd();
            boolean adAvailable = rewardedAd.isReady();
            Log.d(TAG, "rewardedVideoAvailable:" + adAvailable);
            // On the not-ready path the caller gets no callback; the stored listener stays set and
            // will hear the next load failure or show end.
            if (adAvailable) {
                Log.d(TAG, "showRewardVideo 播放正常");

                String gameId = activity.getResources().getString(R.string.zalbezo_id);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("game_id", gameId);
                jsonObject.put("server_id", serverId);
                jsonObject.put("role_id", roleId);
                jsonObject.put("os_type", "1");
                jsonObject.put("place_name", placementName);

                Log.d(TAG, "showRewardVideo OnAdRewardListener");
                Log.d(TAG, "showRewardVideo gameId:" + gameId);
                Log.d(TAG, "showRewardVideo serverId:" + serverId);
                Log.d(TAG, "showRewardVideo roleId:" + roleId);
                Log.d(TAG, "showRewardVideo placementName:" + placementName);
                AppLovinSdk.getInstance(activity).getSettings().setUserIdentifier(userId);

                // Completion now arrives asynchronously through onAdHidden or onAdDisplayFailed on
                // the stored listener.
                rewardedAd.showAd(placementName, jsonObject.toString(), activity);

            } else {
                Log.d(TAG, "showRewardVideo 广告未加载 ");
                // Same UI-thread fallback as the other overload.
                try {
                    Toast.makeText(activity, activity.getResources().getString(R.string.ad_not), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, activity.getResources().getString(R.string.ad_not), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            mOnAdRewardListener.onFail(e.toString());
        }
    }


}
