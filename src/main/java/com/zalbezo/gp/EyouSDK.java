/*
 * Acts as a facade that forwards game-facing calls for login, payment, SKU queries, tracking,
 * community pages, customer service, sharing and lifecycle events to EyouApi.INSTANCE.
 * sdkInitialize stores the activity in a static field and creates the single instance, whose
 * constructor initializes EyouApi with that activity. getInstance falls back to sdkInitialize with
 * the last stored activity. Methods without an Activity parameter use that stored activity, so
 * sdkInitialize needs to run before them. Many user-triggered actions return early, doing nothing,
 * when ButtonUtil.isFastDoubleClick reports a repeated tap.
 */
package com.zalbezo.gp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalbezo.gp.listener.OnActiveInfoListener;
import com.zalbezo.gp.listener.OnGooglePayListener;
import com.zalbezo.gp.listener.OnLoginListener;
import com.zalbezo.gp.listener.OnMoreSkuDetailsListener;
import com.zalbezo.gp.listener.OnPermissionListener;
import com.zalbezo.gp.listener.OnSkuDetailsListener;
import com.zalbezo.gp.model.PayParam;
import com.zalbezo.gp.utils.ButtonUtil;

import java.util.ArrayList;

public class EyouSDK {
    /**
     * volatile so the double-checked creation publishes a fully constructed instance to other
     * threads.
     */
    private volatile static EyouSDK instance = null;
    /**
     * Last activity passed to sdkInitialize; it is replaced on every call and used by each method
     * that lacks an Activity argument.
     */
    private static Activity mActivity;

    /**
     * Private, so instances come only from sdkInitialize, and creating one is what initializes
     * EyouApi.
     */
    private EyouSDK(Activity activity) {
        EyouApi.INSTANCE.init(activity);
    }

    /**
     * Creates the instance from the stored activity if none exists; before any sdkInitialize call
     * that activity is null, and null is what EyouApi.init receives.
     */
    public static EyouSDK getInstance() {
        if (instance == null) {//为了避免不必要的同步
            synchronized (EyouSDK.class) {
                if (instance == null) {
                    EyouSDK.sdkInitialize(mActivity);
                }
            }
        }
        return instance;
    }

    public static EyouSDK sdkInitialize(Activity activity) {
        // The activity is replaced even when the instance already exists, so later stored-activity
        // calls use the newest one, while EyouApi.init is not called again.
        mActivity = activity;
        if (instance == null) {
            synchronized (EyouSDK.class) {
                if (instance == null) {
                    instance = new EyouSDK(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the language through the stored activity, not a passed one.
     */
    public String getLang() {
        return EyouApi.INSTANCE.getLang(mActivity);
    }


    public void login(Activity activity, OnLoginListener onLoginListener) {
        EyouApi.INSTANCE.login(activity, onLoginListener);
    }

    public void defaultLogin(Activity activity, OnLoginListener onLoginListener) {
        EyouApi.INSTANCE.defaultLogin(activity, onLoginListener);
    }


    /**
     * 设置自动登录状态
     *
     * @param isAutoLogin 是否自动登录  ，true  = 自动
     */
    public void setAutoLoginStauts(Activity activity, boolean isAutoLogin) {
        EyouApi.INSTANCE.setAutoLoginStauts(activity, isAutoLogin);
    }


    /**
     * 切换语言
     *
     * @param activity Activity
     */
    public void switchLang(Activity activity) {
        EyouApi.INSTANCE.switchLang(activity);
    }

    /**
     * 删除账号
     *
     * @param activity Activity
     */
    public void deleteAccount(Activity activity, String userId) {
        // Debounce: a tap that ButtonUtil judges too close to the previous one is dropped
        // silently, with no callback or error.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.deleteAccount(activity, userId);
    }

    /**
     * 设置充值事件的回调
     */
    public void setOnGooglePayListener(OnGooglePayListener onGooglePayListener) {
        // Registers the payment callback through the stored activity rather than a passed one.
        EyouApi.INSTANCE.setOnGooglePayListener(mActivity, onGooglePayListener);
    }

    /**
     * Unlike eyouPay, this pre-pay step has no debounce check, so repeated taps all go through.
     */
    public void eyouPrePay(Activity activity, PayParam payParam) {
        EyouApi.INSTANCE.eyouPrePay(activity, payParam);
    }

    public void eyouPay(Activity activity, PayParam payParam) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.eyouPay(activity, payParam);
    }

    /**
     * Debounced the same way as eyouPay before forwarding.
     */
    public void freePurchase(Activity activity, PayParam payParam) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.freePurchase(activity, payParam);
    }

    /**
     * 第三方支付
     *
     * @param activity    Activity
     * @param serverId    服务器Id
     * @param roleId      角色Id
     * @param sdkUid      用户Id
     * @param cText       支付扩展字段
     */
    public void morePay(Activity activity, String serverId, String roleId, String sdkUid, String cText) {
        // Debounced; cText is forwarded unchanged as the payment extension field.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.morePay(activity, serverId, roleId, sdkUid, cText);
    }

    public void queryMoreSkuDetailsAsync(Activity activity, ArrayList<String> skuList, OnMoreSkuDetailsListener onMoreSkuDetailsListener) {
        EyouApi.INSTANCE.queryMoreSkuDetailsAsync(activity, skuList, onMoreSkuDetailsListener);
    }

    /**
     * Same query as the overload above, plus a currency code passed through to EyouApi.
     */
    public void queryMoreSkuDetailsAsync(Activity activity, ArrayList<String> skuList, String currencyCode, OnMoreSkuDetailsListener onMoreSkuDetailsListener) {
        EyouApi.INSTANCE.queryMoreSkuDetailsAsync(activity, skuList, currencyCode, onMoreSkuDetailsListener);
    }

    public void querySkuDetailsAsync(Activity activity, String sku, OnSkuDetailsListener onSkuDetailsListener) {
        EyouApi.INSTANCE.querySkuDetailsAsync(activity, sku, onSkuDetailsListener);
    }

    public void adjustTrack(Activity activity, String eventId) {
        EyouApi.INSTANCE.adjustTrack(activity, eventId);
    }

    public void track(Activity activity, String serverId, String roleId, String sdkUid, String level, String event) {
        EyouApi.INSTANCE.track(activity, serverId, roleId, sdkUid, level, event);
    }

    /**
     * Forwards resume with the stored activity; onDestroy does the same, while onPause forwards
     * nothing.
     */
    public void onResume() {
        EyouApi.INSTANCE.onResume(mActivity);
    }

    /**
     * Empty: pause events are not passed to EyouApi.
     */
    public void onPause() {

    }

    public void onDestroy() {
        EyouApi.INSTANCE.onDestroy(mActivity);
    }


    /**
     * 游戏内打开客服中心
     *
     * @param serverId 服务器Id
     * @param roleId   角色Id
     * @param userId   用户Id
     */
    public void openCustomerService(String serverId, String roleId, String userId) {
        // Debounced, and unlike openBbs it opens with the stored activity.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.openCustomerService(mActivity, serverId, roleId, userId);
    }

    /**
     * 游戏内打开社区
     *
     * @param serverId 服务器Id
     * @param roleId   角色Id
     * @param userId   用户Id
     */
    public void openBbs(Activity activity, String serverId, String roleId, String userId) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.openBbs(activity, serverId, roleId, userId);
    }

    public void openBbsV2(Activity activity, String serverId, String roleId, String userId) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.openBbsV2(activity, serverId, roleId, userId);
    }

    /***
     * 游戏内后续礼包
     * @param activity Activity
     * @param serverId 服务器Id
     * @param roleId 角色Id
     * @param userId 用户Id
     * @param cText 广告位名称
     */
    public void startForGift(Activity activity, String serverId, String roleId, String userId, String cText) {
        // Debounced; cText is forwarded as given.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.startForGift(activity, serverId, roleId, userId, cText);

    }

    /**
     * Takes a Context rather than an Activity and is debounced like the other user actions.
     */
    public void shareImage(Context context, String filePath) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.shareImage(context, filePath);
    }

    /**
     * 获取广告id
     *
     * @param activity activity
     */
    public String getGoogleAdvertId(Activity activity) {
        return EyouApi.INSTANCE.getGoogleAdvertId(activity);
    }

    /**
     * 获取设备id
     *
     * @param activity activity
     */
    public String getSettingId(Activity activity) {
        return EyouApi.INSTANCE.getSettingId(activity);
    }

    /**
     * 广告 先显示游戏内礼包，关闭后显示切屏广告
     *
     * @param activity Activity
     * @param serverId 服务器Id
     * @param roleId   角色Id
     * @param userId   用户Id
     */
    public void showOfflineActivity(Activity activity, String serverId, String roleId, String userId) {
        // Debounced before EyouApi shows the gift and then the interstitial described above.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.showOfflineActivity(activity, serverId, roleId, userId);
    }

    public void initEyouServiceInfo(Activity activity, String serverId, String roleId, String sdkUid, OnActiveInfoListener onActiveInfoListener) {
        EyouApi.INSTANCE.initEyouServiceInfo(activity, serverId, roleId, sdkUid, onActiveInfoListener);
    }

    /**
     * Permission requests and activity results both act on the activity last given to
     * sdkInitialize.
     */
    public void requestPermission(String[] permissions, OnPermissionListener onPermissionListener) {
        EyouApi.INSTANCE.requestPermission(mActivity, permissions, onPermissionListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EyouApi.INSTANCE.onActivityResult(mActivity, requestCode, resultCode, data);
    }

    public String ContinentId(Context context) {
        return EyouApi.INSTANCE.ContinentId(context);
    }

    public String isCurrency(Context context) {
        return EyouApi.INSTANCE.isCurrency(context);
    }


    /**
     * Returns EyouApi's boxed Boolean unchanged, so callers that unbox it get whatever EyouApi
     * supplies.
     */
    public Boolean isTWDCurrency(Context context) {
        return EyouApi.INSTANCE.isTWDCurrency(context);
    }


    /**
     * 跳转到googlePlay评论
     */
    public void goGooglePlay(Activity activity, String packageName) {
        // Debounced before the Play store review page for packageName is opened.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.goGooglePlay(activity, packageName);
    }

    /**
     * Debounced; the server, role and user fields plus level are forwarded in the same order.
     */
    public void cashback(Activity activity, String serverId, String serverName, String roleId, String roleName, String sdkUid, String level) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        EyouApi.INSTANCE.cashback(activity, serverId, serverName, roleId, roleName, sdkUid, level);
    }
}
