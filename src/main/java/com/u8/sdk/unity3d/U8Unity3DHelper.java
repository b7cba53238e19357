/*
 * Static entry points that forward calls to the U8SDK, U8User and U8Share singletons. Methods that
 * trigger an action (init, login, logout, payment, share, exit, extra-data submission, generic
 * function calls) wrap the call in a Runnable passed to U8SDK.runOnMainThread, so they return at
 * once and the work runs later. Getters and capability checks call the singleton directly on the
 * caller's thread and return its value. share and submitExtendData parse a JSON string, copy its
 * keys into a parameter object and hand that object on; a JSONException is printed and the call is
 * dropped.
 */
package com.u8.sdk.unity3d;

import com.u8.sdk.ShareParams;
import com.u8.sdk.U8OnCallbackInitiator;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.plugin.U8Share;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class U8Unity3DHelper {
    /**
     * funcType and data are captured as finals and passed unchanged to callFunction once the main
     * thread runs the Runnable; nothing comes back to the caller.
     */
    public static void callOtherFunction(final int funcType, final String data) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                U8SDK.getInstance().callFunction(funcType, data);
            }
        });
    }

    /**
     * Prints the raw payment data to standard output before queuing placeOrder, so the data is
     * logged even though the order itself is placed only after this method returns.
     */
    public static void deal(final String data) {
        System.out.println("sdkdbg U8SDK pay data:" + data);
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                U8SDK.getInstance().placeOrder(data);
            }
        });
    }

    /**
     * Queued like the other actions; U8User.exit runs on the main thread after this returns.
     */
    public static void exit() {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                U8User.getInstance().exit();
            }
        });
    }

    /**
     * This getter and the ones after it read U8SDK synchronously on the calling thread, unlike the
     * action methods, which are queued.
     */
    public static int getAppID() {
        return U8SDK.getInstance().getAppID();
    }

    /**
     * If getAppInfo returns null, toString throws NullPointerException here in the caller's
     * thread.
     */
    public static String getAppInfo() {
        return U8SDK.getInstance().getAppInfo().toString();
    }

    public static String getMainChannel() {
        return U8SDK.getInstance().getMainChannel();
    }

    public static String getSubChannel() {
        return U8SDK.getInstance().getSubChannel();
    }

    public static String getUserID() {
        return U8SDK.getInstance().getSDKUserID();
    }

    public static String getValue(String key) {
        return U8SDK.getInstance().getValue(key);
    }

    /**
     * Returns the same U8SDK.isInitSDK value as isInitSDK below; it only reads state, while
     * initSDK is what starts initialization.
     */
    public static boolean init() {
        return U8SDK.getInstance().isInitSDK();
    }

    /**
     * U8SDK.init is queued, so an isInitSDK call made right after this can still read the state
     * from before init has run.
     */
    public static void initSDK() {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                U8SDK.getInstance().init();
            }
        });
    }

    public static boolean isFunctionSupported(int funcType) {
        return U8SDK.getInstance().isFunctionSupported(funcType);
    }

    public static boolean isInitSDK() {
        return U8SDK.getInstance().isInitSDK();
    }

    /**
     * Returns a boxed constant true without consulting U8User or U8SDK.
     */
    public static Boolean isLogined() {
        return true;
    }

    /**
     * data is handed to U8User.login as is, on the main thread.
     */
    public static void login(final String data) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                U8User.getInstance().login(data);
            }
        });
    }

    public static void logout(final String data) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                U8User.getInstance().logout();
            }
        });
    }

    /**
     * Forwarded synchronously to U8OnCallbackInitiator, not queued on the main thread.
     */
    public static void setOnCallbackInfo(String objName, String methodName) {
        U8OnCallbackInitiator.setOnCallbackInfo(objName, methodName);
    }

    public static void share(final String data) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Parsing happens inside the queued Runnable, so malformed JSON is caught on the
                // main thread and only printed; the caller never sees the error.
                try {
                    ShareParams params = new ShareParams();
                    JSONObject object = new JSONObject(data);
                    // Every share key is optional and absent keys leave ShareParams untouched, but
                    // a present key of the wrong type throws JSONException and aborts the whole
                    // share; for example "notify_icon":"abc" fails getInt, while "notify_icon":"5"
                    // is accepted as 5.
                    if (object.has("comment")) {
                        params.setComment(object.getString("comment"));
                    }
                    if (object.has("content")) {
                        params.setContent(object.getString("content"));
                    }
                    if (object.has("dialog_mode")) {
                        params.setDialogMode(object.getBoolean("dialog_mode"));
                    }
                    if (object.has("image_url")) {
                        params.setImgUrl(object.getString("image_url"));
                    }
                    if (object.has("notify_icon")) {
                        params.setNotifyIcon(object.getInt("notify_icon"));
                    }
                    if (object.has("notify_text")) {
                        params.setNotifyIconText(object.getString("notify_text"));
                    }
                    if (object.has("source_name")) {
                        params.setSourceName(object.getString("source_name"));
                    }
                    if (object.has("source_url")) {
                        params.setSourceUrl(object.getString("source_url"));
                    }
                    if (object.has("title")) {
                        params.setTitle(object.getString("title"));
                    }
                    if (object.has("title_url")) {
                        params.setTitleUrl(object.getString("title_url"));
                    }
                    if (object.has("url")) {
                        params.setUrl(object.getString("url"));
                    }
                    if (object.has("thumb_image")) {
                        params.setThumbImage(object.getString("thumb_image"));
                    }
                    if (object.has("thumb_size")) {
                        params.setThumbSize(object.getString("thumb_size"));
                    }
                    if (object.has("media_type")) {
                        params.setMediaType(object.getString("media_type"));
                    }
                    if (object.has("video_path")) {
                        params.setVideoPath(object.getString("video_path"));
                    }
                    // Reached only after every present key has been copied; any JSONException
                    // above skips the share.
                    U8Share.getInstance().share(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void submitExtendData(final String data) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The raw JSON is logged before parsing, so the input is visible even when
                    // parsing then fails.
                    LogUtil.i("U8JNIHelper submitExtendData:" + data);
                    UserExtraData userExtraData = new UserExtraData();
                    JSONObject object = new JSONObject(data);
                    // The keys from data_type through vip_level are required: if any is missing,
                    // getInt or getString throws JSONException, the remaining setters are skipped
                    // and nothing is submitted.
                    userExtraData.setDataType(object.getInt("data_type"));
                    userExtraData.setAge(object.getString("age"));
                    userExtraData.setExtrasParams(object.getString("extras_params"));
                    userExtraData.setMoneyNum(object.getString("money"));
                    userExtraData.setPartyID(object.getString("party_id"));
                    userExtraData.setPartyName(object.getString("party_name"));
                    userExtraData.setPro(object.getString("pro"));
                    userExtraData.setRoleCreateTime(object.getString("role_create_time"));
                    userExtraData.setRoleID(object.getString("role_id"));
                    userExtraData.setRoleLevel(object.getString("role_level"));
                    userExtraData.setRoleName(object.getString("role_name"));
                    userExtraData.setServerID(object.getString("server_id"));
                    userExtraData.setServerName(object.getString("server_name"));
                    userExtraData.setSex(object.getString("sex"));
                    userExtraData.setVipLevel(object.getString("vip_level"));
                    // The remaining keys are optional and copied only when present; for example
                    // {"total_recharge":"60"} sets the total recharge while every other optional
                    // field stays unset.
                    if (object.has("main_task_id")) {
                        userExtraData.setMainTaskId(object.getString("main_task_id"));
                    }
                    if (object.has("total_recharge")) {
                        userExtraData.setTotalRecharge(object.getString("total_recharge"));
                    }
                    if (object.has("daily_online_time")) {
                        userExtraData.setDailyOnlineTime(object.getString("daily_online_time"));
                    }
                    if (object.has("total_online_time")) {
                        userExtraData.setTotalOnlineTime(object.getString("total_online_time"));
                    }
                    if (object.has("first_recharge_amount")) {
                        userExtraData.setFirstRechargeAmount(object.getString("first_recharge_amount"));
                    }
                    if (object.has("first_recharge_time")) {
                        userExtraData.setFirstRechargeTime(object.getString("first_recharge_time"));
                    }
                    if (object.has("open_name")) {
                        userExtraData.setOpenName(object.getString("open_name"));
                    }
                    if (object.has("consume_total_amount")) {
                        userExtraData.setConsumeTotalAmount(object.getString("consume_total_amount"));
                    }
                    // The JSON key consume_item_name feeds setConsumeItemTypeName, so key and
                    // setter names differ here.
                    if (object.has("consume_item_name")) {
                        userExtraData.setConsumeItemTypeName(object.getString("consume_item_name"));
                    }
                    if (object.has("consume_item_count")) {
                        userExtraData.setConsumeItemCount(object.getString("consume_item_count"));
                    }
                    if (object.has("consume_item_typeid")) {
                        userExtraData.setConsumeItemTypeId(object.getString("consume_item_typeid"));
                    }
                    if (object.has("total_grade")) {
                        userExtraData.setTotalGrade(object.getString("total_grade"));
                    }
                    if (object.has("price")) {
                        userExtraData.setPrice(object.getString("price"));
                    }
                    if (object.has("currency")) {
                        userExtraData.setCurrency(object.getString("currency"));
                    }
                    if (object.has("order_id")) {
                        userExtraData.setOrderID(object.getString("order_id"));
                    }
                    if (object.has("custom_event_name")) {
                        userExtraData.setCustomEventName(object.getString("custom_event_name"));
                    }
                    if (object.has("product_id")) {
                        userExtraData.setProductId(object.getString("product_id"));
                    }
                    // Submitted from the main thread, and only once all required keys have parsed.
                    U8SDK.getInstance().submitExtraData(userExtraData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Queues U8User.switchLogin on the main thread.
     */
    public static void switchAccount(final String data) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                U8User.getInstance().switchLogin();
            }
        });
    }
}
