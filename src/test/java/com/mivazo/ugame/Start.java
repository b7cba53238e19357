package com.mivazo.ugame;

import static com.zalbezo.gp.googlepay.PaySupportKt.awaitMain;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.EditText;

import com.android.billingclient.api.PlayStore;
import com.u8.sdk.U8FuncType;
import com.u8.sdk.unity3d.U8Unity3DHelper;
import com.zalbezo.eyousdklib.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import publisher.PublisherServer;

/**
 * The README's start (mvn -B test -Dtest=Start): with the stand-in publisher server running,
 * Robolectric launches U8Application and MainActivity through onResume, then this plays the
 * engine's part, the calls Unity makes into U8Unity3DHelper: the init (Eyou init with its splash),
 * the queries, the login (the player's part in the login dialog played with a stand-in account),
 * the role data that claims the pre-registration reward, and a rewarded video. The UnityPlayer
 * stand-in prints each message the app sends to the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        PublisherServer server = PublisherServer.Companion.start();
        System.out.println("stand-in publisher server: " + server.getUrl());
        // A device's package manager lists the app's signing certificate, which EyouApi.init logs.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        // The game's pre-registration product on the U8 server, and its reward that Play holds for the player.
        server.getProducts().put("pre_pack", new PublisherServer.Product("Pre-registration pack", 0, "prereg_pack"));
        server.getFlags().put("currency_code", "USD");
        PlayStore.INSTANCE.grant(pkg, "prereg_pack");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started: " + activity.getApplication().getClass().getName() + ", " + activity.getClass().getName());

        U8Unity3DHelper.setOnCallbackInfo("BridgeControl", "OnU8Callback");
        U8Unity3DHelper.initSDK();
        System.out.println("splash shown: " + ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("engine: isInitSDK = " + U8Unity3DHelper.isInitSDK());
        System.out.println("engine: getAppID = " + U8Unity3DHelper.getAppID()
                + ", getMainChannel = " + U8Unity3DHelper.getMainChannel() + ", getSubChannel = " + U8Unity3DHelper.getSubChannel());
        System.out.println("engine: getAppInfo = " + U8Unity3DHelper.getAppInfo());

        U8Unity3DHelper.login("");
        Dialog login = ShadowDialog.getLatestDialog();
        System.out.println("login dialog shown: " + login.isShowing());
        // The player's part: an account that the stand-in server knows, typed in, then Login.
        server.getAccounts().put("player1", new PublisherServer.Account(server.newId(), "player1", "secret1", ""));
        ((EditText) login.findViewById(R.id.et_username)).setText("player1");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        awaitMain(() -> U8Unity3DHelper.getUserID() != null);
        System.out.println("engine: getUserID = " + U8Unity3DHelper.getUserID());
        // The login's pre-registration check waits for the U8 server's config, looking again each second.
        awaitMain(() -> !U8Unity3DHelper.getValue("currency_code").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("engine: getValue(currency_code) = " + U8Unity3DHelper.getValue("currency_code"));

        U8Unity3DHelper.submitExtendData("{\"data_type\":3,\"age\":\"20\",\"extras_params\":\"\",\"money\":\"0\",\"party_id\":\"\","
                + "\"party_name\":\"\",\"pro\":\"\",\"role_create_time\":\"1700000000\",\"role_id\":\"1\",\"role_level\":\"1\","
                + "\"role_name\":\"Ann\",\"server_id\":\"1\",\"server_name\":\"S1\",\"sex\":\"0\",\"vip_level\":\"0\"}");
        awaitMain(() -> PlayStore.INSTANCE.getOwned().isEmpty());
        System.out.println("stand-in server: pre-registration reward claimed: " + server.getOrders().values()
                + "; Play still holds: " + PlayStore.INSTANCE.getOwned());

        U8Unity3DHelper.callOtherFunction(U8FuncType.OPEN_ADVERTISING,
                "{\"server_id\":\"1\",\"role_id\":\"1\",\"user_id\":\"" + U8Unity3DHelper.getUserID() + "\",\"place_name\":\"start\"}");
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }
}
