package com.u8.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.u8.sdk.plugin.U8AdTracking;
import com.u8.sdk.plugin.U8Analytics;
import com.u8.sdk.plugin.U8AntiAddiction;
import com.u8.sdk.plugin.U8Download;
import com.u8.sdk.plugin.U8GeneralPlugin;
import com.u8.sdk.plugin.U8Share;
import com.u8.sdk.plugin.U8User;
import com.unity3d.player.UnityPlayer;
import com.zalbezo.applovinsdk.AppLovinManager;
import com.zalbezo.gp.EyouSDK;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static state from test to test: this drops the U8 singletons, so each test
 * starts as a fresh run of the app (with no plugin), and sets the application's meta-data.
 */
public class U8TestSupport {
	public static void reset() throws Exception {
		Class<?>[] singletons = {U8SDK.class, PluginFactory.class, U8User.class, U8Share.class, U8Analytics.class,
				U8AdTracking.class, U8AntiAddiction.class, U8Download.class, U8GeneralPlugin.class, AppLovinManager.class,
				U8EyouSDK.class, EyouSDK.class};
		for (Class<?> c : singletons) {
			Field instance = c.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		U8OnCallbackInitiator.setOnCallbackInfo(null, null);
		UnityPlayer.messages.clear();
		U8TestPlugin.calls.clear();
		U8TestPlugin.lastParams = null;
		U8SDK.getInstance().onAppCreate(RuntimeEnvironment.getApplication());
		// Each test names the plugins it runs with.
		setMetaData("u8_plugins", "");
	}

	public static void setMetaData(String key, String value) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(key, value);
	}

	/** The last message the app sent to the engine, as object.method: message. */
	public static String lastMessage() {
		String[] m = UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
		return m[0] + "." + m[1] + ": " + m[2];
	}
}
