/*
 * Static bridge for H5 page code into the native SDK. Getters read a value straight from the U8SDK
 * singleton and return it at once, while the action calls post a Runnable through runOnMainThread
 * so the SDK, user and share work runs on the main thread. The JSON-taking calls
 * (callOtherFunction, submitExtendData, share) parse their string inside that Runnable, fill a
 * UserExtraData or ShareParams, and pass it to U8SDK or U8Share. Because the work is posted, each
 * posting method returns before it runs and hands nothing back to the page, and a parse failure is
 * only printed.
 */
package com.u8.sdk.h5;

import com.u8.sdk.ShareParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.plugin.U8Share;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own; everything it reads or changes lives in the U8SDK, U8User and U8Share
 * singletons reached through getInstance.
 */
public class U8H5Helper {
	
    public static int getAppID() {
        return U8SDK.getInstance().getAppID();
    }

    /**
     * The params string reaches placeOrder unchanged, with no parsing here, and the order is
     * placed only when the posted Runnable runs on the main thread.
     */
    public static void deal(final String params){
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                U8SDK.getInstance().placeOrder(params);
            }
        });
    }
    
    public static Boolean isLogined() {
        return true;
    }

    /**
     * The value is the toString of the app info object, so its format is whatever that class
     * produces.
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
     * Init is posted rather than run inline, so an isInitSDK call made right after this can still
     * report the state from before init.
     */
    public static void initSDK() {
    	U8SDK.getInstance().runOnMainThread(new Runnable() {
			public void run() {
				U8SDK.getInstance().init();				
			}
		});
    }

    /**
     * Answered synchronously on the calling thread, unlike the posted actions; the code is passed
     * through to U8SDK as is.
     */
    public static boolean isFunctionSupported(int functionCode) {
        return U8SDK.getInstance().isFunctionSupported(functionCode);
    }

    public static boolean isInitSDK() {
        return U8SDK.getInstance().isInitSDK();
    }
    
    /**
     * Expects a JSON object whose funcType holds an integer and forwards the whole original JSON,
     * funcType included, as the params. Example: {"funcType":"12","x":1} calls callFunction(12,
     * json).
     */
    public static void callOtherFunction(final String json) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    String strType = jsonObj.getString("funcType");
                    // A non-numeric funcType throws NumberFormatException, which the catch below
                    // also handles.
                    int type = Integer.parseInt(strType);
                    U8SDK.getInstance().callFunction(type, json);
                } catch (JSONException | NumberFormatException e) {
                    // Bad JSON or a missing or non-numeric funcType is printed and the call is
                    // dropped, so the caller gets no signal.
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * The flag is handed to U8User.login as given; the login runs later on the main thread, so the
     * page cannot read its outcome from this call.
     */
    public static void login(final String flag) {
    	U8SDK.getInstance().runOnMainThread(new Runnable() {
			public void run() {
				U8User.getInstance().login(flag);				
			}
		});
    }

    /**
     * Posted the same way as login, so the page cannot tell from this call when U8User.exit has
     * run.
     */
    public static void exit() {
    	U8SDK.getInstance().runOnMainThread(new Runnable() {
			public void run() {
				U8User.getInstance().exit();				
			}
		});
    }

    public static void switchAccount(final String flag) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                U8User.getInstance().switchLogin();
            }
        });
    }

    public static void logout(final String flag) {
    	U8SDK.getInstance().runOnMainThread(new Runnable() {
			public void run() {
				U8User.getInstance().logout();				
			}
		});
    }

    /**
     * Builds a UserExtraData from snake_case JSON keys and submits it through U8SDK. data_type is
     * read with getInt and the fourteen keys from age to vip_level with getString, so any of these
     * missing throws JSONException and nothing is submitted.
     */
    public static void submitExtendData(final String json) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                try {
                    // The raw JSON is logged before parsing, so input that then fails to parse
                    // still shows up in the log.
                    LogUtil.i("U8H5Helper submitExtendData:"+json);
                    UserExtraData extraData = new UserExtraData();
                    JSONObject jsonObj = new JSONObject(json);
                    // Example: {"data_type":3,...} sets data type 3; a value that is not a number
                    // throws here and ends the submit before any later field is read.
                    int dataType = jsonObj.getInt("data_type");
                    extraData.setDataType(dataType);
                    String age = jsonObj.getString("age");
                    extraData.setAge(age);
                    String extrasParams = jsonObj.getString("extras_params");
                    extraData.setExtrasParams(extrasParams);
                    String moneyNum = jsonObj.getString("money");
                    extraData.setMoneyNum(moneyNum);
                    String partyId = jsonObj.getString("party_id");
                    extraData.setPartyID(partyId);
                    String partyName = jsonObj.getString("party_name");
                    extraData.setPartyName(partyName);
                    String pro = jsonObj.getString("pro");
                    extraData.setPro(pro);
                    String roleCreateTime = jsonObj.getString("role_create_time");
                    extraData.setRoleCreateTime(roleCreateTime);
                    String roleId = jsonObj.getString("role_id");
                    extraData.setRoleID(roleId);
                    String roleLevel = jsonObj.getString("role_level");
                    extraData.setRoleLevel(roleLevel);
                    String gameRoleName = jsonObj.getString("role_name");
                    extraData.setRoleName(gameRoleName);
                    String serverId = jsonObj.getString("server_id");
                    extraData.setServerID(serverId);
                    String serverName = jsonObj.getString("server_name");
                    extraData.setServerName(serverName);

                    String sex = jsonObj.getString("sex");
                    extraData.setSex(sex);
                    String vipLevel = jsonObj.getString("vip_level");
                    extraData.setVipLevel(vipLevel);

                    // 可选参数
                    if(jsonObj.has("main_task_id")){
                        // Each optional key is guarded by has, so leaving one out keeps that
                        // UserExtraData field untouched instead of aborting the submit.
                        String mainTaskId = jsonObj.getString("main_task_id");
                        extraData.setMainTaskId(mainTaskId);
                    }

                    if(jsonObj.has("total_recharge")){
                        String totalReCharge = jsonObj.getString("total_recharge");
                        extraData.setTotalRecharge(totalReCharge);
                    }
                    if(jsonObj.has("daily_online_time")){
                        String dailyOnlineTime = jsonObj.getString("daily_online_time");
                        extraData.setDailyOnlineTime(dailyOnlineTime);
                    }
                    if(jsonObj.has("total_online_time")){
                        String totalOnlineTime = jsonObj.getString("total_online_time");
                        extraData.setTotalOnlineTime(totalOnlineTime);
                    }
                    if(jsonObj.has("first_recharge_amount")){
                        String firstRechargeAmount = jsonObj.getString("first_recharge_amount");
                        extraData.setFirstRechargeAmount(firstRechargeAmount);
                    }
                    if(jsonObj.has("first_recharge_time")){
                        String firstRechargeTime = jsonObj.getString("first_recharge_time");
                        extraData.setFirstRechargeTime(firstRechargeTime);
                    }
                    if(jsonObj.has("open_name")){
                        String openName = jsonObj.getString("open_name");
                        extraData.setOpenName(openName);;
                    }
                    if(jsonObj.has("consume_total_amount")){
                        String consumeTotalAmount = jsonObj.getString("consume_total_amount");
                        extraData.setConsumeTotalAmount(consumeTotalAmount);;
                    }
                    // The consume_item_name key feeds setConsumeItemTypeName, so the JSON key and
                    // the setter name differ here.
                    if(jsonObj.has("consume_item_name")){
                        String consumeItemName = jsonObj.getString("consume_item_name");
                        extraData.setConsumeItemTypeName(consumeItemName);;
                    }
                    if(jsonObj.has("consume_item_count")){
                        String consumeItmeCount = jsonObj.getString("consume_item_count");
                        extraData.setConsumeItemCount(consumeItmeCount);;
                    }
                    if(jsonObj.has("consume_item_typeid")){
                        String consumeItemTypeId = jsonObj.getString("consume_item_typeid");
                        extraData.setConsumeItemTypeId(consumeItemTypeId);;
                    }

                    if (jsonObj.has("total_grade")){
                        String totalGrade = jsonObj.getString("total_grade");
                        extraData.setTotalGrade(totalGrade);
                    }

                    if (jsonObj.has("price")){
                        String price = jsonObj.getString("price");
                        extraData.setPrice(price);
                    }

                    if (jsonObj.has("currency")){
                        String currency = jsonObj.getString("currency");
                        extraData.setCurrency(currency);
                    }

                    if (jsonObj.has("order_id")){
                        String orderId = jsonObj.getString("order_id");
                        extraData.setOrderID(orderId);
                    }

                    if (jsonObj.has("custom_event_name")){
                        String customEventParam = jsonObj.getString("custom_event_name");
                        extraData.setCustomEventName(customEventParam);
                    }

                    if (jsonObj.has("product_id")){
                        String productId = jsonObj.getString("product_id");
                        extraData.setProductId(productId);
                    }

                    if (jsonObj.has("server_open_time")){
                        String serverOpenTime = jsonObj.getString("server_open_time");
                        extraData.setServerOpenTime(serverOpenTime);
                    }

                    // Reached only once every required key has parsed, so a partly filled
                    // UserExtraData is never submitted.
                    U8SDK.getInstance().submitExtraData(extraData);

                } catch (JSONException e) {
                    // The failure is printed and swallowed; the page gets no error back.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 游戏作为内容提供方调用分享接口
     */
    public static void share(final String json){
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                try {
                    // Only comment is optional; the other fourteen keys are read with get methods,
                    // so any missing one throws JSONException and no share is sent. dialog_mode
                    // must parse as a boolean and notify_icon as an integer.
                    ShareParams params = new ShareParams();

                    JSONObject jsonShare = new JSONObject(json);
                    // Guarded with has, so a share without a comment still goes ahead.
                    if(jsonShare.has("comment")){
                        params.setComment(jsonShare.getString("comment"));
                    }
                    params.setContent(jsonShare.getString("content"));
                    params.setDialogMode(jsonShare.getBoolean("dialog_mode"));
                    params.setImgUrl(jsonShare.getString("image_url"));
                    params.setNotifyIcon(jsonShare.getInt("notify_icon"));
                    params.setNotifyIconText(jsonShare.getString("notify_text"));
                    params.setSourceName(jsonShare.getString("source_name"));
                    params.setSourceUrl(jsonShare.getString("source_url"));
                    params.setTitle(jsonShare.getString("title"));
                    params.setTitleUrl(jsonShare.getString("title_url"));
                    params.setUrl(jsonShare.getString("url"));
                    params.setThumbImage(jsonShare.getString("thumb_image"));
                    params.setThumbSize(jsonShare.getString("thumb_size"));
                    params.setMediaType(jsonShare.getString("media_type"));
                    params.setVideoPath(jsonShare.getString("video_path"));

                    // Runs only after all required fields parsed; the filled ShareParams is the
                    // single argument U8Share receives.
                    U8Share.getInstance().share(params);

                } catch (JSONException e) {
                    // A parse error is printed and the share is dropped with no signal to the
                    // page.
                    e.printStackTrace();
                }
            }
        });
    }
}
