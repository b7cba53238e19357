package com.u8.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.u8.sdk.plugin.U8AdTracking;
import com.u8.sdk.plugin.U8Analytics;
import com.u8.sdk.plugin.U8AntiAddiction;
import com.u8.sdk.plugin.U8Download;
import com.u8.sdk.plugin.U8GeneralPlugin;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.utils.DeviceId;
import com.u8.sdk.utils.LogUtil;
import com.u8.sdk.utils.U8HttpCallback;
import com.u8.sdk.utils.U8HttpUtils;
import com.zalbezo.applovinsdk.AppLovinManager;
import com.zalbezo.applovinsdk.OnAdRewardListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The core of the bridge: holds the application and activity, hands the Activity's callbacks to
 * the registered activity callback, sends results to the engine through the installed
 * U8SDKOnCallback, and reaches the plugins through their managers.
 */
public class U8SDK {

	/** The system property that holds the U8 server's root (ending in "/"); unset, no config is asked for. */
	public static final String SERVER_URL_PROPERTY = "u8.server.url";

	private static U8SDK instance;

	private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
	private Application application;
	private Activity activity;
	private final SDKParams sdkParams = new SDKParams();
	private IActivityCallback activityCallback = new ActivityCallbackAdapter();
	private U8SDKOnCallback callback;
	private boolean isInitSDK = false;
	private long logicChannel;
	private String sdkUserID;
	private final HashMap<String, Object> svrCfgMap = new HashMap<String, Object>();
	private JSONObject serverConfig;

	public static U8SDK getInstance() {
		if (instance == null) {
			instance = new U8SDK();
		}
		return instance;
	}

	private U8SDK() {
	}

	public void onAppAttachBaseContext(Application application, Context base) {
		this.application = application;
	}

	public void onAppCreate(Application application) {
		this.application = application;
	}

	public void onAppConfigurationChanged(Application application, Configuration newConfig) {
		LogUtil.d("U8SDK onAppConfigurationChanged:" + newConfig);
	}

	/**
	 * The logic channel from the meta-data xy_channel_id; getSubChannel answers it.
	 */
	public void setLogicChannel(long logicChannel) {
		this.logicChannel = logicChannel;
	}

	/**
	 * Called from the Activity's onCreate: the SDK's activity, with which the rewarded-video
	 * manager starts.
	 */
	public void init(Activity activity) {
		this.activity = activity;
		AppLovinManager.getInstance().init(activity);
	}

	/**
	 * The engine's initSDK: creates the plugins and asks the U8 server for the app's config. The
	 * user plugin initialises its SDK and reports the init result through setInitSDK and onCallback.
	 */
	public void init() {
		U8User.getInstance();
		download();
		loadServerConfig();
	}

	/**
	 * Asks the U8 server for the config of this app and its channels; getServerConfig answers it
	 * once it comes.
	 */
	private void loadServerConfig() {
		String url = System.getProperty(SERVER_URL_PROPERTY);
		if (url == null) {
			LogUtil.e("U8SDK no U8 server set (" + SERVER_URL_PROPERTY + "): no server config");
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appID", String.valueOf(getAppID()));
		params.put("channelID", getMainChannel());
		params.put("subChannelID", getSubChannel());
		U8HttpUtils.get(url + "config", params, new U8HttpCallback() {
			@Override
			public void onResponse(String result, int index) {
				try {
					serverConfig = new JSONObject(result);
				} catch (JSONException e) {
					LogUtil.e("U8SDK server config unreadable: " + result);
				}
			}

			@Override
			public void onError(Exception e, int index) {
				LogUtil.e("U8SDK server config failed: " + e);
			}
		});
	}

	/**
	 * U8Download, which needs its init() before any other call.
	 */
	private U8Download download() {
		U8Download.getInstance().init();
		return U8Download.getInstance();
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setActivityCallback(IActivityCallback activityCallback) {
		this.activityCallback = activityCallback;
	}

	public void setInitSDK(boolean isInitSDK) {
		this.isInitSDK = isInitSDK;
	}

	public boolean isInitSDK() {
		return isInitSDK;
	}

	public void setOnCallback(U8SDKOnCallback callback) {
		this.callback = callback;
	}

	/**
	 * Sends a result to the engine through the callback that its initiator installed; without one
	 * the result is only logged.
	 */
	public void onCallback(int callbackType, int code, String msg) {
		if (callback == null) {
			LogUtil.e("U8SDK onCallback without a callback: " + callbackType + " " + code + " " + msg);
			return;
		}
		callback.onCallback(callbackType, code, msg);
	}

	/**
	 * Runs at once on the main thread, else posts it there.
	 */
	public void runOnMainThread(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			mainThreadHandler.post(runnable);
		}
	}

	/**
	 * Runs the runnable on the main thread after delayMillis; a timer of the same name that is
	 * still waiting is dropped.
	 */
	public void addDelayTimer(Runnable runnable, long delayMillis, String name) {
		mainThreadHandler.removeCallbacksAndMessages(name);
		mainThreadHandler.postAtTime(runnable, name, SystemClock.uptimeMillis() + delayMillis);
	}

	/**
	 * A login from the user plugin: the uid is kept for getSDKUserID, the engine gets callback
	 * type 1 with code 1 and {"uid","token"}, and the plugins are told.
	 */
	public void onLoginResult(String uid, String token) {
		this.sdkUserID = uid;
		JSONObject json = new JSONObject();
		try {
			json.put("uid", uid);
			json.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		onCallback(1, 1, json.toString());
		U8Analytics.getInstance().login(uid);
		U8AdTracking.getInstance().onLogin(true, uid, token);
		U8GeneralPlugin.getInstance().onLogin(true, uid, token);
	}

	/**
	 * An order's result from the pay plugin: the engine gets callback type 2 with code 1 (paid) or
	 * 0 (failed or cancelled) and {"order_id","product_id"}; a paid order also reaches the
	 * analytics and ad tracking plugins.
	 */
	public void onPayResult(PayParams params, boolean success) {
		JSONObject json = new JSONObject();
		try {
			json.put("order_id", params.getOrderID());
			json.put("product_id", params.getTdProductId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		onCallback(2, success ? 1 : 0, json.toString());
		if (success) {
			U8Analytics.getInstance().onPaySuccess(params);
			U8AdTracking.getInstance().onPaySuccess(params);
		}
	}

	public String getSDKUserID() {
		return sdkUserID;
	}

	/**
	 * The server config as JSON, with the values added through addSvrCfgMap; "" until the U8
	 * server's config has come.
	 */
	public String getServerConfig() {
		if (serverConfig == null) {
			return "";
		}
		try {
			JSONObject config = new JSONObject(serverConfig.toString());
			for (Map.Entry<String, Object> entry : svrCfgMap.entrySet()) {
				config.put(entry.getKey(), entry.getValue());
			}
			return config.toString();
		} catch (JSONException e) {
			return "";
		}
	}

	public void addSvrCfgMap(HashMap<String, Object> map) {
		svrCfgMap.putAll(map);
	}

	/**
	 * A server config value as text, "" when there is none.
	 */
	public String getValue(String key) {
		Object value = svrCfgMap.containsKey(key) || serverConfig == null ? svrCfgMap.get(key) : serverConfig.opt(key);
		return value == null ? "" : String.valueOf(value);
	}

	/**
	 * A tracking point: its id and details go to the log.
	 */
	public void dot(String id, String info) {
		LogUtil.d("U8SDK dot " + id + ": " + info);
	}

	/**
	 * The agreement codes open the user agreement dialog, whose answer reaches the engine as
	 * callback type funcType with code 1 (agree) or 0 (reject). OPEN_ADVERTISING shows a rewarded
	 * video for data's server_id, role_id, user_id and place_name; its end reaches the engine as
	 * code 1, a failure as code 0 with the message. The real-name and anti-addiction queries go to
	 * the user plugin; every code goes to the plugin managers.
	 */
	public void callFunction(final int funcType, String data) {
		if (funcType == U8FuncType.SHOW_PROTOCOL_USER_AND_PRIVATE || funcType == U8FuncType.SHOW_PERSONAL_INFO_COLL_LIST) {
			new U8UserAgreementDialog(activity, new U8UserAgreementListener() {
				@Override
				public void onAgree() {
					onCallback(funcType, 1, "{}");
				}

				@Override
				public void onReject() {
					onCallback(funcType, 0, "{}");
				}
			});
			return;
		}
		if (funcType == U8FuncType.OPEN_ADVERTISING) {
			try {
				JSONObject json = new JSONObject(data);
				AppLovinManager.getInstance().showRewardVideo(activity, json.getString("server_id"), json.getString("role_id"),
						json.getString("user_id"), json.optString("place_name"), new OnAdRewardListener() {
							@Override
							public void onFinish() {
								onCallback(funcType, 1, "{}");
							}

							@Override
							public void onFail(String msg) {
								onCallback(funcType, 0, msg);
							}
						});
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (funcType == U8FuncType.REAL_NAME_AUTHENTICATION) {
			U8User.getInstance().realNameRegister();
		} else if (funcType == U8FuncType.ANTI_ADDICTION_QUERY) {
			U8User.getInstance().queryAntiAddiction();
		}
		U8Analytics.getInstance().callFunction(funcType, data);
		U8AdTracking.getInstance().callFunction(funcType, data);
		U8AntiAddiction.getInstance().callFunction(funcType, data);
		download().callFunction(funcType, data);
		U8GeneralPlugin.getInstance().callFunction(funcType, data);
	}

	public boolean isFunctionSupported(int funcType) {
		return funcType == U8FuncType.SHOW_PROTOCOL_USER_AND_PRIVATE || funcType == U8FuncType.SHOW_PERSONAL_INFO_COLL_LIST
				|| funcType == U8FuncType.OPEN_ADVERTISING
				|| U8Analytics.getInstance().isFunctionSupported(funcType)
				|| U8AdTracking.getInstance().isFunctionSupported(funcType)
				|| U8AntiAddiction.getInstance().isFunctionSupported(funcType)
				|| download().isFunctionSupported(funcType)
				|| U8GeneralPlugin.getInstance().isFunctionSupported(funcType);
	}

	/**
	 * The order JSON needs product_id, product_name, price (cents), server_id, role_id and
	 * order_id; more_pay is optional. A bad order is only printed, as in the engine bridges.
	 */
	public void placeOrder(String data) {
		try {
			JSONObject order = new JSONObject(data);
			PayParams params = new PayParams();
			params.setTdProductId(order.getString("product_id"));
			params.setProductName(order.getString("product_name"));
			params.setPrice(order.getInt("price"));
			params.setServerId(order.getString("server_id"));
			params.setRoleId(order.getString("role_id"));
			params.setOrderID(order.getString("order_id"));
			params.setMorePay(order.optString("more_pay"));
			U8AdTracking.getInstance().pay(params);
			List plugins = PluginFactory.getInstance().getPlugins(PluginFactory.TYPE_PAY);
			if (plugins.isEmpty()) {
				LogUtil.e("U8SDK placeOrder: no pay plugin");
			}
			for (int i = 0; i < plugins.size(); i++) {
				((IPay) plugins.get(i)).pay(params);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void submitExtraData(UserExtraData data) {
		U8User.getInstance().submitExtraData(data);
		U8Analytics.getInstance().submitExtraData(data);
		U8AdTracking.getInstance().submitExtraData(data);
		U8GeneralPlugin.getInstance().submitExtraData(data);
	}

	/**
	 * The application meta-data u8_app_id, 0 when absent.
	 */
	public int getAppID() {
		String appId = SDKTools.getMetaData(getContext(), "u8_app_id");
		return SDKTools.isNullOrEmpty(appId) ? 0 : Integer.parseInt(appId);
	}

	public U8AppInfo getAppInfo() {
		Context ctx = getContext();
		U8AppInfo info = new U8AppInfo();
		info.setPlatform("android");
		info.setSystemVersion(Build.VERSION.RELEASE);
		info.setSystemModel(Build.MODEL);
		info.setSystemBrand(Build.BRAND);
		info.setCpuType(Build.SUPPORTED_ABIS[0]);
		info.setPhoneUUID(DeviceId.getUniquePsuedoID());
		info.setDeviceID(DeviceId.getId(ctx));
		info.setAppPackage(ctx.getPackageName());
		info.setAppName(ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()).toString());
		try {
			PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			info.setAppVersion(packageInfo.versionName);
			info.setInstallTime(packageInfo.firstInstallTime);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * The application meta-data u8_main_channel, "" when absent.
	 */
	public String getMainChannel() {
		String channel = SDKTools.getMetaData(getContext(), "u8_main_channel");
		return channel == null ? "" : channel;
	}

	public String getSubChannel() {
		return String.valueOf(logicChannel);
	}

	public Context getContext() {
		return application != null ? application : activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public Application getApplication() {
		return application;
	}

	public void onCreate() {
		activityCallback.onCreate();
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		activityCallback.onConfigurationChanged(newConfig);
	}

	public void onAttachedToWindow() {
		activityCallback.onAttachedToWindow();
	}

	public void onDetachedFromWindow() {
		activityCallback.onDetachedFromWindow();
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		activityCallback.onWindowFocusChanged(hasFocus);
	}

	public void onBackPressed() {
		activityCallback.onBackPressed();
	}

	public void dispatchKeyEvent(KeyEvent event) {
		activityCallback.dispatchKeyEvent(event);
	}

	public void onKeyDown(int keyCode, KeyEvent event) {
		activityCallback.onKeyDown(keyCode, event);
	}

	public void onKeyUp(int keyCode, KeyEvent event) {
		activityCallback.onKeyUp(keyCode, event);
	}
}
