package com.mivazo.ugame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.u8.sdk.U8FuncType;
import com.u8.sdk.unity3d.U8Unity3DHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start (mvn -B test -Dtest=Start): Robolectric launches U8Application and MainActivity
 * through onResume, then this plays the engine's part, the calls Unity makes into U8Unity3DHelper,
 * ending with a rewarded video.
 * The UnityPlayer stand-in prints each message the app sends to the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started: " + activity.getApplication().getClass().getName() + ", " + activity.getClass().getName());

        U8Unity3DHelper.setOnCallbackInfo("BridgeControl", "OnU8Callback");
        U8Unity3DHelper.initSDK();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("engine: isInitSDK = " + U8Unity3DHelper.isInitSDK());
        System.out.println("engine: getAppID = " + U8Unity3DHelper.getAppID()
                + ", getMainChannel = " + U8Unity3DHelper.getMainChannel() + ", getSubChannel = " + U8Unity3DHelper.getSubChannel());
        System.out.println("engine: getAppInfo = " + U8Unity3DHelper.getAppInfo());
        U8Unity3DHelper.login("");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("engine: getUserID = " + U8Unity3DHelper.getUserID());
        U8Unity3DHelper.callOtherFunction(U8FuncType.OPEN_ADVERTISING,
                "{\"server_id\":\"1\",\"role_id\":\"1\",\"user_id\":\"u1\",\"place_name\":\"start\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
