/*
 * Drives rewarded video the way the game engine does: it calls U8Unity3DHelper.callOtherFunction
 * with OPEN_ADVERTISING and a JSON request. The test then reads what MaxRewardedAd recorded as
 * shown and the last message U8TestSupport saw sent to the engine. The applovin.fail system
 * property makes ad loads fail, and the looper is idled so that queued loads, retries and
 * callbacks run. Static state is cleared before each test, and the property is cleared after it.
 */
package com.zalbezo.applovinsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.mivazo.ugame.MainActivity;
import com.u8.sdk.U8FuncType;
import com.u8.sdk.U8TestSupport;
import com.u8.sdk.unity3d.U8Unity3DHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * Rewarded video as the engine asks for it: AppLovinManager initialised at start, the ad shown
 * through callOtherFunction(OPEN_ADVERTISING), its end or failure back to the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLovinManagerTest {
	/**
	 * This is the request that every test sends. The server, role and user ids and the placement
	 * name must reappear in the show's custom data.
	 */
	private static final String AD = "{\"server_id\":\"s1\",\"role_id\":\"r9\",\"user_id\":\"u1\",\"place_name\":\"daily\"}";
	/**
	 * Every answer goes to GameRoot.OnSdkCallback with callback_type 309. Only ret_code and
	 * ret_data differ: 1 with "{}" for a finished ad, 0 with a reason for a failure.
	 */
	private static final String CALLBACK = "GameRoot.OnSdkCallback: {\"callback_type\":309,";
	private MainActivity activity;

	@Before
	public void reset() throws Exception {
		// Both the recorded shows and U8TestSupport are static, so without this reset one test's
		// shows and messages would leak into the next.
		MaxRewardedAd.shows.clear();
		U8TestSupport.reset();
	}

	/** Starts the app (which idles the main looper: the SDK is up and the first load is over). */
	private void start(boolean loadsFail) {
		if (loadsFail) {
			// The property has to be set before the activity is built, because the first load runs
			// while the app starts.
			System.setProperty("applovin.fail", "true");
		}
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Without a target object and method, the helper has nowhere to send its callbacks, and
		// lastMessage would not reflect them.
		U8Unity3DHelper.setOnCallbackInfo("GameRoot", "OnSdkCallback");
	}

	@After
	public void clearFailure() {
		// Clearing the property here keeps a test that fails midway from making every later load
		// fail.
		System.clearProperty("applovin.fail");
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void anAdShownToItsEndReachesTheEngineAsFinished() throws Exception {
		start(false);
		U8Unity3DHelper.callOtherFunction(U8FuncType.OPEN_ADVERTISING, AD);
		idle();
		// The placement is in slot 1, the custom data JSON in slot 2 and the user id in slot 3.
		// Slot 0 is not checked.
		String[] show = MaxRewardedAd.shows.get(0);
		JSONObject custom = new JSONObject(show[2]);
		// The custom data also carries fixed values: game_id 1000100, os_type 1, and the placement
		// repeated as place_name.
		assertEquals(Arrays.asList("daily", "u1", "1000100", "s1", "r9", "1", "daily"), Arrays.asList(show[1], show[3],
				custom.getString("game_id"), custom.getString("server_id"), custom.getString("role_id"), custom.getString("os_type"),
				custom.getString("place_name")));
		assertEquals(CALLBACK + "\"ret_code\":1,\"ret_data\":\"{}\"}", U8TestSupport.lastMessage());
	}

	@Test
	public void withNoAdReadyTheToastSaysSoAndTheFailedReloadReachesTheEngine() {
		start(true);
		U8Unity3DHelper.callOtherFunction(U8FuncType.OPEN_ADVERTISING, AD);
		// The toast appears synchronously inside callOtherFunction, before any idling.
		assertEquals(activity.getString(R.string.ad_not), ShadowToast.getTextOfLatestToast());
		idle();
		assertTrue(MaxRewardedAd.shows.isEmpty());
		// The reason from the failed load is passed to the engine unchanged as ret_data.
		assertEquals(CALLBACK + "\"ret_code\":0,\"ret_data\":\"No ad to show (applovin.fail is set)\"}", U8TestSupport.lastMessage());
	}

	@Test
	public void anAdAskedForBeforeTheSdkIsUpReachesTheEngineAsFailed() throws Exception {
		// Only create() runs here, not the full setup, so the request arrives before the SDK is
		// up. It fails at once, without the looper being idled.
		Robolectric.buildActivity(MainActivity.class).create();
		U8Unity3DHelper.setOnCallbackInfo("GameRoot", "OnSdkCallback");
		U8Unity3DHelper.callOtherFunction(U8FuncType.OPEN_ADVERTISING, AD);
		// Only the failure code is pinned, since the reason text is not fixed here.
		assertTrue(U8TestSupport.lastMessage().startsWith(CALLBACK + "\"ret_code\":0,"));
	}

	@Test
	public void aFailedLoadIsRetriedAfterTwoSeconds() {
		start(true);
		// Clearing the property after the first failed load lets the next attempt succeed.
		System.clearProperty("applovin.fail");
		// Two seconds of looper time run the retry that the failed load scheduled. Without it no
		// ad would be ready and the show below would fail.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		U8Unity3DHelper.callOtherFunction(U8FuncType.OPEN_ADVERTISING, AD);
		idle();
		// Exactly one show, so the retried load fed this request and nothing else was shown.
		assertEquals(1, MaxRewardedAd.shows.size());
		assertEquals(CALLBACK + "\"ret_code\":1,\"ret_data\":\"{}\"}", U8TestSupport.lastMessage());
	}
}
