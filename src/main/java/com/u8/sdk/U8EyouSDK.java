/*
 * Adapts the Eyou SDK to the U8SDK framework: setup, login, role events, payment and service
 * screens all go through one lazily created instance. The two-argument initSDK loads level-up
 * event names from GameEvents.json and then calls the one-argument initSDK. That one shows the
 * splash, hooks lifecycle forwarding, initializes the Eyou SDK and reports completion through
 * U8SDK.onCallback. Login first runs checkPreProduct, which polls the server config until it
 * arrives and caches the pre-registration product that submitExtendData later pre-pays on entering
 * the game. userID holds the id from the last successful login and is passed to the tracking,
 * service and payment calls.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalbezo.gp.EyouSDK;
import com.zalbezo.gp.permission.ui.ExitGameDialog;
import com.zalbezo.gp.config.ActiveInfoConfig;
import com.zalbezo.gp.floats.ui.FloatUserDialog;
import com.zalbezo.gp.listener.OnActiveInfoListener;
import com.zalbezo.gp.listener.OnLoginListener;
import com.zalbezo.gp.model.PayParam;
import com.zalbezo.gp.splash.ui.SplashDialog;
import com.u8.sdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class U8EyouSDK{
	private String appKey;
	private int appID;
	private static U8EyouSDK instance;
	/**
	 * Stays "0" until the first successful login, so tracking or payment calls made before login
	 * send "0" as the user id.
	 */
	private String userID = "0";
	private JSONObject mEventCfg;

	/**
	 * True while a login request is pending; login ignores further calls until the success or
	 * failure callback clears it.
	 */
	private Boolean _isShowLoginLayer = false;
	/**
	 * Holds the product copied by checkPreProduct; submitExtendData issues a pre-pay from it only
	 * once its product id is non-empty.
	 */
	private PayParams _prePayParams = new PayParams();

	/**
	 * Lazily created shared instance; the two-argument initSDK routes through it so the parsed
	 * config and the SDK setup land on the same object.
	 */
	public static U8EyouSDK getInstance(){
		if(instance == null){
			instance = new U8EyouSDK();
		}
		return instance;
	}

	private void parseSDKParams(SDKParams params){
	}
	
	/**
	 * 初始化SDK(必须实现)
	 * @param activity 调用活动
	 */
	public void initSDK(Activity activity) {
		// The splash is shown before the Eyou SDK is initialized, so it covers the whole setup.
		SplashDialog.Companion.getInstance(activity).show();
		// Lifecycle events from U8SDK are forwarded to the Eyou SDK: resume, pause, destroy and
		// activity results; onStop forwards nothing.
		U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			@Override
			public void onResume() {
				LogUtil.d("EyouSDK.getInstance().onResume()");
				EyouSDK.getInstance().onResume();
			}

			@Override
			public void onDestroy() {
				EyouSDK.getInstance().onDestroy();
			}

			@Override
			public void onStop() {
			}

			@Override
			public void onPause() {
				LogUtil.d("EyouSDK.getInstance().onPause()");
				EyouSDK.getInstance().onPause();
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				// The adapter's default handling runs first, then the Eyou SDK gets the same
				// request and result codes.
				super.onActivityResult(requestCode, resultCode, data);
				EyouSDK.getInstance().onActivityResult(requestCode, resultCode, data);
			}
		});
		EyouSDK.sdkInitialize(activity);
		// Init is marked done before the callback fires, so a listener reacting to the callback
		// already sees the SDK as initialized.
		U8SDK.getInstance().setInitSDK(true);
		U8SDK.getInstance().onCallback(0, 1, "{}");
	}
	
	
	/**
	 * 初始化SDK(必须实现)
	 * @param activity 调用活动
	 * @param params 初始化参数
	 */
	public void initSDK(Activity activity, SDKParams params) {
		try {
			// mEventCfg maps keys like "lv10" to event names; on a parse failure it becomes an
			// empty object, so level-up events are simply skipped instead of failing.
			mEventCfg = new JSONObject(SDKTools.getAssetJsonConfig(activity,"GameEvents.json"));
		} catch (JSONException e) {
			e.printStackTrace();
			mEventCfg = new JSONObject();
		}
		getInstance().parseSDKParams(params);
		// mEventCfg is filled only in this overload, and the level-up branch of submitExtendData
		// reads it, so this is the entry point to call.
		getInstance().initSDK(activity);
	}

	/**
	 * 登陆游戏(必须实现)
	 * @param context 调用活动
	 */
	public void login(final Activity context) {
		// Runs on every login call, even while a login is pending; it reschedules itself until the
		// server config is available.
		checkPreProduct();
		if(!_isShowLoginLayer){
			_isShowLoginLayer = true;
			LogUtil.d("login");
			EyouSDK.getInstance().login(context, new OnLoginListener() {
				@Override
				public void onLoginSuccessful(String FBid) {
					_isShowLoginLayer = false;
					LogUtil.i("UgameSDK onLoginSuccessful" + FBid);
					// The region id from the Eyou SDK is converted to an int and merged into
					// U8SDK's server config under server_region.
					String regionId = EyouSDK.getInstance().ContinentId(context);
					HashMap<String, Object> svrMap = new HashMap<String, Object>();
					svrMap.put("server_region", Integer.parseInt(regionId));
					U8SDK.getInstance().addSvrCfgMap(svrMap);
					userID = FBid;
					// The same Eyou id is passed as both arguments of the login result.
					U8SDK.getInstance().onLoginResult(FBid,FBid);
				}

				@Override
				public void onLoginFailed(String message) {
					LogUtil.i("UgameSDK onLoginFailed reason:" + message);
					// Failure only clears the pending flag so login can be called again; nothing
					// is reported to U8SDK.
					_isShowLoginLayer = false;
					return;
				}
            });
		}

	}

	public void checkPreProduct(){
		String configJson = U8SDK.getInstance().getServerConfig();
		// No config yet: retry after 1000 ms. Each retry re-enters this method and either
		// schedules another retry or goes on to parse.
		if(configJson == null || configJson.isEmpty()){
			U8SDK.getInstance().addDelayTimer(new Runnable() {
				@Override
				public void run() {
					checkPreProduct();
				}
			}, 1000L, "checkServerConfig");
			return;
		}
		try {
			JSONObject object = new JSONObject(configJson);
			JSONObject object1 = object.getJSONObject("product_infos");
			Iterator iterator = object1.keys();
			while (iterator.hasNext()){
				String key = (String) iterator.next();
				LogUtil.i("product key:" + key);
				// Takes the first key containing "pre" in the iterator's order, for example
				// "pre_reg_gift"; all other products are ignored.
				if(key.contains("pre")){
					JSONObject productInfo = object1.getJSONObject(key);
					_prePayParams.setProductName(productInfo.getString("name"));
					// Price is an integer that later calls divide by 100, so 499 here becomes the
					// amount "4.99".
					_prePayParams.setPrice(productInfo.getInt("price"));
					_prePayParams.setTdProductId(productInfo.getString("th_product_id"));
					break;
				}
			}
		} catch (JSONException e) {
			// A missing product_infos or product field stops the copying at that point; fields
			// already copied keep their new values.
			e.printStackTrace();
		}
	}

	/**
	 * 注销账号(必须实现)
	 * @param activity 调用活动
	 */
	public void logout(Activity activity) {
		// Only turns off auto-login in the Eyou SDK; no result is sent back through U8SDK.
		EyouSDK.getInstance().setAutoLoginStauts(activity,false);
	}
	
	/** 
	 * 退出游戏，游戏中必须实现(必须实现)
	 * @param activity 调用活动
	 */
	public void exit(Activity activity) {
		new ExitGameDialog(activity).onShow();
	}
	
	/** 
	 * 评价游戏，跳转到Google Play
	 * @param activity 调用活动
	 */
	public void evaluate(Activity activity, String params) {
		// params is unused; the store page opened is the one for this app's own package name.
		EyouSDK.getInstance().goGooglePlay(activity, activity.getPackageName());
	}
	
	/** 
	 * 提交角色数据(必须实现)
	 * @param activity 调用活动
	 */
	public void submitExtendData(final Activity activity, final UserExtraData data) {
		LogUtil.i("submitExtendData dataType: " + data.getDataType());
		// Enter-game handling is a separate if, so afterwards the data type is still tested
		// against the chain below.
		if(data.getDataType() == UserExtraData.TYPE_ENTER_GAME){
			LogUtil.i("_prePayParams TdProductId: " + _prePayParams.getTdProductId());
			// Pre-pay is issued only when checkPreProduct has cached a product id.
			if(!_prePayParams.getTdProductId().isEmpty()){
				PayParam payParam = new PayParam();
				payParam.serverId = data.getServerID();
				payParam.roleid = data.getRoleID();
				payParam.sdkuid = userID;
				payParam.product = _prePayParams.getProductName();
				// Price 499 gives 499 / 100.0f = 4.99, sent as the string "4.99".
				payParam.amount = String.valueOf(_prePayParams.getPrice() / 100.0f);
				payParam.googleSku = _prePayParams.getTdProductId();
				payParam.ctext = "";
				EyouSDK.getInstance().eyouPrePay(activity, payParam);
				LogUtil.i("EyouSDK eyouPrePay");
			}
			// "game_completed" is tracked on each enter-game event, whether or not the pre-pay
			// ran.
			EyouSDK.getInstance().track(activity, data.getServerID(),data.getRoleID(),userID,data.getRoleLevel(),"game_completed");
			if (userID!= null) {
				LogUtil.i("game_completed");
				EyouSDK.getInstance().initEyouServiceInfo(activity, data.getServerID(), data.getRoleID(), userID, new OnActiveInfoListener() {

                    @Override
                    public void onSuccess(ActiveInfoConfig activeInfoConfig) {
                        boolean isFbShow = activeInfoConfig.isFbShow();
                        boolean isFbEffectShow = activeInfoConfig.isFbEffectShow();
                        boolean isMorePayShow = activeInfoConfig.isMorePayShow();
                        boolean isEvalShow = activeInfoConfig.isEvalShow();
                        LogUtil.d("isFBshow :" + isFbShow + "isMorePayShow :" + isMorePayShow + " isFbEffectShow :" + isFbEffectShow + " isEvalShow :" + isEvalShow);
                        // The four display flags are stored as 1 or 0 in the server config map.
                        int evalShow, morePayShow, fbEffectShow;
                        evalShow = isEvalShow ? 1 : 0;
                        morePayShow = isMorePayShow ? 1 : 0;
                        fbEffectShow = isFbEffectShow ? 1 : 0;
                        int fbShow = isFbShow ? 1 : 0;
                        HashMap<String, Object> svrMap = new HashMap<String, Object>();
                        svrMap.put("is_fb_btn_show", fbShow);
                        svrMap.put("is_more_pay_show", morePayShow);
                        svrMap.put("is_fb_effect_show", fbEffectShow);
                        svrMap.put("is_eval_show", evalShow);
						LogUtil.d("-------------currencyCode-------------");
						String currencyCode = U8SDK.getInstance().getValue("currency_code");
						// Falls back to a string resource named currency_code. getIdentifier
						// returns 0 when no such resource exists, getString(0) then throws, and
						// the catch leaves currencyCode as it was.
						if (currencyCode.isEmpty()) {
                            try {
                                Context con = U8SDK.getInstance().getContext();
                                int currencyCodeid = 0;
                                currencyCodeid = con.getResources().getIdentifier("currency_code", "string", con.getPackageName());
                                LogUtil.d("-------------currencyCodeid:" + currencyCodeid);
                                currencyCode = con.getResources().getString(currencyCodeid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
						}
						LogUtil.d("currencyCode :" + currencyCode);
						if(currencyCode.equals("TWD")) {
						}
						// The flags reach U8SDK's server config only after this callback succeeds,
						// so they are missing until initEyouServiceInfo responds.
						U8SDK.getInstance().addSvrCfgMap(svrMap);
                    }
                });

			}

		}
		if(data.getDataType() == UserExtraData.TYPE_ACCOUNT_LOGIN){
			LogUtil.i("game_login_completed");
			EyouSDK.getInstance().track(activity, data.getServerID(),data.getRoleID(),userID,data.getRoleLevel(),"game_login_completed");
		} else if (data.getDataType() == UserExtraData.TYPE_CREAT_ROLE_LAYER ||
				data.getDataType() == UserExtraData.TYPE_SELECT_ROLE_LAYER) {
			LogUtil.i("role_completed");
			EyouSDK.getInstance().track(activity, data.getServerID(),data.getRoleID(),userID,data.getRoleLevel(),"role_completed");
		} else if (data.getDataType() == UserExtraData.TYPE_LEVEL_UP) {
			// Level 10 looks up "lv10"; only levels listed in GameEvents.json are tracked, using
			// the listed value as the event name.
			if(mEventCfg.has("lv"+data.getRoleLevel())){
				try {
					LogUtil.i("level up event------------------------1:"+mEventCfg.getString("lv"+data.getRoleLevel()));
					EyouSDK.getInstance().track(activity, data.getServerID(),data.getRoleID(),userID,data.getRoleLevel(),mEventCfg.getString("lv"+data.getRoleLevel()));
					LogUtil.i("level up event------------------------2:"+mEventCfg.getString("lv"+data.getRoleLevel()));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else if (data.getDataType() == UserExtraData.TYPE_CUSTOM_GAME_EVNET) {
			LogUtil.i("TYPE_CUSTOM_GAME_EVNET1:"+data.getCustomEventName());
			// The game's custom event name is tracked as given, with no lookup in mEventCfg.
			EyouSDK.getInstance().track(activity, data.getServerID(),data.getRoleID(),userID,data.getRoleLevel(),data.getCustomEventName());
			LogUtil.i("TYPE_CUSTOM_GAME_EVNET2:"+data.getCustomEventName());
		}
	}

	public void openCustomerService(Activity activity, String params) {
		if (userID!= null) {
			try {
				// params must be a JSON object with server_id and role_id; if either is missing,
				// the exception is caught and nothing is opened.
				JSONObject json = new JSONObject(params);
				EyouSDK.getInstance().openCustomerService(json.getString("server_id"),json.getString("role_id"),userID);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void openFacebook(Activity activity, String params){
		if (userID!= null) {
			try {
				JSONObject json = new JSONObject(params);
				EyouSDK.getInstance().startForGift(activity, json.getString("server_id"), json.getString("role_id"), userID, "");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	public void openAccountCenter(Activity activity, String params){
		try {
			// Reads the same server_id and role_id fields; a JSON error is caught before the
			// dialog is built.
			JSONObject json = new JSONObject(params);
			new FloatUserDialog(activity, json.getString("server_id"), json.getString("role_id"), userID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/** 支付接口
	 * @param activity 调用活动
	 * @param params  支付参数
	 */
	public void pay(Activity activity, PayParams params){
		// Sku "gem_100" at price 499 gives "gem_100&4.99", which is attached to every dot call
		// below.
		String productInfo = params.getTdProductId() + "&" + String.valueOf(params.getPrice() / 100.0f);
		// The dot calls mark progress in order: 60001 on entry, 60002 once payParam is built, one
		// of 60003 to 60005 for the chosen route, 60006 after dispatch, or 60007 when there is no
		// user id.
		U8SDK.getInstance().dot("60001", productInfo);
		if (userID != null) {
	        PayParam payParam = new PayParam();
			payParam.serverId = params.getServerId();
	        payParam.roleid = params.getRoleId();
	        payParam.sdkuid = userID;
	        payParam.product = params.getProductName();
	        payParam.amount = String.valueOf(params.getPrice() / 100.0f);
	        payParam.googleSku = params.getTdProductId();
			payParam.cpOrderId = params.getOrderID();
			payParam.ctext = "";
			LogUtil.d("price" + String.valueOf(params.getPrice()/100.0f));
			U8SDK.getInstance().dot("60002", productInfo);
			// getMorePay picks the route: "1" calls morePay with only ids and the order id, "2"
			// calls freePurchase, and any other value does a normal eyouPay.
			if(params.getMorePay().equals("1")){
				U8SDK.getInstance().dot("60003", productInfo);
				EyouSDK.getInstance().morePay(activity, params.getServerId(), params.getRoleId(), userID, params.getOrderID());
			}
			else if (params.getMorePay().equals("2")){
				U8SDK.getInstance().dot("60004", productInfo);
				EyouSDK.getInstance().freePurchase(activity, payParam);
			}
			else{
				U8SDK.getInstance().dot("60005", productInfo);
				EyouSDK.getInstance().eyouPay(activity, payParam);
			}
			U8SDK.getInstance().dot("60006", productInfo);
		}
		else{
			U8SDK.getInstance().dot("60007", productInfo);
		}
	}
}
