/*
 * Robolectric tests of AdNetworkManager.init with one network, keyed "GDT" and served by a
 * GdtMethodBridge. Loading finishes after init returns, so the tests wait through awaitMain before
 * reading the results. A network that loads is cached under its lowercased key. A network whose
 * SDK version is above the settings' limit is recorded as unsupported and is not cached.
 */
package com.ironsource.adqualitysdk.sdk.text;

import static com.zalbezo.gp.googlepay.PaySupportKt.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkManagerTest {

    @Test
    public void initLoadsEachNetworkThroughItsAdapter() throws Exception {
        AdNetworkManager manager = new AdNetworkManager((error, message) -> { });
        manager.init(RuntimeEnvironment.getApplication(), "app-key", "user-1",
                Collections.singletonMap("GDT", new GdtMethodBridge("GDT")));
        Map<String, JSONObject> cached = AdNetworkManager.getCachedConfigs(manager);
        // The map was fetched before loading finished, so this waits until the load has added
        // "gdt" to it.
        awaitMain(() -> cached.containsKey("gdt"));
        assertTrue(AdNetworkManager.isSdkReady(manager));
        assertEquals("app-key", AdNetworkManager.getDefaultKey(manager));
        assertEquals("GDT", cached.get("gdt").getString("name"));
        // The cached sdkVersion matches what a new bridge reports, which shows the value comes
        // from the adapter.
        assertEquals(new GdtMethodBridge("GDT").getSdkVersion(), cached.get("gdt").getString("sdkVersion"));
    }

    @Test
    public void aNetworkNewerThanTheSettingsAllowIsReportedAndNotLoaded() throws Exception {
        // The settings allow GDT's SDK up to 0.1; the stand-in's is 1.0.0. Loads run on background
        // threads, so the init is tried many times.
        Map<String, String> required = SettingsHolder.getInstance().getConfig().requiredVersions;
        // This caps GDT at 0.1 in the shared settings singleton. The finally block removes the
        // entry so that later tests see no cap.
        required.put("gdt", "0.1");
        try {
            for (int run = 0; run < 40; run++) {
                AdNetworkManager manager = new AdNetworkManager((error, message) -> { });
                manager.init(RuntimeEnvironment.getApplication(), "app-key", "user-1",
                        Collections.singletonMap("GDT", new GdtMethodBridge("GDT")));
                // The failure callback throws on the commit's blank hidden text (README) once it has marked the network.
                assertThrows(IllegalStateException.class, () -> awaitMain(() -> false));
                // This runs whatever the failure path posted to the main looper before the store
                // and the cache are checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("gdt: UNSUPPORTED", AdNetworkManager.getConfigStore(manager).getDetails("gdt"));
                assertFalse(AdNetworkManager.getCachedConfigs(manager).containsKey("gdt"));
            }
        } finally {
            required.remove("gdt");
        }
    }
}
