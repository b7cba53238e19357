/*
 * Gives the native game side static entry points into the U8 SDK. The action methods (init, login,
 * logout, account switch, exit, order, share, extra function calls and role data) wrap their work
 * in a Runnable passed to U8SDK.runOnMainThread and return void. Any outcome therefore has to come
 * back some other way. The query methods call U8SDK or U8User directly on the caller's thread and
 * return the value. The share and role-data methods receive a JSON string and parse it inside the
 * Runnable into ShareParams or UserExtraData. A parse failure is only printed and never reported
 * to the caller.
 */
package com.u8.sdk.cocos2d;

import com.u8.sdk.ShareParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.plugin.U8Share;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class U8JNIHelper {
    // 由本地代码实现，用于把结果回调给Cocos层
    public static native void CocosCallbackHelper(int callbackType, int code, String msg);
    
    /**
     * funcType and data are final so the anonymous Runnable can capture them. They reach
     * callFunction unchanged when runOnMainThread runs that Runnable.
     */
    public static void callOtherFunction(final int funcType, final String data){
    	U8SDK.getInstance().runOnMainThread(new Runnable(){
    		public void run(){
    			U8SDK.getInstance().callFunction(funcType, data);
    		}
    	});
    }

    /**
     * The order string is not parsed here. Its format is whatever placeOrder accepts.
     */
    public static void deal(final String order){
        U8SDK.getInstance().runOnMainThread(new Runnable(){
            public void run(){
                U8SDK.getInstance().placeOrder(order);
            }
        });
    }
    
    public static void exit(){
    	U8SDK.getInstance().runOnMainThread(new Runnable(){
    		public void run(){
    			U8User.getInstance().exit();
    		}
    	});
    }
    
    /**
     * Unlike the action methods, this and the following getters are not routed through
     * runOnMainThread, so they run on whatever thread the caller uses.
     */
    public static int getAppID(){
    	return U8SDK.getInstance().getAppID();
    }

    /**
     * Returns the text form of the getAppInfo result by calling toString on it.
     */
    public static String getAppInfo(){
        return U8SDK.getInstance().getAppInfo().toString();
    }
    
    public static String getMainChannel(){
    	return U8SDK.getInstance().getMainChannel();
    }

    public static String getSubChannel(){
    	return U8SDK.getInstance().getSubChannel();
    	
    }
    
    public static String getUserID(){
    	return U8SDK.getInstance().getSDKUserID();
    }

    public static String getValue(final String key){
        return U8SDK.getInstance().getValue(key);
    }
    
    /**
     * init itself runs inside the Runnable. isInitSDK, called straight after this method returns,
     * may therefore still see the state from before init ran.
     */
    public static void initSDK(){
    	U8SDK.getInstance().runOnMainThread(new Runnable(){
    		public void run(){
    			U8SDK.getInstance().init();
    		}
    	});
    }
    
    public static boolean isFunctionSupported(int funCode) {
    	return U8SDK.getInstance().isFunctionSupported(funCode);
    }
    
    public static boolean isInitSDK(){
        return U8SDK.getInstance().isInitSDK();
    }


    public static Boolean isLogined(){
        return true;
    }
    
    public static void login(final String seq){
        // Two log lines bracket the hand-off. "login1" shows that the call arrived here, and
        // "login2" shows that the Runnable actually ran. If only the first appears,
        // runOnMainThread has not run it yet.
        LogUtil.i("U8SDK login1");
    	U8SDK.getInstance().runOnMainThread(new Runnable(){
    		public void run(){
                LogUtil.i("U8SDK login2");
    			// seq is passed to U8User.login exactly as the caller sent it.
    			U8User.getInstance().login(seq);
    		}
    	});
    }
    
    public static void logout(String cb){
    	U8SDK.getInstance().runOnMainThread(new Runnable(){
    		public void run(){
    			U8User.getInstance().logout();
    		}
    	});
    }
    
    public static void share(final String param){
    	U8SDK.getInstance().runOnMainThread(new Runnable(){
    		public void run(){
    			try {
					// A new ShareParams is built for each call, so fields that are not set here
					// keep that class's own defaults.
					ShareParams share = new ShareParams();
					JSONObject json = new JSONObject(param);
					// "comment" is the only optional key. If it is missing, the share still goes
					// ahead without a comment.
					if(json.has("comment")) share.setComment(json.getString("comment"));
					// Every key from here on is required. A getString, getBoolean or getInt call
					// throws JSONException when its key is missing or cannot be converted, for
					// example when notify_icon is not an int. The method then skips to the catch
					// and nothing is shared.
					share.setContent(json.getString("content"));
					share.setDialogMode(json.getBoolean("dialog_mode"));
					share.setImgUrl(json.getString("image_url"));
					share.setNotifyIcon(json.getInt("notify_icon"));
					share.setNotifyIconText(json.getString("notify_text"));
					share.setSourceName(json.getString("source_name"));
					share.setSourceUrl(json.getString("source_url"));
					share.setTitle(json.getString("title"));
					share.setTitleUrl(json.getString("title_url"));
					share.setUrl(json.getString("url"));
					share.setThumbImage(json.getString("thumb_image"));
					share.setThumbSize(json.getString("thumb_size"));
					share.setMediaType(json.getString("media_type"));
					share.setVideoPath(json.getString("video_path"));
					// Reached only when all the required keys parsed, so a partly filled
					// ShareParams is never shared.
					U8Share.getInstance().share(share);
				} catch (JSONException e) {
					// Because this runs inside the Runnable, the error is only printed as a stack
					// trace. The caller has already returned and gets no result or callback from
					// here.
					e.printStackTrace();
				}
    		}
    	});
    }

    public static void submitExtendData(final String roleStr){
        U8SDK.getInstance().runOnMainThread(new Runnable(){
            @Override
            public void run(){
                try {
                    LogUtil.i( "U8JNIHelper submitExtendData:" + roleStr);

                    // Starts from a fresh UserExtraData, so any field the JSON does not supply
                    // keeps its default.
                    UserExtraData data = new UserExtraData();
                    JSONObject role = new JSONObject(roleStr);

                    // These fifteen keys are required. If any one is missing, getInt or getString
                    // throws and nothing is submitted. data_type must convert to an int, such as 3
                    // or "3", which gives TYPE_ENTER_GAME. Some JSON names differ from the
                    // setters, for example "money" fills moneyNum.
                    data.setDataType(role.getInt("data_type"));
                    data.setAge(role.getString("age"));
                    data.setExtrasParams(role.getString("extras_params"));
                    data.setMoneyNum(role.getString("money"));
                    data.setPartyID(role.getString("party_id"));
                    data.setPartyName(role.getString("party_name"));
                    data.setPro(role.getString("pro"));
                    data.setRoleCreateTime(role.getString("role_create_time"));
                    data.setRoleID(role.getString("role_id"));
                    data.setRoleLevel(role.getString("role_level"));
                    data.setRoleName(role.getString("role_name"));
                    data.setServerID(role.getString("server_id"));
                    data.setServerName(role.getString("server_name"));
                    data.setSex(role.getString("sex"));
                    data.setVipLevel(role.getString("vip_level"));

                    // The remaining keys are optional and are copied only when present. For
                    // example, a roleStr without "price" leaves price at "0", and one without
                    // "currency" leaves currency empty.
                    if(role.has("main_task_id")){
                        data.setMainTaskId(role.getString("main_task_id"));
                    }
                    if(role.has("total_recharge")){
                        data.setTotalRecharge(role.getString("total_recharge"));
                    }
                    if(role.has("daily_online_time")){
                        data.setDailyOnlineTime(role.getString("daily_online_time"));
                    }
                    if(role.has("total_online_time")){
                        data.setTotalOnlineTime(role.getString("total_online_time"));
                    }
                    if(role.has("first_recharge_amount")){
                        data.setFirstRechargeAmount(role.getString("first_recharge_amount"));
                    }
                    if(role.has("first_recharge_time")){
                        data.setFirstRechargeTime(role.getString("first_recharge_time"));
                    }
                    if(role.has("open_name")){
                        data.setOpenName(role.getString("open_name"));
                    }
                    if(role.has("consume_total_amount")){
                        data.setConsumeTotalAmount(role.getString("consume_total_amount"));
                    }
                    // The key "consume_item_name" fills consumeItemTypeName.
                    if(role.has("consume_item_name")){
                        data.setConsumeItemTypeName(role.getString("consume_item_name"));
                    }
                    if(role.has("consume_item_count")){
                        data.setConsumeItemCount(role.getString("consume_item_count"));
                    }
                    if(role.has("consume_item_typeid")){
                        data.setConsumeItemTypeId(role.getString("consume_item_typeid"));
                    }
                    if(role.has("total_grade")){
                        data.setTotalGrade(role.getString("total_grade"));
                    }
                    if(role.has("price")){
                        data.setPrice(role.getString("price"));
                    }
                    if(role.has("currency")){
                        data.setCurrency(role.getString("currency"));
                    }
                    if(role.has("order_id")){
                        data.setOrderID(role.getString("order_id"));
                    }
                    if(role.has("custom_event_name")){
                        data.setCustomEventName(role.getString("custom_event_name"));
                    }
                    if(role.has("product_id")){
                        data.setProductId(role.getString("product_id"));
                    }
                    if(role.has("server_open_time")){
                        data.setServerOpenTime(role.getString("server_open_time"));
                    }

                    // Runs only when every required key parsed. account and the register flag are
                    // never set here, so they are always submitted as "0" and false.
                    U8SDK.getInstance().submitExtraData(data);
                } catch (JSONException e) {
                    // As in share, a malformed string or a missing required key is only printed,
                    // and no data is submitted.
                    e.printStackTrace();
                }
            }
        });
    }

    public static void switchAccount(String cb){
        U8SDK.getInstance().runOnMainThread(new Runnable(){
            @Override
            public void run(){
                // The account switch goes to U8User.switchLogin, queued through runOnMainThread
                // like the other actions.
                U8User.getInstance().switchLogin();
            }
        });
    }
}
