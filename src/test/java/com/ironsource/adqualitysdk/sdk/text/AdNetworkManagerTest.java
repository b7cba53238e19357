package com.ironsource.adqualitysdk.sdk.text;

import static org.junit.Assert.assertEquals;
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
        for (int i = 0; i < 500 && !cached.containsKey("gdt"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(AdNetworkManager.isSdkReady(manager));
        assertEquals("app-key", AdNetworkManager.getDefaultKey(manager));
        assertEquals("GDT", cached.get("gdt").getString("name"));
        assertEquals(new GdtMethodBridge("GDT").getSdkVersion(), cached.get("gdt").getString("sdkVersion"));
    }
}
