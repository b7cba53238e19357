/*
 * Checks, under Robolectric, that calls from the engine bridge classes reach the recording plugin
 * through U8SDK's plugin managers, and that results come back as engine messages. Before each test
 * the U8 singletons are reset. The manifest's u8_plugins then names U8TestPlugin plus a class name
 * that does not load, and MainActivity is set up, which creates the plugin. Tests drive
 * U8Unity3DHelper, U8JNIHelper or U8H5Helper. They then read U8TestPlugin's static call log and
 * last parameters, or the last message UnityPlayer captured.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.mivazo.ugame.MainActivity;
import com.mivazo.ugame.R;
import com.u8.sdk.cocos2d.U8JNIHelper;
import com.u8.sdk.h5.U8H5Helper;
import com.u8.sdk.unity3d.U8Unity3DHelper;
import com.u8.sdk.utils.DeviceId;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The engine's calls into the Unity bridge (and the Cocos ones) through U8SDK to the plugins that
 * the manifest's u8_plugins names, and the results back to the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class U8BridgeTest {
	/**
	 * A complete role record with data_type 3 and every field the bridges map; tests compare the
	 * parsed UserExtraData with it, e.g. role_id r9 and consume_total_amount 900.
	 */
	private static final String ROLE = "{\"data_type\":3,\"age\":\"20\",\"extras_params\":\"\",\"money\":\"5\",\"party_id\":\"p\","
			+ "\"party_name\":\"pn\",\"pro\":\"1\",\"role_create_time\":\"1700000000\",\"role_id\":\"r9\",\"role_level\":\"30\","
			+ "\"role_name\":\"Ann\",\"server_id\":\"s1\",\"server_name\":\"S1\",\"sex\":\"0\",\"vip_level\":\"2\","
			+ "\"consume_total_amount\":\"900\",\"consume_item_count\":\"3\",\"server_open_time\":\"1690000000\"}";

	@Before
	public void startApp() throws Exception {
		// Reset must come first: it clears the singletons and sets u8_plugins to empty, so the
		// meta-data below has to be written after it and before the activity starts.
		U8TestSupport.reset();
		// The unloadable second name must not stop the others; one U8TestPlugin instance then
		// serves every manager, so each test sees a single created entry.
		U8TestSupport.setMetaData("u8_plugins", U8TestPlugin.class.getName() + ", com.example.NoSuchPlugin");
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	/**
	 * Counts exact matches, so pay and pay cash are told apart, as are login and login u1.
	 */
	private int count(String call) {
		return Collections.frequency(U8TestPlugin.calls, call);
	}

	@Test
	public void initCreatesThePluginsOnceAndResultsReachTheEngineOnlyAfterSetOnCallbackInfo() {
		// No callback object or method is set yet, so nothing reaches UnityPlayer.
		U8SDK.getInstance().onCallback(0, 1, "{}");
		assertTrue(UnityPlayer.messages.isEmpty());
		U8Unity3DHelper.setOnCallbackInfo("GameRoot", "OnSdkCallback");
		U8Unity3DHelper.initSDK();
		// A second initSDK must not create the plugin again.
		U8Unity3DHelper.initSDK();
		assertEquals(Arrays.asList("created"), U8TestPlugin.calls);
		// Stays false until some plugin marks the SDK as initialised.
		assertFalse(U8Unity3DHelper.init());
		// What the user plugin does once its SDK is up:
		U8SDK.getInstance().setInitSDK(true);
		U8SDK.getInstance().onCallback(0, 1, "{}");
		assertTrue(U8Unity3DHelper.isInitSDK());
		// ret_data travels as a JSON string inside the message, so the {} appears quoted.
		assertEquals("GameRoot.OnSdkCallback: {\"callback_type\":0,\"ret_code\":1,\"ret_data\":\"{}\"}", U8TestSupport.lastMessage());
	}

	@Test
	public void aLoginResultReachesTheAnalyticsAdTrackingAndGeneralPlugins() {
		U8SDK.getInstance().onLoginResult("u1", "t1");
		assertEquals(1, count("login u1"));
		// One analytics-style login(userId) entry, plus an onLogin entry from each of two other
		// managers.
		assertEquals(2, count("onLogin true u1 t1"));
	}

	@Test
	public void logoutReachesTheAnalyticsAndUserPluginsAndExitTheUserPlugin() {
		U8Unity3DHelper.logout("");
		U8Unity3DHelper.exit();
		// Logout reaches two managers before exit reaches one.
		assertEquals(Arrays.asList("created", "logout", "logout", "exit"), U8TestPlugin.calls);
	}

	@Test
	public void anOrderFromTheEngineReachesThePayPluginAndAdTracking() {
		U8Unity3DHelper.deal("{\"product_id\":\"gem_60\",\"product_name\":\"60 gems\",\"price\":680,\"server_id\":\"s1\",\"role_id\":\"r9\",\"order_id\":\"o-17\"}");
		assertEquals(2, count("pay"));
		PayParams params = (PayParams) U8TestPlugin.lastParams;
		// more_pay is absent from the order, so getMorePay gives an empty string; price stays the
		// int 680.
		assertEquals(Arrays.asList("gem_60", "60 gems", 680, "s1", "r9", "o-17", ""), Arrays.asList(params.getTdProductId(),
				params.getProductName(), params.getPrice(), params.getServerId(), params.getRoleId(), params.getOrderID(), params.getMorePay()));
		// An order without server_id, role_id, order_id and product_name is not forwarded, so the
		// pay count stays at 2.
		U8Unity3DHelper.deal("{\"product_id\":\"gem_60\",\"price\":680}");
		assertEquals(2, count("pay"));
	}

	@Test
	public void queriesAnswerFromTheSettingsAndTheServerConfig() throws Exception {
		U8TestSupport.setMetaData("u8_app_id", "42");
		U8TestSupport.setMetaData("u8_main_channel", "main7");
		U8TestSupport.setMetaData("xy_channel_id", "1003");
		// Meta-data is read when the application is created, so onCreate runs again after the new
		// values.
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(42, U8Unity3DHelper.getAppID());
		assertEquals("main7", U8Unity3DHelper.getMainChannel());
		assertEquals("1003", U8Unity3DHelper.getSubChannel());
		JSONObject info = new JSONObject(U8Unity3DHelper.getAppInfo());
		assertEquals("com.mivazo.ugame", info.getString("app_package"));
		assertEquals(DeviceId.getId(RuntimeEnvironment.getApplication()), info.getString("idfa"));

		HashMap<String, Object> svrMap = new HashMap<String, Object>();
		svrMap.put("is_fb_btn_show", 1);
		U8SDK.getInstance().addSvrCfgMap(svrMap);
		// An Integer in the server config comes back as the string 1; an absent key gives an empty
		// string.
		assertEquals("1", U8Unity3DHelper.getValue("is_fb_btn_show"));
		assertEquals("", U8Unity3DHelper.getValue("currency_code"));
		// No U8 server config yet: the config is "", for which the pre-registration check waits.
		assertEquals("", U8SDK.getInstance().getServerConfig());

		// Supported although U8TestPlugin answers true only for OPEN_ADVERTISING; OPEN_TV is
		// supported by neither.
		assertTrue(U8Unity3DHelper.isFunctionSupported(U8FuncType.SHOW_PROTOCOL_USER_AND_PRIVATE));
		assertTrue(U8Unity3DHelper.isFunctionSupported(U8FuncType.OPEN_ADVERTISING));
		assertFalse(U8Unity3DHelper.isFunctionSupported(U8FuncType.OPEN_TV));
		assertFalse(U8Unity3DHelper.isInitSDK());
	}

	@Test
	public void roleDataReachesTheUserAnalyticsAdTrackingAndGeneralPlugins() {
		U8Unity3DHelper.submitExtendData(ROLE);
		assertEquals(4, count("submitExtraData"));
		UserExtraData data = (UserExtraData) U8TestPlugin.lastParams;
		assertEquals(3, data.getDataType());
		assertEquals("r9", data.getRoleID());
		assertEquals("900", data.getConsumeTotalAmount());
		assertEquals("3", data.getConsumeItemCount());
		// A record with only data_type is dropped, so the count stays at 4.
		U8Unity3DHelper.submitExtendData("{\"data_type\":3}");
		assertEquals(4, count("submitExtraData"));
	}

	@Test
	public void otherFunctionsFanOutToEveryPluginManager() {
		U8Unity3DHelper.callOtherFunction(U8FuncType.REAL_NAME_AUTHENTICATION, "{\"server_id\":\"s1\"}");
		assertEquals(1, count("realNameRegister"));
		// The function (105, per this count) reaches callFunction on five managers besides
		// realNameRegister, with the raw params string.
		assertEquals(5, count("callFunction 105"));
		assertEquals("{\"server_id\":\"s1\"}", U8TestPlugin.lastParams);
		U8Unity3DHelper.callOtherFunction(U8FuncType.ANTI_ADDICTION_QUERY, "{}");
		assertEquals(1, count("queryAntiAddiction"));
		assertEquals(1, count("created"));
	}

	@Test
	public void theUserAgreementDialogReportsAgreeAndRejectToTheEngine() {
		U8Unity3DHelper.setOnCallbackInfo("GameRoot", "OnSdkCallback");
		U8Unity3DHelper.callOtherFunction(U8FuncType.SHOW_PROTOCOL_USER_AND_PRIVATE, "");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog must not be cancelable, so the player has to agree or refuse.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.findViewById(R.id.user_agreement_agree_btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("GameRoot.OnSdkCallback: {\"callback_type\":601,\"ret_code\":1,\"ret_data\":\"{}\"}", U8TestSupport.lastMessage());

		U8Unity3DHelper.callOtherFunction(U8FuncType.SHOW_PERSONAL_INFO_COLL_LIST, "");
		ShadowDialog.getLatestDialog().findViewById(R.id.user_agreement_refuse_btn).performClick();
		assertEquals("GameRoot.OnSdkCallback: {\"callback_type\":602,\"ret_code\":0,\"ret_data\":\"{}\"}", U8TestSupport.lastMessage());
		// The dialog result goes only to the engine, never through callFunction to plugins.
		assertEquals(0, count("callFunction 601"));
	}

	@Test
	public void theCocosBridgesReachTheSamePlugins() {
		U8H5Helper.initSDK();
		U8JNIHelper.login("7");
		U8JNIHelper.submitExtendData(ROLE);
		assertEquals("1690000000", ((UserExtraData) U8TestPlugin.lastParams).getServerOpenTime());
		U8H5Helper.submitExtendData(ROLE);
		assertEquals("900", ((UserExtraData) U8TestPlugin.lastParams).getConsumeTotalAmount());
		assertEquals("3", ((UserExtraData) U8TestPlugin.lastParams).getConsumeItemCount());
		U8H5Helper.callOtherFunction("{\"funcType\":\"106\"}");
		assertEquals("{\"funcType\":\"106\"}", U8TestPlugin.lastParams);
		// A call whose funcType is no number is dropped, and the app goes on.
		U8H5Helper.callOtherFunction("{\"funcType\":\"rate\"}");
		assertEquals("{\"funcType\":\"106\"}", U8TestPlugin.lastParams);
		// Only seven entries are compared: each submit fans out to four managers, and later
		// entries come from the function call.
		assertEquals(Arrays.asList("created", "login", "submitExtraData", "submitExtraData", "submitExtraData", "submitExtraData", "submitExtraData"),
				U8TestPlugin.calls.subList(0, 7));
		// funcType 106 reached queryAntiAddiction once; the dropped call added nothing.
		assertEquals(1, count("queryAntiAddiction"));
	}
}
